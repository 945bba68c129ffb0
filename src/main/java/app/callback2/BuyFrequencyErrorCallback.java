package app.callback2;

import com.android.yz.pyy.activity.BuyFrequencyActivity;

public final class BuyFrequencyErrorCallback implements na.b_2 {
  public final BuyFrequencyActivity activity;

  public BuyFrequencyErrorCallback(BuyFrequencyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void c(Object error) {
    ((Throwable) error).printStackTrace();
    activity.dismissProgressDialog();
  }
}
