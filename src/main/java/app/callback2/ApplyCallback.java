package app.callback2;

import app.util2.AppUtils2;
import task.ApplyResponse;
import task.ApplyResultCallback;

public final class ApplyCallback implements ApplyResultCallback, na.b_2 {
  @Override
  public void onSuccess(ApplyResponse data) {
    data.toString();
  }

  @Override
  public void c(Object error) {
    Throwable t = (Throwable) error;
    AppUtils2.showToast("申请失败");
    t.printStackTrace();
  }
}
