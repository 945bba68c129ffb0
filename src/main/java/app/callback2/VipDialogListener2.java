/*
 * VIP prompt listener for TalkDubActivity. Opening starts OpenVipActivity with a fixed location
 * label and member type 1, then records a tracking event; closing only records a tracking event.
 */
package app.callback2;

import android.content.Context;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.dialog.SuperVipDialog;

import ffmpeg.FFmpegRunner;

/**
 * Vip弹窗回调
 */
public final class VipDialogListener2 implements SuperVipDialog.OnSuperVipClickListener {
    public final TalkDubActivity activity;

    public VipDialogListener2(TalkDubActivity talkDubActivity) {
        this.activity = talkDubActivity;
    }

    @Override
    public final void onVipOpen() {
        BaseActivity baseActivity = this.activity;
        int i = TalkDubActivity.initialFlag;
        // Uses the Context held in BaseActivity's activity field, reached by viewing the screen as
        // a BaseActivity.
        Context context = baseActivity.activity;
        String location = "对话配音-普通会员试听前100字弹窗";
        int memberType = 1;
        OpenVipActivity.start9(context, location, memberType);
        // The event is recorded after the start request, on the calling thread.
        FFmpegRunner.trackEvent("去开通");
    }

    @Override
    public final void onVipClose() {
        FFmpegRunner.trackEvent("退出");
    }
}
