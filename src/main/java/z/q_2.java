package z;

import io.reactivex.functions.Consumer;

/**
 * 请求出错时只记录错误的回调 (推广佣金比例 h, 升级会员后刷新用户权益 n)
 */
public final class q_2 implements Consumer<Object> {
    public static final q_2 h = new q_2();
    public static final q_2 n = new q_2();

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).printStackTrace();
        }
    }
}
