package network;

import io.reactivex.functions.Consumer;

public final class LiveWorkResultHandler implements Consumer<Object> {

    public LiveWorkResultHandler() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
