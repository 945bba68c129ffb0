package y1;

import io.reactivex.functions.Consumer;

public final class DeviceInfoErrorConsumer implements Consumer<Object> {

    public DeviceInfoErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
