package app.callback2;

import com.android.yz.pyy.activity.AudioSrtActivity;

public final class SrtExportErrorCallback implements na.b_2 {
  public final AudioSrtActivity activity;

  public SrtExportErrorCallback(AudioSrtActivity activity) {
    this.activity = activity;
  }

  @Override
  public void c(Object error) {
    ((Throwable) error).printStackTrace();
    activity.showToast("导出失败，请稍后再试");
    activity.dismissProgressDialog();
  }
}
