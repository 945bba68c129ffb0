/*
 * Downloads the plugin apks chosen by a query and checks each one before handing it to the
 * observer. init must run first: it stores the observer, context and report key and creates
 * files/plugin, which getDownloadPath builds on. startDownloads sets a shared pending counter to
 * the list size and enqueues one request per plugin. Each plugin counts down through a missing-url
 * skip, DownloadCallback.onSuccess or onFailure, and the count-down that reaches zero calls
 * onAllDownloadsFinished and sends the update report.
 */
package com.baidu.tiny.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import tiny.device.NetUtil;
import app.io.Md5Utils;
import app.io.PrefStore;
import app.logging.SiLog;
import app.sdk.debug.DebugFlags;
import app.sdk.net.download.DownloadListener;
import app.sdk.net.download.DownloadRequest;
import app.sdk.net.download.DownloadSettings;
import app.sdk.net.download.Downloader;
import ab.yu.report.Reporter;
import com.baidu.tiny.core.model.PluginConfig;
import com.baidu.tiny.core.security.CertifyChecker;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <pre>
 *  负责增量更新插件的核心逻辑.
 *
 *  增量更新插件的过程是一个异步过程, 外部需要调用 {@link #init} 方法以及 {@link #startDownloads} 方法.
 * </pre>
 */

class PluginDownloader {
    /**
     * 下载状态的回调.
     */
    interface DownloadObserver {
        /**
         * PluginConfig 对应的插件下载完毕.
         *
         * @param suc 是否下载成功
         * @param errorReason 下载失败的原因
         * @param plugin 下载完毕的插件 PluginConfig
         */
        void onPluginDownloaded(boolean suc, String errorReason,
                                PluginConfig plugin);

        /**
         * 等待下载的插件已经全部下载完毕, 只在最后一个下载结束时调用一次 (用于收尾).
         */
        void onAllDownloadsFinished();
    }

    @SuppressLint("StaticFieldLeak")
    private static Context appContext = null;

    private static DownloadObserver observer = null;

    private static String pluginDir;

    /**
     * Replaced by the caller's builder in init; its text is the key sent with the update report.
     */
    private static StringBuilder reportKey = new StringBuilder();
    // 记录异步下载个数, 使用原子计数确保所有的下载结束后只收尾一次
    private static AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Collects name+version; for each download that reached onSuccess, even when its checks later
     * fail; sent once the pending count reaches zero.
     */
    private static StringBuilder reportValues = new StringBuilder();

    static void onDownloadFinished() {
        finishOneDownload();
    }

    private static void finishOneDownload() {
        // Example: three plugins set the count to 3; the third finish takes it to 0 and runs the
        // wrap-up below, while earlier finishes only log.
        int num = pendingCount.decrementAndGet();
        SiLog.info("tiny", "detectDownload num :" + num);
        if (num == 0) {
            observer.onAllDownloadsFinished();
            // 插件下载结束后, 进行上报
            if (reportValues.length() > 0) {
                Reporter.getInstance().reportUpdate(reportKey.toString(),
                        reportValues.toString());
            }

        }
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param observer  回调
     * @param reportKey 上报 Key
     */
    static void init(Context context, DownloadObserver observer, StringBuilder reportKey) {
        PluginDownloader.observer = observer;
        PluginDownloader.appContext = context;
        PluginDownloader.reportKey = reportKey;
        PluginDownloader.pluginDir = context.getFilesDir()+ File.separator+"plugin";
        File downloadFolder = new File(PluginDownloader.pluginDir);
        downloadFolder.mkdirs();
    }

    /**
     * 开始增量插件列表的下载.
     *
     * @param downloadPlugins 待下载的插件列表.
     */

    static void startDownloads(List<PluginConfig> downloadPlugins) {
        SiLog.info("tiny", "begin download plugins");
        // The count is set before any enqueue or skip, so synchronous skips cannot push it below
        // the real total. An empty list leaves it at 0 with no finish ever called, so
        // onAllDownloadsFinished would not fire; PluginQueryHandler only calls this with a
        // non-empty list.
        pendingCount.set(downloadPlugins.size());
        for (PluginConfig pluginConfig : downloadPlugins) {
            PluginConfig.DownloadInfo downloadInfo = pluginConfig.download;
            if (downloadInfo == null || TextUtils.isEmpty(downloadInfo.url)) {
                SiLog.warn("tiny", "download url empty");
                // A plugin without a url still counts as finished so the total can reach zero.
                finishOneDownload();
                continue;
            }
            SiLog.info("tiny", "download : " + downloadInfo.toString());
            DownloadSettings.setDebug(false);
            // Each request writes to files/plugin/<pkgName>.apk, with a 3 s connect timeout, a 10
            // s read timeout and three retries.
            DownloadRequest request =
                    Downloader.create(downloadInfo.url, true, getDownloadPath(pluginConfig.pkgName));
            request.setConnectTimeout(3000);
            request.setRetryCount(3);
            request.setReadTimeout(10000);
            request.setListener(new DownloadCallback(pluginConfig));
            Downloader.enqueue(request);
        }
    }

    static String getDownloadPath(String pkgName) {
        return pluginDir + File.separator  + pkgName + ".apk";
    }

    /**
     * Listener for one plugin's download; keeps the latest progress and the progress an earlier
     * failed attempt saved under the key pkgName+version_downloading.
     */
    private static class DownloadCallback implements DownloadListener {
        private boolean progressReported;
        private String stateKey;
        private int progress;
        private int savedProgress;
        private PluginConfig plugin;

        private DownloadCallback(PluginConfig plugin) {
            stateKey = plugin.pkgName + "+" + plugin.version + "_downloading";
            this.plugin = plugin;
            // -1 means no earlier failure was saved, so no non-negative progress can fall below
            // it.
            savedProgress = PrefStore.INSTANCE.getInt(stateKey, -1);
        }

        @Override
        public void onUpdate(boolean isPause, float speed) {

        }

        @Override
        public void onStart() {

        }
        @Override
        public void onSuccess(int version, int length, String location)  {
            try {
                reportValues.append(plugin.name + "+" + plugin.version).append(";");
                File downloadFile = new File(getDownloadPath(plugin.pkgName));
                {
                    // Both hashes are lowercased so a difference in hex letter case does not count
                    // as a mismatch.
                    String md5 = Md5Utils.fileMd5(downloadFile).toLowerCase(Locale.ROOT);
                    if (!TextUtils.equals(md5, plugin.download.md5.toLowerCase(Locale.ROOT))) {
                        SiLog.error("tiny", "download suc, but md5 mismatch!!!, just return");
                        // On mismatch the observer hears the failure first and the file is deleted
                        // afterwards; the finally block still counts the plugin as finished.
                        observer.onPluginDownloaded(false,
                                "download suc, but md5 mismatch!!!, just return", plugin);
                        if (downloadFile.exists() && !downloadFile.delete()) {
                            SiLog.error("tiny", "delete file failed");
                        }
                        return;
                    }
                    // A signature failure is reported to the observer, but the file stays on disk.
                    if (!CertifyChecker.verifySignature(PluginDownloader.appContext, downloadFile.getAbsolutePath())) {
                        observer.onPluginDownloaded(false, "sign not match Examplecorp", plugin);
                        SiLog.error("tiny", "sign not match Examplecorp");
                        return;
                    }
                }
                observer.onPluginDownloaded(true, "", plugin);
            }  catch (Exception e) {
                // ignore
            } finally {
                // Runs on every exit from the try, including swallowed exceptions, so each success
                // counts down once. The -1 reset below runs only after a normal pass or a caught
                // exception, not after the md5 or signature returns.
                onDownloadFinished();
            }
            PrefStore.INSTANCE.putInt2(stateKey, -1);
        }

        @Override
        public void onProgress(int progress, int max) {
            this.progress = progress;
            // Example: a failed attempt saved 40; a new attempt reporting 10 is below it, so a
            // resume failure is recorded, and only once for this callback.
            if (!progressReported
                    && this.progress < savedProgress) {
                // 单次断点进度小于上次进度, 可能存在断点续传失败, 整体下载失败的情况.
                DebugFlags.recordResumeFailure(plugin.pkgName + "+" + plugin.version);
                progressReported = true;
            }
        }

        @Override
        public void onFailure(int errorCode, String message,
                              int extraCode, int errorType) {
            Reporter.getInstance().reportFailure(plugin.name + "+"
                    + plugin.version, message);
            onDownloadFinished();
            SiLog.info("tiny", "download failed : " + plugin.toString());
            // Saves the last progress so the next callback for this package+version can compare
            // against it.
            PrefStore.INSTANCE.putInt2(stateKey, progress);
        }

        @Override
        public void onCancel() {

        }
    }
}
