package android.support.v4.media;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseViewHolder;

public final class a_2 {

    public static StringBuilder q(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder v(String s) {
        return new StringBuilder(s);
    }

    public static void v(Dialog dialog, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(dialog.getContext(), colorRes));
    }

    public static void z(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static RequestBuilder g(RequestBuilder builder) {
        return (RequestBuilder) builder.circleCrop();
    }

    public static RequestBuilder l(RequestBuilder builder) {
        return (RequestBuilder) builder.circleCrop();
    }

    public static RequestBuilder u(int resId, RequestManager manager) {
        return manager.load(Integer.valueOf(resId));
    }

    public static RequestBuilder y(int resId, RequestManager manager) {
        return manager.load(Integer.valueOf(resId));
    }

    public static String h(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String m(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String m(String a, Object b, String c) {
        return a + b + c;
    }

    public static void w(BaseViewHolder helper, int viewId, int visibility, int viewId2, int visibility2) {
        helper.getView(viewId).setVisibility(visibility);
        helper.getView(viewId2).setVisibility(visibility2);
    }

    public static WindowManager.LayoutParams f(Window window, int left, int top, int right, int bottom) {
        window.getDecorView().setPadding(left, top, right, bottom);
        return window.getAttributes();
    }

    public static WindowManager.LayoutParams k(Window window, int left, int top, int right, int bottom) {
        window.getDecorView().setPadding(left, top, right, bottom);
        return window.getAttributes();
    }

    public static StringBuilder r(String a, Object b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    public static String r(String a, Object b) {
        return a + b;
    }

    public static boolean C(ResultV2 result, StringBuilder sb, String s) {
        sb.append(result.getRc());
        sb.append(s);
        return TextUtils.isEmpty(sb.toString());
    }

    public static String n(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String j(String a, Object b) {
        return a + b;
    }
}
