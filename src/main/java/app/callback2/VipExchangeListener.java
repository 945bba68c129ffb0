/*
 * Handles the VIP exchange dialog on the VIP purchase screen. Binding a key sends a key-info
 * request for the saved user, and the my-VIP action opens CarMyListActivity.
 */
package app.callback2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.callback.MultiCallback;
import app.network.ApiClient;
import app.util2.SpUtils;
import com.android.yz.pyy.activity.CarMyListActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.dialog.ExchangeVipFragment;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

public final class VipExchangeListener implements ExchangeVipFragment.OnExchangeVipListener {
  public final OpenVipActivity activity;

  public VipExchangeListener(OpenVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBind(String key) {
    LoginWechatResponse.UserinfoBean userInfo = SpUtils.getUserInfo(activity.activity);
    // A missing saved user and an empty id string both lead to the same toast, and no request is
    // sent.
    if (userInfo != null) {
      String userId = String.valueOf(userInfo.getId());
      if (!TextUtils.isEmpty(userId)) {
        Observable request = ApiClient.getInstance().getKeyInfo(key, userId);
        MultiCallback onSuccess = new MultiCallback(activity, 4);
        ErrorCallback onError = new ErrorCallback(activity, 9);
        // The observer sends results to MultiCallback mode 4 and errors to ErrorCallback mode 9,
        // and ignores completion and subscribe events.
        LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        // Keeping the observer as the activity's subscription gives the activity a Disposable
        // handle for this request.
        activity.subscription = observer;
      } else {
        activity.showToast("用户id为空");
      }
    } else {
      activity.showToast("用户id为空");
    }
  }

  @Override
  public void onMyVip() {
    Context context = activity.activity;
    context.startActivity(new Intent(context, CarMyListActivity.class));
  }
}
