/*
 * Runs DownloadWorker jobs for a task on a pool of six threads and tracks them in a SparseArray
 * keyed by thread id, guarded by the array's own lock. increaseThread adds one worker per call up
 * to the task's thread limit. decreaseThread marks one worker cancelled per call, and only
 * removeThread drops entries from the map.
 */
package ab.yu.ab.download;

import android.util.SparseArray;

import ab.yu.ab.core.DownloadContext;
import ab.yu.ab.core.WorkerThread;
import ab.yu.ab.yu.Logger;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ThreadManager {

    private ThreadPoolExecutor executor;
    private final SparseArray<WorkerThread> threads;
    /**
     * Restarts at 0 whenever a new executor is created.
     */
    private volatile int nextThreadId = 0;

    ThreadManager() {
        executor = createExecutor();

        threads = new SparseArray<>();
    }

    private ThreadPoolExecutor createExecutor() {
        nextThreadId = 0;
        // Six fixed threads with an unbounded queue, so extra workers wait instead of being
        // rejected.
        return new ThreadPoolExecutor(6, 6,
                0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    void execute(DownloadContext task) {
        // A shut-down pool accepts no work, so a fresh one is built before adding a worker.
        if (executor.isShutdown()) {
            executor = createExecutor();
        }

        increaseThread(task);
    }

    void increaseThread(DownloadContext task) {
        synchronized (threads) {
            if (task.getBlockCount() == 0) {
                Logger.verbose("increaseThread no need");
                return;
            }

            if (threads.size() >= task.getThreadLimit()) {
                Logger.verbose("threadPool is full");
                return;
            }

            WorkerThread thread;
            try {
                // The worker is recorded only after execute succeeds; if the pool rejects it, the
                // exception is logged and the map is unchanged.
                thread = new DownloadWorker(nextThreadId++, task);
                executor.execute(thread);
                threads.put(thread.getThreadId(), thread);
                Logger.info("increaseThread [%d]", thread.getThreadId());
            } catch (Exception e) {
                Logger.warn("increaseThread fail=%s", e.toString());
            }
        }
    }

    boolean isIdle() {
        return getThreadCount() == 0;
    }

    int getThreadCount() {
        synchronized (threads) {
            return threads.size();
        }
    }

    void decreaseThread() {
        synchronized (threads) {
            // Does nothing when the map holds one worker or none.
            if (getThreadCount() <= 1) {
                Logger.warn("decreaseThread none");
                return;
            }

            // Walks from the highest id, so the newest worker not yet cancelled is chosen. remove
            // drops it from the pool's queue only if it has not started, and its entry stays in
            // the map until removeThread.
            for (int i = threads.size() - 1; i >= 0; --i) {
                WorkerThread thread = threads.valueAt(i);
                if (!thread.isCancelled()) {
                    thread.setCancelled(true);
                    executor.remove(thread);
                    Logger.info("decreaseThread [%d]", thread.getThreadId());
                    break;
                }
            }

        }
    }

    void shutdown() {
        if (executor != null && !executor.isShutdown()) {
            // Workers already submitted still run; the next execute creates a new pool.
            executor.shutdown();
        }
    }

    void removeThread(int threadId) {
        synchronized (threads) {
            threads.remove(threadId);
            Logger.info("removeThread[%d],left=%d", threadId, threads.size());
        }
    }

}
