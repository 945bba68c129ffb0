/*
 * Handles the VIP prompt of the audio-to-video tool: closing it does nothing, and the open button
 * starts OpenVipActivity from the activity's context, tagged with a label naming this tool.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioToVideoActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

public final class AudioToVideoVipListener implements CommonVipToolDialog.OnCommonVipToolClickListener {
    public final AudioToVideoActivity activity;

    public AudioToVideoVipListener(AudioToVideoActivity audioToVideoActivity) {
        this.activity = audioToVideoActivity;
    }

    @Override
    public final void onCloseClick() {
    }

    @Override
    public final void onOpenClick() {
        AudioToVideoActivity audioToVideoActivity = this.activity;
        int zERO = AudioToVideoActivity.ZERO;
        OpenVipActivity.start9(audioToVideoActivity.activity, "工具-音频转视频", 0);
    }
}
