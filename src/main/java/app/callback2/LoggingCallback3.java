package app.callback2;

public final class LoggingCallback3 implements z2.k_2, z2.e_2, na.b_2 {
    @Override
    public void c(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    @Override
    public void e(z2.j_2 result) {
        result.toString();
    }

    @Override
    public void f(z2.d_2 response) {
        response.toString();
    }
}
