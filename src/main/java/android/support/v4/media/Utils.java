package android.support.v4.media;

public final class Utils {

    public static String concat(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
