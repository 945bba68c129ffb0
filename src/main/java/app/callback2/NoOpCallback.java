package app.callback2;

import z2.DebugCallback;
import z2.EndResult;

public final class NoOpCallback implements DebugCallback, na.b_2 {
    public NoOpCallback() {
    }

    @Override
    public void c(Object error) {
        ((Throwable) error).getMessage();
    }

    @Override
    public void onInfo(EndResult info) {
        info.toString();
    }
}
