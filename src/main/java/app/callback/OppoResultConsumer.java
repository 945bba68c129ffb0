package app.callback;

import io.reactivex.functions.Consumer;

public final class OppoResultConsumer implements Consumer<Object> {
    public static final OppoResultConsumer INSTANCE = new OppoResultConsumer();

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).getMessage();
        }
    }
}
