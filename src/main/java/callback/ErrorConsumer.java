package callback;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Object> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    public ErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Throwable) {
            ((Throwable) obj).printStackTrace();
        }
    }
}
