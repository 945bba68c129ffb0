package android.support.v4.media;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;

public final class b_2 {

    public static <T> Observable<T> g(Observable<T> observable) {
        return RxJavaPlugins.onAssembly(observable);
    }

    public static <T> Single<T> u(Single<T> single) {
        return RxJavaPlugins.onAssembly(single);
    }

    public static void u(Context context, int colorRes, BaseViewHolder helper, int viewId) {
        helper.setTextColor(viewId, ContextCompat.getColor(context, colorRes));
    }

    public static String o(StringBuilder sb, Object a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String p(StringBuilder sb, Object a, String b, Object c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder q(Object a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb;
    }

    public static void w(Dialog dialog, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(dialog.getContext(), colorRes));
    }

    public static void t(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static <T> T h(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static <T> T m(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static String m(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static void v(Window window, WindowManager.LayoutParams params, int color) {
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void z(Object a, Object b, TextView textView) {
        textView.setText(a + "" + b);
    }

    public static void x(Object target) {
        Objects.requireNonNull(target);
    }
}
