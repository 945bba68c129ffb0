/*
 * Decides whether reporting is blocked: false until ReportConfig.initialized is set, otherwise
 * true only when wifiOnly is on and forbidGuard reports a forbid day that has not yet passed.
 */
package app.report;

import android.util.Log;

import app.dispatch.ForbidGuard;
import app.report.api.ReportFilter;
import app.report.api.ReportHook;
import app.report.cache.Logger;
import app.report.config.ReportConfig;

public abstract class ReportBase implements ReportHook {
    public String extra = "";
    public ForbidGuard forbidGuard;
    public String url = "";
    public ReportFilter reporter;

    @Override
    public boolean isForbidden() {
        if (!ReportConfig.initialized)
            return false;

        // forbidGuard is consulted only when wifiOnly is set, and then must be non-null.
        boolean ret = ReportConfig.wifiOnly && forbidGuard.watcherForbid();
        if (ret) {
            Logger.log(Log.WARN, "forbidReport");
        }
        return ret;
    }
}
