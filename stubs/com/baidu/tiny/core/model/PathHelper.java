// Stands in for the Baidu tiny SDK's plugin version name (a dotted version such as 1.2.0.3), ordered by its numbers.
package com.baidu.tiny.core.model;

public class PathHelper implements Comparable<PathHelper> {
    private final String version;

    public PathHelper(String version) {
        this.version = version;
    }

    @Override
    public int compareTo(PathHelper other) {
        String[] a = version.split("\\.");
        String[] b = other.version.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? parse(a[i]) : 0;
            long y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long parse(String part) {
        try {
            return Long.parseLong(part);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        return version;
    }
}
