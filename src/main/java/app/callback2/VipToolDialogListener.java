/*
 * Listener for the VIP prompt on the video-to-audio tool: closing does nothing, and opening starts
 * OpenVipActivity tagged with the tool's source label.
 */
package app.callback2;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.VideoToAudioActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

/** VideoToAudioActivity：打开 VIP 工具弹窗的取消/确认监听 */
public final class VipToolDialogListener implements CommonVipToolDialog.OnCommonVipToolClickListener {
    public final VideoToAudioActivity videoToAudioActivity;

    public VipToolDialogListener(VideoToAudioActivity activity) {
        this.videoToAudioActivity = activity;
    }

    @Override
    public void onCloseClick() {
    }

    @Override
    public void onOpenClick() {
        // The label and 0 are passed as given, and the activity's own activity field is used for
        // the launch.
        OpenVipActivity.start(videoToAudioActivity.activity, "工具-视频转音频", 0);
    }
}
