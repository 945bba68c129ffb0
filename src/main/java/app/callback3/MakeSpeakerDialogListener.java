/*
 * Answers the three buttons of GoldSpeakerDialog on MakeFragment and logs each choice through
 * EventTracker. Cancel only logs, change-speaker opens SpeakerActivity for a result, and confirm
 * opens OpenVipActivity with a source label and the value 1.
 */
package app.callback3;

import android.content.Intent;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.dialog.GoldSpeakerDialog;
import com.android.yz.pyy.fragment.MakeFragment;

import app.analytics.EventTracker;

/**
 * 制作界面主播选择对话框监听器
 * 处理VIP主播弹窗中的用户交互
 */
public final class MakeSpeakerDialogListener
        implements GoldSpeakerDialog.GoldSpeakerListener {
    public final MakeFragment fragment;

    public MakeSpeakerDialogListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        EventTracker.onEvent("退出");
    }

    @Override
    public final void onChangeSpeaker() {
        MakeFragment makeFragment = this.fragment;
        Intent intent = new Intent(makeFragment.getActivity(), SpeakerActivity.class);
        // The result comes back to MakeFragment under request code 100.
        makeFragment.startActivityForResult(intent, 100);
        EventTracker.onEvent("更换主播");
    }

    @Override
    public final void onConfirm() {
        OpenVipActivity.start(this.fragment.context, "制作页-开通超级会员弹窗", 1);
        EventTracker.onEvent("去开通");
    }
}
