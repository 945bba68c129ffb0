package app.callback2;

import task.DebugCallback;
import task.EndResult;

public final class ErrorLoggingCallback implements DebugCallback, na.b_2 {
  @Override
  public void onNext(EndResult result) {
    result.toString();
  }

  @Override
  public void c(Object error) {
    ((Throwable) error).printStackTrace();
  }
}
