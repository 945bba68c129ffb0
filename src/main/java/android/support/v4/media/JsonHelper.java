package android.support.v4.media;

import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

public final class JsonHelper {

    public static <T> Observable<T> assemble(Observable<T> observable) {
        return RxJavaPlugins.onAssembly(observable);
    }

    public static <T> Observable<T> onAssembly(Observable<T> observable) {
        return RxJavaPlugins.onAssembly(observable);
    }

    public static <T> Observable<T> wrap(Observable<T> observable) {
        return RxJavaPlugins.onAssembly(observable);
    }

    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }

    public static String joinParts(StringBuilder sb, Object a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static <T> T parseJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static RequestBuilder prepare(RequestBuilder builder) {
        return builder;
    }

    public static void setVersionText(String prefix, String version, TextView textView) {
        textView.setText(prefix + version);
    }
}
