package handlers;

import io.reactivex.functions.Consumer;

public final class FieldTopicLogHandler implements Consumer<Object> {

    public FieldTopicLogHandler() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
