package imageload;

import android.os.Looper;

/**
 * Glide 只能在主线程发起加载
 */
public final class ImageLoadGuard {

    public static boolean canLoad() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
