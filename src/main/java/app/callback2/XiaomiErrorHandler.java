package app.callback2;

import io.reactivex.functions.Consumer;

public final class XiaomiErrorHandler implements Consumer<Object> {

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).getMessage();
        }
    }
}
