/*
 * Reacts to the gold-speaker dialog on the talk-dub screen. Confirming opens the open-VIP screen
 * with a source label and code 1, then records a "去开通" click. Cancel and speaker change do
 * nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.dialog.GoldSpeakerDialog;
import ffmpeg.FFmpegRunner;

public final class TalkDubVipListener implements GoldSpeakerDialog.GoldSpeakerListener {

    public TalkDubVipListener(TalkDubActivity activity) {
        this.activity = activity;
    }

    public final TalkDubActivity activity;

    @Override
    public final void onConfirm() {
        BaseActivity activity = this.activity;
        int i = TalkDubActivity.DEFAULT_FLAG;
        OpenVipActivity.start(activity.activity, "对话配音-开通超级会员弹窗", 1);
        FFmpegRunner.recordClick("去开通");
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onChangeSpeaker() {
    }
}
