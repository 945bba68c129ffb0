package app.callback2;

import io.reactivex.functions.Consumer;

/**
 * 升级会员价格请求出错时记录错误
 */
public final class UpgradePriceFunction implements Consumer<Object> {

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).printStackTrace();
        }
    }
}
