package app.callback;

import app.util2.CouponCountDownTimer;

import io.reactivex.functions.Consumer;

/**
 * 请求出错时只记录错误；优惠券倒计时结束时无需处理
 */
public final class CouponTimerFinishHandler implements Consumer<Object>, CouponCountDownTimer.OnFinishListener {
    public static final CouponTimerFinishHandler INSTANCE = new CouponTimerFinishHandler();
    public static final CouponTimerFinishHandler fallbackErrorHandler = new CouponTimerFinishHandler();
    public static final CouponTimerFinishHandler defaultErrorHandler = new CouponTimerFinishHandler();

    @Override
    public void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).getMessage();
        }
    }

    @Override
    public void hideCoupon() {
    }
}
