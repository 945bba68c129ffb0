package common;

public final class ExtractCallback {

    public static int[] values(int size) {
        return new int[size];
    }
}
