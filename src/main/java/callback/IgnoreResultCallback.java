package callback;

import io.reactivex.functions.Consumer;

public final class IgnoreResultCallback implements Consumer<Object> {
    public static final IgnoreResultCallback instance = new IgnoreResultCallback();

    @Override
    public final void accept(Object obj) {
    }
}
