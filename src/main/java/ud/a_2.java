package ud;

import io.reactivex.functions.Consumer;

public final class a_2 implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
