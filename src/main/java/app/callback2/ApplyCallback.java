/*
 * Acts as an FFmpegKit log callback that discards each entry, and as an RxJava error consumer that
 * shows a toast and prints the stack trace.
 */
package app.callback2;

import app.util2.AppUtils2;
import com.arthenica.ffmpegkit.Log;
import io.reactivex.functions.Consumer;

public final class ApplyCallback implements com.arthenica.ffmpegkit.LogCallback, Consumer {
  @Override
  public void apply(Log data) {
    data.toString();
  }

  @Override
  public void accept(Object error) {
    Throwable t = (Throwable) error;
    AppUtils2.showToast("申请失败");
    t.printStackTrace();
  }
}
