package app.callback3;

import io.reactivex.functions.Consumer;

/**
 * 收益明细请求出错时记录错误
 */
public final class IncomeDetailOperator implements Consumer<Object> {

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).printStackTrace();
        }
    }
}
