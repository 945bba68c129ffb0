package app.callback3;

import io.reactivex.functions.Consumer;

public final class OppoErrorHandler implements Consumer<Object> {

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).getMessage();
        }
    }
}
