package collections;

import java.util.HashMap;

public final class MapBuilder {

    public static HashMap of(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap of(String key1, Object value1, String key2, Object value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static String join(StringBuilder sb, String a, String b, String c, String d) {
        appendAll(sb, a, b, c, d);
        return sb.toString();
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static int addLength(String str, int length) {
        return String.valueOf(str).length() + length;
    }
}
