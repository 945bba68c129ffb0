/*
 * Handles ExchangeVipFragment actions for MineFragment. Binding a key code starts a getKeyInfo
 * request for the fragment's userId, and the my-VIP action opens CarMyListActivity.
 */
package app.callback3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.yz.pyy.activity.CarMyListActivity;
import com.android.yz.pyy.dialog.ExchangeVipFragment;
import com.android.yz.pyy.fragment.MineFragment;
import app.callback.MultiCallback;
import app.network.ApiClient;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

/**
 * MineFragment
 */
public final class MineExchangeListener implements ExchangeVipFragment.OnExchangeVipListener {

    private final MineFragment fragment;

    public MineExchangeListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBind(String keyCode) {
        if (!TextUtils.isEmpty(fragment.userId)) {
            Observable request = ApiClient.getInstance().getKeyInfo(keyCode, fragment.userId);
            // onNext goes to MineExchangeCallback mode 0 and onError to MultiCallback mode 12;
            // completion and subscription use RxJava's no-op defaults.
            LambdaObserver observer = new LambdaObserver<>(new MineExchangeCallback(fragment, 0), new MultiCallback(fragment, 12), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            request.subscribe(observer);
            // LambdaObserver is also a Disposable, so storing it in exchangeDisposable lets the
            // fragment cancel the request later.
            fragment.exchangeDisposable = observer;
        } else {
            fragment.showToast("用户id为空");
        }
    }

    @Override
    public void onMyVip() {
        Context context = fragment.mActivity;
        context.startActivity(new Intent(context, CarMyListActivity.class));
    }
}
