package app.report.cache;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.dispatch.ReportManager;
import app.dispatch.ReportWorker;
import app.report.FileCache;
import app.report.config.ReportConfig;

public class ReportCache extends FileCache {
    public final Queue<String> queue = new ConcurrentLinkedQueue<>();
    public final Queue<String> failedQueue = new ConcurrentLinkedQueue<>();
    public volatile boolean reporting;
    private final ReportManager manager;

    public ReportCache(ReportManager manager, File filesDir, String flavor) {
        super(manager, filesDir, flavor);
        this.manager = manager;
    }

    // Keeps a report on disk (encrypted, '|'-terminated) until the next timer run sends it.
    public synchronized void save(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String encrypted = CryptoUtils.encrypt(content, ReportConfig.encryptKey);
        if (TextUtils.isEmpty(encrypted)) {
            Logger.log(Log.ERROR, "encrypt cache item error");
            return;
        }
        writeFile(encrypted + "|", false);
    }

    public String pollBatch() {
        String next = queue.poll();
        return next != null ? next : failedQueue.poll();
    }

    public void pushCache(String text) {
        failedQueue.offer(text);
    }

    @Override
    public synchronized void closeCache() {
        // what was loaded is in memory now; the worker saves back what it cannot send
        writeFile("", true);
        if (reporting || failedQueue.isEmpty()) {
            return;
        }
        reporting = true;
        if (manager.sending.compareAndSet(false, true)) {
            manager.loopExecutor.execute(new ReportWorker(manager));
        }
    }
}
