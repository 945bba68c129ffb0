package app.callback3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.yz.pyy.activity.CarMyListActivity;
import com.android.yz.pyy.dialog.ExchangeVipFragment;
import com.android.yz.pyy.fragment.MineFragment;
import app.callback.MultiCallback;
import app.network.ApiClient;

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
            ja.d_2 request = ApiClient.getInstance().getKeyInfo(keyCode, fragment.userId);
            ra.d_2 observer = new ra.d_2<>(new MineExchangeCallback(fragment, 0), new MultiCallback(fragment, 12));
            request.a(observer);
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
