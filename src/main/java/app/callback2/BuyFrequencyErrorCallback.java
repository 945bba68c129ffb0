/*
 * RxJava error handler for the purchase screen. It prints the Throwable and dismisses the
 * activity's progress dialog, so the dialog does not stay up after a failed request.
 */
package app.callback2;

import com.android.yz.pyy.activity.BuyFrequencyActivity;
import io.reactivex.functions.Consumer;

public final class BuyFrequencyErrorCallback implements Consumer {
  public final BuyFrequencyActivity activity;

  public BuyFrequencyErrorCallback(BuyFrequencyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object error) {
    ((Throwable) error).printStackTrace();
    activity.dismissProgressDialog();
  }
}
