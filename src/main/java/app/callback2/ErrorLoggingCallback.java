/*
 * FFmpegKit statistics callback that ignores each update, combined with an RxJava error consumer
 * that only prints the Throwable's stack trace.
 */
package app.callback2;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;
import io.reactivex.functions.Consumer;

public final class ErrorLoggingCallback implements StatisticsCallback, Consumer {
  @Override
  public void apply(Statistics result) {
    result.toString();
  }

  @Override
  public void accept(Object error) {
    ((Throwable) error).printStackTrace();
  }
}
