/*
 * Drains the report cache batch by batch through ReportManager.sendToServer, pausing between sends
 * and giving up after too many consecutive failures.
 */
package app.dispatch;

import android.util.Log;

import java.util.Random;

import app.report.cache.Logger;
import app.report.cache.ReportCache;
import app.report.config.ReportConfig;

public class ReportWorker implements Runnable {
    public final ReportManager manager;

    public ReportWorker(ReportManager dispatcher) {
        this.manager = dispatcher;
    }

    @Override
    public void run() {
        Logger.log(Log.VERBOSE, "thread_start");
        // Holding the manager's monitor lets only one worker drain at a time.
        synchronized (this.manager) {
            ReportCache cache = (ReportCache) this.manager.cache;
            String buffer = cache.pollBatch();

            send:
            while (buffer != null) {
                // send to server
                boolean success = manager.sendToServer(buffer);
                if (success) {
                    manager.retryCount = 0;
                } else {
                    // retryCount counts consecutive failures and one success resets it; with
                    // retryLimit 3, three failures in a row end the loop.
                    manager.retryCount++;
                }

                if (manager.retryCount < ReportConfig.retryLimit) {
                    try {
                        // 2 + [0,5]
                        int seconds = 2 + (new Random(System.currentTimeMillis()).nextInt(6));
                        // An interrupted sleep is only printed, and the next batch is still
                        // polled.
                        Thread.sleep(1000 * seconds);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    buffer = ((ReportCache) this.manager.cache).pollBatch();
                    continue;
                }

                Logger.log(Log.WARN, "report tried timeout");
                ReportCache failed = (ReportCache) this.manager.cache;
                // Once the limit is hit, everything left in the memory queue is written to the
                // cache file so the timer reload can resend it.
                while (failed.queue.size() > 0) {
                    failed.save(failed.queue.poll());
                }
                break send;
            }

            manager.retryCount = 0;
            // Clearing the flag lets the next enqueue start a new worker.
            manager.sending.getAndSet(false);
            Logger.log(Log.VERBOSE, "thread_end");
        }
    }
}
