package app.callback3;

/**
 * 制作页回调
 * 结果和异常均不做处理
 */
public final class MakeLogCallback
        implements na.b_2, z2.e_2 {
    public MakeLogCallback() {}

    @Override
    public void f(z2.d_2 applyResponse) {
        applyResponse.toString();
    }

    @Override
    public void c(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
