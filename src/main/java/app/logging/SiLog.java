/*
 * Forwards log calls to android.util.Log with tags prefixed SILOG_, and drops them when logging is
 * disabled or the level is too high.
 */
package app.logging;

import android.util.Log;

public final class SiLog {

    private static boolean enabled = true;
    /**
     * Acts as a threshold: debug passes only at level 1 or below, info at 2 or below, warn at 3 or
     * below and error at 4 or below. For example, level 3 keeps warn and error and drops info and
     * debug.
     */
    private static int level;

    private static boolean isEnabled() {
        return enabled;
    }

    public static void error(String tag, String msg) {
        if(level > 4 || !isEnabled()) {
            return;
        }
        Log.e("SILOG_" + tag, msg);
    }

    public static void info(String tag, String msg) {
        if(level > 2 || !isEnabled()) {
            return;
        }
        Log.i("SILOG_" + tag, msg);
    }

    public static void warn(String tag, String msg) {
        if(level > 3 || !isEnabled()) {
            return;
        }
        Log.w("SILOG_" + tag, msg);
    }

    public static void setEnabled(boolean z) {
        enabled = z;
    }

    public static void debug(String tag, String msg) {
        if(level > 1 || !isEnabled()) {
            return;
        }
        Log.d("SILOG_" + tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        if(level > 4 || !isEnabled()) {
            return;
        }
        Log.e("SILOG_" + tag, msg, e);
    }

    public static void debug(String tag, String msg, Throwable e) {
        if(level > 1 || !isEnabled()) {
            return;
        }
        Log.d("SILOG_" + tag, msg, e);
    }

    public static void infoFormat(String tag, String format, Object ...args) {
        if(level > 2 || !isEnabled()) {
            return;
        }
        // With no args the format string is logged as is, so a literal % in it is not parsed.
        String d = args.length > 0 ? String.format(format, args) : format;
        Log.i("SILOG_" + tag, d);
    }
}
