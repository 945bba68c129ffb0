/*
 * Listener for the VIP tool dialog on VideoUrlChangeMd5Activity. The open button starts
 * OpenVipActivity with a fixed location label and member type 0, and the close button does
 * nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.VideoUrlChangeMd5Activity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

/**
 * Vip工具弹窗回调
 */
public final class Md5VipToolCallback implements CommonVipToolDialog.OnCommonVipToolClickListener {
    public final VideoUrlChangeMd5Activity activity;

    public Md5VipToolCallback(VideoUrlChangeMd5Activity videoUrlChangeMd5Activity) {
        this.activity = videoUrlChangeMd5Activity;
    }

    @Override
    public final void onOpenClick() {
        int flag = VideoUrlChangeMd5Activity.initialFlag;
        // Passes the screen's own activity field as the Context, not the listener's activity
        // reference.
        OpenVipActivity.start9(this.activity.activity, "\u5de5\u5177-MD5\u4fee\u6539", 0);
    }

    @Override
    public final void onCloseClick() {
    }
}
