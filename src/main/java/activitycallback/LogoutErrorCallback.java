package activitycallback;

import io.reactivex.functions.Consumer;

public final class LogoutErrorCallback implements Consumer<Object> {

    public LogoutErrorCallback() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
