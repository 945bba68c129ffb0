package app.callback2;

import z2.ApplyResponse;
import z2.ApplyResultCallback;

public final class StatusNoOpCallback implements ApplyResultCallback, na.b_2 {

    @Override
    public void c(Object error) {
        ((Throwable) error).getMessage();
    }

    @Override
    public void onStatus(ApplyResponse status) {
        status.toString();
    }
}
