/*
 * Downloads a file over HTTP into local storage through a DownloadContext, spreading the work over
 * threads held by ThreadManager and reporting to the context's network config. run, on the
 * scheduler's job thread, creates a Looper there, starts the download and blocks in Looper.loop.
 * The ProgressListener callbacks are posted to that looper's Handler, so errors, progress and
 * retries are handled on one thread. Every outcome passes through endWithState, which closes the
 * file and quits the looper so run can report the final state. state is -2 while waiting, -1 once
 * run begins, 0 once workers start, 1 when onSuccess is reported and 3 when onError is reported.
 */
package ab.yu.ab.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

import ota.update.core.common.HttpConnection;
import ota.update.core.common.Logger;
import ota.update.core.task.BlockInfo;
import ota.update.core.task.DownloadContext;
import ota.update.core.task.DownloadJob;
import ota.update.core.task.ProgressListener;
import ota.update.core.task.SizeSource;
import ota.update.core.util.StorageUtils;

public class FileDownloader implements DownloadJob, ProgressListener {
    private int retryCount;
    private volatile boolean conflict;
    private final String key;
    private Handler handler;
    final DownloadContext context;
    private int fileLength;
    private int completedBytes;
    private int totalBytes;
    final File file;
    private RandomAccessFile outputFile;
    private int progressBytes;
    private volatile int state;
    private final StringBuffer errors;
    private final ThreadManager tracker;
    private final SizeSource speedLimiter;
    long lastNotifyTime;

    FileDownloader(DownloadContext context, String key) {
        this.retryCount = 0;
        this.completedBytes = 0;
        this.totalBytes = 0;
        this.progressBytes = 0;
        this.state = -2;
        this.errors = new StringBuffer();
        this.tracker = new ThreadManager();
        this.lastNotifyTime = 0L;
        this.key = key;
        this.context = context;
        // A fileLength of zero makes startDownload ask the server for the length with a HEAD
        // request.
        this.fileLength = context.getSpeedLimit();
        // The limiter reports thread levels up to 6 and receives context.getRequestCount() as its
        // limit; the context also gets it as its size source.
        this.speedLimiter = new SpeedLimiterImpl(this, 6, context.getRequestCount());
        this.context.setSizeSource(this.speedLimiter);
        this.context.setCallback(this);
        this.file = new File(context.getAppName());
    }

    /**
     * Errors mentioning "No space left on device" are never retried. retryCount is reset only in
     * the constructor, so with getConnectCount() of 2 the first two failures restart the download
     * and the third returns false, leaving the caller to end with state 3.
     */
    private boolean retryDownload() {
        String errorText = this.errors.toString();
        if (errorText.contains("No space left on device")) {
            Logger.error("No space left, no try");
            return false;
        }
        if (++this.retryCount <= this.context.getConnectCount()) {
            Logger.warn("try download,time:%d,reason:%s", this.retryCount, errorText);
            this.startDownload(true);
            return true;
        }
        return false;
    }

    private void notifyProgress() {
        this.context.getNetworkConfig().onSuccess(this.completedBytes, this.totalBytes, this.context.getSignature());
    }

    private void notifyFinished() {
        this.context.getNetworkConfig().onPause();
    }

    @Override
    public void run() {
        // Only a job still at -2 starts; any other state returns before the looper is touched.
        synchronized (this) {
            if (this.state != -2) {
                Logger.warn("state is %d", this.state);
                return;
            }
            this.state = -1;
            Looper.prepare();
            this.handler = new Handler(Looper.myLooper());
            Logger.verbose("download starting...");
            this.notifyState(this.state);
            this.startDownload(false);
        }
        // loop blocks outside the lock until endWithState quits the looper, so pause and isPending
        // from other threads are not held up during the download.
        Looper.loop();
        Logger.info("download quited");
        this.tracker.shutdown();
        this.notifyState(this.state);
    }

    @Override
    public boolean isPending() {
        synchronized (this) {
            return this.state == -2;
        }
    }

    @Override
    public boolean isConflict() {
        return this.conflict;
    }

    @Override
    public void pause() {
        synchronized (this) {
            this.state = -2;
            Logger.verbose("download pending...");
            this.context.getNetworkConfig().onPending();
        }
    }

    @Override
    public String getKey() {
        return this.key;
    }

    void allocateFile() {
        this.context.initBlocks(this.file, this.fileLength);
    }

    void notifyIndeterminate() {
        this.context.getNetworkConfig().onPrepare(false, 0.0f);
    }

    private void updateProgress(int bytesRead, BlockInfo block) {
        this.reportProgress(bytesRead, block);
    }

