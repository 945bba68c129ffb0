/*
 * Static wrapper around one SharedPreferences file that must be opened with init before use; until
 * then writes are dropped and reads return the given default or an empty string.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.report.cache.CryptoUtils;

public final class PrefStore {
    public static SharedPreferences prefs;
    public static boolean initialized;

    public static void init(Context ctx, boolean perProcess) {
        // Later calls are ignored, so the first caller's perProcess choice fixes the file for the
        // whole process.
        if (initialized)
            return;

        initialized = true;
        prefs = ctx.getSharedPreferences(perProcess
                ? CryptoUtils.currentProcessName(ctx) + "_SP" : "report_sp_data", Context.MODE_PRIVATE);
    }

    public static void putLong2(String key, long value) {
        if (!initialized)
            return;

        // apply() commits in memory at once and writes to disk in the background.
        prefs.edit().putLong(key, value).apply();
    }

    public static void putString2(String key, String value) {
        if (!initialized)
            return;

        prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return initialized ? prefs.getString(key, "") : "";
    }

    public static void putInt3(String key, int value) {
        if (!initialized)
            return;

        prefs.edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return initialized ? prefs.getLong(key, defaultValue) : defaultValue;
    }
}
