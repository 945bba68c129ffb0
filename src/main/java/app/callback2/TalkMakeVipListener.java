/*
 * Handles the two buttons of the super VIP dialog on the dialogue dubbing screen. Open launches
 * the VIP purchase screen with a fixed source label and code 1, then logs the event; close only
 * logs an exit event.
 */
package app.callback2;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.dialog.SuperVipDialog;

import ffmpeg.FFmpegRunner;

public final class TalkMakeVipListener implements SuperVipDialog.OnSuperVipClickListener {

    public final TalkMakeActivity activity;

    @Override
    public final void onVipOpen() {
        BaseActivity baseActivity = this.activity;
        int initialFlag = TalkMakeActivity.initialFlag;
        // Starts OpenVipActivity from the activity's context field rather than from the activity
        // itself.
        OpenVipActivity.start(baseActivity.context, "对话配音制作页-普通会员试听前100字弹窗", 1);
        FFmpegRunner.logEvent("去开通");
    }

    public TalkMakeVipListener(TalkMakeActivity talkMakeActivity) {
        this.activity = talkMakeActivity;
    }

    @Override
    public final void onVipClose() {
        FFmpegRunner.logEvent("退出");
    }
}
