package android.support.v4.media;

import com.bumptech.glide.RequestBuilder;

public final class GlideHelper {

    public static RequestBuilder configure(RequestBuilder builder) {
        return builder;
    }
}
