package p2;

import io.reactivex.functions.Consumer;

public final class ErrorFallback implements Consumer {

    @Override
    public final void accept(Object o) {
        ((Throwable) o).printStackTrace();
    }
}