    private void scheduleSpeed(int level) {
        this.adjustSpeed(level);
    }

    /**
     * loadBlocks reports through flags: a true return means a block index exists, flags[0] makes
     * the file count as already downloaded, and flags[1] asks for storeBlock(null).
     */
    private void prepareDownload(boolean afterRetry) throws IOException {
        Boolean[] flags = new Boolean[]{false, false};
        Arrays.fill(flags, false);
        boolean indexExist = this.context.loadBlocks(flags);
        if (indexExist && flags[0]) {
            this.completedBytes = 0;
            this.totalBytes = this.fileLength;
            Logger.warn("file's already exist");
            this.endWithState(1);
            return;
        }
        if (!indexExist) {
            // With no index, an existing file is deleted before space is checked and blocks are
            // allocated; the log shows its old length and whether the delete worked.
            if (this.file.exists()) {
                long deleted = this.file.length();
                boolean freeSpaceEnough = this.file.delete();
                Logger.warn("remote file's changed,len=%d,del=%b", deleted, freeSpaceEnough);
            }
            if (!StorageUtils.hasEnoughSpace(this.fileLength, this.file.getAbsolutePath())) {
                this.failWith("No space left on device");
                return;
            }
            this.allocateFile();
            flags[1] = true;
        }

        // flags[1] can come from loadBlocks or from the fresh allocation above; either way
        // storeBlock(null) runs before the file is opened.
        if (flags[1]) {
            this.context.storeBlock(null);
        }

        this.openFile(indexExist);
        this.restoreProgress(afterRetry);
        // State 0 is set before tracker.execute, so workers start only after progress has been
        // restored.
        this.state = 0;
        this.tracker.execute(this.context);
    }

    private void onPartError(int threadId, String message) {
        this.handleError(threadId, message);
    }

    private void startDownload(boolean afterRetry) {
        Logger.info("start download,try=%b", afterRetry);
        this.errors.setLength(0);
        HttpConnection httpConnection = null;

        try {
            // A HEAD request fills fileLength from the content length, and any code other than 200
            // or 206 throws. Exceptions from here or from prepareDownload end in failWith, and the
            // connection is closed in finally either way.
            if (this.fileLength == 0) {
                httpConnection = HttpConnection.open(this.context.getUrl());
                httpConnection.setPriority(this.context.getPriority());
                httpConnection.setTimeout(this.context.getTimeout());
                int code = httpConnection.execute(0, "HEAD");
                this.fileLength = httpConnection.getContentLength();
                Logger.info("http code=%d,fileLength:%d", code, this.fileLength);
                if (code != 200 && code != 206) {
                    throw new Exception("code " + code);
                }

                this.context.setPriority(this.fileLength);
            }

            this.prepareDownload(afterRetry);
        } catch (Exception e) {
            Logger.warn("start error:%s", e.toString());
            this.failWith(e.toString());
        } finally {
            if (httpConnection != null) {
                httpConnection.close();
            }

        }

    }

    private void postThreadDone(int threadId, boolean allFinished) {
        this.checkThreadDone(threadId, allFinished);
    }

    void openFile(boolean codeExist) throws IOException {
        this.outputFile = new RandomAccessFile(this.file, "rws");
        if (this.fileLength > 0) {
            // Example: a fileLength of 1000 keeps the file at 1001 bytes while downloading, and
            // closeFile(true) trims it to 1000; an unknown length leaves the size untouched in
            // both places.
            this.outputFile.setLength((long)(this.fileLength + 1));
        }

    }

    void closeFile(boolean success) throws IOException {
        if (this.outputFile != null) {
            if (success && this.fileLength > 0) {
                this.outputFile.setLength((long)this.fileLength);
            }

            this.outputFile.close();
            this.outputFile = null;
        }

    }

    /**
     * On the first attempt totalBytes starts from the context's pending length; a retry keeps the
     * earlier value and resets only progressBytes.
     */
    private void restoreProgress(boolean afterRetry) {
        this.progressBytes = this.context.getPendingLength();
        if (!afterRetry) {
            this.totalBytes = this.progressBytes;
        }

        Logger.info("read last bytes:%d", this.progressBytes);
    }

