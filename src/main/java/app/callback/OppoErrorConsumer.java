package app.callback;

import io.reactivex.functions.Consumer;

public final class OppoErrorConsumer implements Consumer<Object> {
    public static final OppoErrorConsumer INSTANCE = new OppoErrorConsumer();

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).getMessage();
        }
    }
}
