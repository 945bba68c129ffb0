package app.callback3;

/**
 * 制作页回调
 * 结果和异常均不做处理
 */
public final class MakeErrorCallback
        implements z2.k_2, na.b_2 {
    public MakeErrorCallback() {}

    @Override
    public void e(z2.j_2 endResult) {
        endResult.toString();
    }

    @Override
    public void c(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
