/*
 * Reloads the report cache file on a new thread after clearing the cache's reporting flag;
 * scheduler.dispatcher must be a ReportManager for the cast to succeed.
 */
package app.dispatch;

import android.util.Log;

import app.report.CacheLoadTask;
import app.report.cache.Logger;
import app.report.cache.ReportCache;

public class ReportTimerTask implements Runnable {
    public final ReportScheduler scheduler;

    public ReportTimerTask(ReportScheduler reportScheduler) {
        this.scheduler = reportScheduler;
    }

    @Override
    public void run() {
        Logger.log(Log.DEBUG, "timer run-begin");
        ReportCache cache = (ReportCache) ((ReportManager) this.scheduler.dispatcher).cache;
        cache.reporting = false;
        new Thread(new CacheLoadTask(cache, false)).start();

        Logger.log(Log.DEBUG, "timer run-end");
    }
}
