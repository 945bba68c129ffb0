package callback;

import io.reactivex.functions.Consumer;

public final class ServiceRequestAction implements Consumer<Object> {

    public ServiceRequestAction() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
