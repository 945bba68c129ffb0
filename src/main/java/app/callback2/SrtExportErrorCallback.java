/*
 * RxJava error handler for subtitle export on the audio subtitle screen. It prints the stack
 * trace, shows a fixed failure toast and dismisses the progress dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioSrtActivity;
import io.reactivex.functions.Consumer;

public final class SrtExportErrorCallback implements Consumer {
  public final AudioSrtActivity activity;

  public SrtExportErrorCallback(AudioSrtActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object error) {
    ((Throwable) error).printStackTrace();
    activity.showToast("导出失败，请稍后再试");
    activity.dismissProgressDialog();
  }
}
