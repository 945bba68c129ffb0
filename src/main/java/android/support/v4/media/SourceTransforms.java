package android.support.v4.media;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

public final class SourceTransforms {

    public static <T> Observable<T> wrap(Observable<T> observable) {
        return RxJavaPlugins.onAssembly(observable);
    }
}
