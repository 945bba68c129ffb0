/*
 * Runs on ReportManager's 60-minute schedule and defers each cache reload by
 * CryptoUtils.randomDelay(delayMinutes) minutes, using a throwaway single-thread scheduler per
 * run.
 */
package app.dispatch;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.report.api.ReportFilter;
import app.report.cache.CryptoUtils;
import app.report.cache.Logger;

public class ReportScheduler implements Runnable {
    public final ReportFilter dispatcher;
    public final int delayMinutes;

    public ReportScheduler(ReportFilter reporter, int schedule) {
        this.dispatcher = reporter;
        this.delayMinutes = schedule;
    }

    @Override
    public void run() {
        int minutes = CryptoUtils.randomDelay(this.delayMinutes);
        Logger.debugf("timer run-delay[%d]min", minutes);
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ReportTimerTask task = new ReportTimerTask(this);
        executor.schedule(task, minutes, TimeUnit.MINUTES);
        // shutdown still lets the already scheduled delayed task run, after which the executor's
        // thread ends.
        executor.shutdown();
    }
}
