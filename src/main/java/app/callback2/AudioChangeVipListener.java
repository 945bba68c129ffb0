/*
 * Handles the VIP prompt on the voice-change screen. Opening it starts OpenVipActivity from the
 * activity's context with a fixed source label and type 0; closing it does nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioChangeActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;

public final class AudioChangeVipListener implements CommonVipToolDialog.OnCommonVipToolClickListener {
  public final AudioChangeActivity activity;

  public AudioChangeVipListener(AudioChangeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOpenClick() {
    OpenVipActivity.start(activity.activity, "工具-音频变声", 0);
  }

  @Override
  public void onCloseClick() {}
}
