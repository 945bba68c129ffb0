/*
 * Keeps a stored "forbid day" in PrefStore and decides whether reporting is still blocked. The
 * constructor reads the day once, and watcherForbid compares it with today's yyyyMMdd number; once
 * a later day arrives it clears the stored counters and reopens reporting.
 */
package app.dispatch;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.prefs.PrefStore;
import app.report.api.ReportCallback;
import app.report.cache.Logger;
import app.report.config.ReportConfig;

public class ForbidGuard {
    private static final String WATCHER_DAY_NAME = "last_forbid_day";
    private static final String WATCHER_RUN_NAME = "launch_times";
    private static final String WATCHER_FORBID_NAME = "forbid_times";

    public final long lastForbidDay;
    public final ReportCallback listener;

    public ForbidGuard(ReportCallback callback) {
        this.listener = callback;
        // A missing key yields 0, which watcherForbid treats as no block at all.
        this.lastForbidDay = PrefStore.getLong(WATCHER_DAY_NAME, 0);
        log("get LAST_FORBID_TIME[%d]，watcherMode=%b", this.lastForbidDay, ReportConfig.wifiOnly);
    }

    public final void log(String format, Object... args) {
        Logger.debugf(format, args);
    }

    public final void resetForbid() {
        PrefStore.putLong2(WATCHER_DAY_NAME, 0);
        PrefStore.putInt3(WATCHER_RUN_NAME, 0);
        PrefStore.putInt3(WATCHER_FORBID_NAME, 0);
    }

    public final boolean watcherForbid() {
        if (lastForbidDay == 0)
            return false;

        long now = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        String date = sdf.format(now);
        // The day is compared as a number, so a stored yesterday's yyyyMMdd gives a positive
        // difference and lifts the block, while today's value gives 0 and keeps it.
        if (Long.parseLong(date) - lastForbidDay > 0) {
            this.resetForbid();
            // With this flag cleared, ReportBase.isForbidden returns false without consulting the
            // guard.
            ReportConfig.initialized = false;
            Logger.log(Log.WARN, "forbidden release!");
            if (listener != null) {
                listener.onStart();
            }

            return false;
        }

        return true;
    }

}
