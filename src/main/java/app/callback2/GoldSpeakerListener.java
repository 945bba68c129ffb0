/*
 * Handles the gold speaker dialog on the dialogue dubbing screen: confirming opens the VIP page
 * from this screen's source tag and records the click, while cancel and change-speaker do nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.dialog.GoldSpeakerDialog;
import ffmpeg.FFmpegRunner;

/**
 * 对话配音页回调：金牌发音人弹窗。
 */
public final class GoldSpeakerListener implements GoldSpeakerDialog.GoldSpeakerListener {

    public final TalkMakeActivity activity;

    public GoldSpeakerListener(TalkMakeActivity host) {
        this.activity = host;
    }

    @Override
    public final void onConfirm() {
        final BaseActivity activity = this.activity;
        // 跳转开通会员页
        OpenVipActivity.launch(activity.activity, "对话配音-开通超级会员弹窗", 1);
        FFmpegRunner.trackClick("去开通");
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onChangeSpeaker() {
    }
}