    private void reportProgress(int bytesRead, BlockInfo block) {
        this.completedBytes += bytesRead;
        this.progressBytes += bytesRead;
        this.speedLimiter.recordBytes(bytesRead);
        // Bytes are always counted, but storing blocks and calling onProgress wait until more than
        // getBufferSize() milliseconds have passed since the last report; with 500, callbacks
        // within half a second fold into one report.
        if (System.currentTimeMillis() - this.lastNotifyTime > (long)this.context.getBufferSize()) {
            this.lastNotifyTime = System.currentTimeMillis();
            if (this.fileLength > 0) {
                if (block != null) {
                    this.context.storeBlock(block);
                }

                this.context.getNetworkConfig().onProgress(this.progressBytes, this.fileLength);
            } else {
                Logger.warn("single task download bytes=%d", this.progressBytes);
            }
        }
    }

    private void notifyState(int status) {
        Logger.info("notify state=%d", status);
        switch (status) {
            case -1:
                this.notifyIndeterminate();
                break;
            case 1:
                this.notifyProgress();
                break;
            case 2:
                this.notifyFinished();
                break;
            case 3:
                this.reportError(this.errors.toString());
        }

    }

    /**
     * The looper is quit in finally so run returns even if closing the file throws; only state 1
     * trims the file.
     */
    private void endWithState(int newState) {
        this.state = newState;
        boolean success = newState == 1;

        try {
            this.closeFile(success);
        } catch (Exception e) {
            Logger.warn(e.toString());
        } finally {
            Logger.info("download quiting...");
            this.handler.getLooper().quit();
        }

    }

    /**
     * Each worker error removes that worker. Once none remain, an empty error buffer ends with
     * state 1, and state 2 only logs while the looper keeps running. Otherwise a retry is tried
     * before ending with state 3.
     */
    private void handleError(int threadId, String message) {
        this.errors.append(message);
        this.tracker.removeThread(threadId);
        if (this.tracker.isIdle()) {
            if (this.errors.length() == 0) {
                this.endWithState(1);
            } else if (2 == this.state) {
                Logger.warn("exception caught when pausing task");
            } else if (!this.retryDownload()) {
                this.endWithState(3);
            }
        }

    }

    @Override
    public void setConflict(boolean conflict) {
        this.conflict = conflict;
        Logger.error("set conflict=%b[%s]", conflict, this.getKey());
    }

    @Override
    public void onProgress(int bytesRead, BlockInfo block) {
        // handler is created in run, so these callbacks depend on run having started; each runs on
        // the looper thread in posting order.
        this.handler.post(() -> {
            this.updateProgress(bytesRead, block);
        });
    }

    @Override
    public void onError(int threadId, String message) {
        this.handler.post(() -> {
            this.onPartError(threadId, message);
        });
    }

    @Override
    public void onThreadDone(int threadId, boolean allFinished) {

        this.handler.post(() -> {
            this.postThreadDone(threadId, allFinished);
        });
    }

    @Override
    public void onSpeedChanged(int level) {
        this.handler.post(() -> {
            this.scheduleSpeed(level);
        });
    }

    private void failWith(String errorMessage) {
        this.errors.append(errorMessage);
        this.endWithState(3);
    }

    /**
     * When the finishing worker reports all done and no worker remains, collected errors end the
     * job with state 3; with no errors it only logs and the looper keeps running.
     */
    private void checkThreadDone(int threadId, boolean allFinished) {
        this.tracker.removeThread(threadId);
        if (allFinished) {
            Logger.warn("decreaseThread checking");
            if (this.tracker.isIdle()) {
                Logger.warn("decreaseThread(no thread),errors=%d", this.errors.length());
                if (this.errors.length() <= 0) {
                    Logger.error("unexpected state");
                } else {
                    this.endWithState(3);
                }
            }
        }

    }

    /**
     * The thread count moves one step toward the level per call: level 4 with 2 running adds one
     * thread, and level 1 with 3 running removes one. Levels of zero or below are ignored.
     */
    private void adjustSpeed(int recommendedSpeed) {
        if (recommendedSpeed > 0) {
            int currentThreads = this.tracker.getThreadCount();
            if (recommendedSpeed != currentThreads) {
                int diff = recommendedSpeed - currentThreads;
                Logger.debug("speedCallback rec=%d,run=%d,diff=%d", recommendedSpeed, currentThreads, diff);

                if (diff < 0) {
                    this.tracker.decreaseThread();
                } else {
                    this.tracker.increaseThread(this.context);
                }
            }
        }

    }

    private void reportError(String errorMessage) {
        Logger.warn("download error:%s", errorMessage);
        // Error code 1 marks a full device and 0 covers everything else.
        int errorCode = errorMessage.contains("No space left on device") ? 1 : 0;
        this.context.getNetworkConfig().onError(errorCode, errorMessage, this.completedBytes, this.totalBytes);
    }
}
