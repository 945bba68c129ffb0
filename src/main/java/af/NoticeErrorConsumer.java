package af;

import io.reactivex.functions.Consumer;

public final class NoticeErrorConsumer implements Consumer<Object> {

    public NoticeErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
