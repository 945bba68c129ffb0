package callbacks;

import com.android.yz.pyy.activity.MyVipActivity;

import io.reactivex.functions.Consumer;

public final class CouponLoadError implements Consumer {
    public final MyVipActivity activity;

    public CouponLoadError(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        activity.finish();
    }
}
