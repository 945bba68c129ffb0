package app.report.cache;

import android.util.Log;

public final class Logger {

    public static final String TAG = "Report";

    public static void log(int priority, String msg) {
        Log.println(priority, TAG, String.valueOf(msg));
    }

    public static void verbosef(String format, Object... args) {
        log(Log.VERBOSE, String.format(format, args));
    }

    public static void debugf(String format, Object... args) {
        log(Log.DEBUG, String.format(format, args));
    }

    public static void warnf(String format, Object... args) {
        log(Log.WARN, String.format(format, args));
    }

    public static void errorf(String format, Object... args) {
        log(Log.ERROR, String.format(format, args));
    }
}
