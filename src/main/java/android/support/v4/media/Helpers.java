package android.support.v4.media;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

public final class Helpers {

    public static <T> Observable<T> withDefaults(Observable<T> observable) {
        return RxJavaPlugins.onAssembly(observable);
    }
}
