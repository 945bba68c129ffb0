/*
 * Listener for AudioShortenMuteActivity's VIP prompt. Close does nothing, while open launches
 * OpenVipActivity.start9 from the activity's activity field with a tool label and 0.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioShortenMuteActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

public final class ShortenMuteVipCallback implements CommonVipToolDialog.OnCommonVipToolClickListener {
    public final AudioShortenMuteActivity activity;
    public ShortenMuteVipCallback(AudioShortenMuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCloseClick() {
    }

    @Override
    public final void onOpenClick() {
        AudioShortenMuteActivity activity2 = activity;
        int source = AudioShortenMuteActivity.DEFAULT_SOURCE;
        // The label string passed here identifies this tool to the VIP screen.
        OpenVipActivity.start9(activity2.activity, "工具-缩短静音", 0);
    }

    
}
