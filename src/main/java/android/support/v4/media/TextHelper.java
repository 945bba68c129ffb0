package android.support.v4.media;

import android.widget.EditText;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class TextHelper {

    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder builder(Object a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb;
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder startBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder fromText(String s) {
        return new StringBuilder(s);
    }

    public static String join(StringBuilder sb, Object a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String textOf(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static RequestBuilder loadDrawable(int resId, RequestManager manager) {
        return manager.load(Integer.valueOf(resId));
    }
}
