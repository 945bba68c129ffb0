package network;

import io.reactivex.functions.Consumer;

public final class FieldListLogHandler implements Consumer<Object> {

    public FieldListLogHandler() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
