package app.callback;

import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 未登录时的优惠券请求：不发出数据直接结束
 */
public enum CouponErrors implements ObservableOnSubscribe<ResultV2<List<CouponResponse>>> {
    COUPONS;

    @Override
    public void subscribe(ObservableEmitter<ResultV2<List<CouponResponse>>> emitter) {
        emitter.onComplete();
    }
}
