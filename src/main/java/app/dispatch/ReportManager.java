/*
 * Turns report payloads into JSON, queues them and posts them to the server. submit builds a
 * one-element JSON array and submitAsync hands it to a single-thread executor. enqueue then either
 * buffers it in the cache's memory queue and starts one ReportWorker, or writes it to the cache
 * file. sendToServer encrypts and posts one batch, keeps it in the cache when the outcome is
 * unclear, and calls the callback registered under the content's hash.
 */
package app.dispatch;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sdk.report.api.BoolCallback;
import app.report.api.ReportFilter;
import app.report.api.ReportObserver;
import app.report.cache.CryptoUtils;
import app.report.cache.HttpSender;
import app.report.cache.Logger;
import app.report.cache.ReportCache;
import app.report.config.ReportConfig;

public class ReportManager implements ReportFilter {
    private static final int MAX_BUFFER_SIZE = 102400;

    private enum Result {
        REPORT_SERVER_SUCCEED,
        REPORT_SERVER_FAILED,
        REPORT_SERVER_UNKNOWN
    }

    public final ReportObserver cache;
    public int retryCount = 0;
    public AtomicBoolean sending = new AtomicBoolean(false);
    public final ExecutorService loopExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService submitExecutor = Executors.newSingleThreadExecutor();

    /**
     * The cache file name gets the current process name as prefix when that name is non-empty, so
     * each process keeps its own cache.
     */
    public ReportManager(Context ctx, File filesDir) {
        String flavor = CryptoUtils.currentProcessName(ctx);
        this.cache = new ReportCache(this, filesDir, flavor);

        int filterMinutes = 30;
        int timerMinutes = 60;
        Logger.verbosef("flavor:%s;scheduleDelay:%d;period=%d", "mq", filterMinutes, timerMinutes);
        ScheduledExecutorService reportSchedule = Executors.newSingleThreadScheduledExecutor();
        ReportScheduler scheduler = new ReportScheduler(this, filterMinutes);
        // The scheduler first fires after 60 minutes and then every 60 minutes; each run waits a
        // further random delay derived from 30 minutes before reloading the cache file.
        reportSchedule.scheduleAtFixedRate(scheduler,
                timerMinutes, timerMinutes, TimeUnit.MINUTES);
    }

    /**
     * Keyed by String.hashCode of the submitted content and guarded by its own monitor, because
     * enqueue and sendToServer run on different executor threads.
     */
    public final SparseArray<BoolCallback> callbacks = new SparseArray<>();

    /**
     * Content that cannot be built or exceeds 8192 characters is dropped without calling the
     * callback; the success flag chooses the memory queue with immediate sending (true) or the
     * cache file (false).
     */
    public void submit(int reportId, JSONObject proto, Map<String, String> reportData, boolean success, BoolCallback callback) {
        Logger.debugf("submit_content:%d", reportId);
        String _content = "";
        build:
        if (reportData != null
                && proto != null) {
            JSONArray args = new JSONArray();

            try {
                // An id of -1 leaves proto without a cmdid field but still sends it; an id of 5
                // adds "cmdid":5.
                if (reportId > -1) {
                    proto.put("cmdid", reportId);
                } else if (reportId < -1) {
                    // an id below -1 leaves the content empty
                    break build;
                }

                JSONObject data = new JSONObject();
                Iterator<Map.Entry<String, String>> itr = reportData.entrySet().iterator();
                while (itr.hasNext()) {
                    Map.Entry<String, String> next = itr.next();
                    // Every value is stored as a string, so data is a flat string-to-string
                    // object.
                    data.put(next.getKey(), next.getValue());
                }

                proto.put("data", data);
                args.put(proto);
                _content = args.toString();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(Log.ERROR, e.toString());
            }
        }

        // Content is empty here when reportData or proto is null, the id is below -1, or JSON
        // building threw.
        boolean empty = TextUtils.isEmpty(_content);
        if (empty) {
            Logger.log(Log.WARN, "submit_content is empty");
            return;
        }

        int max = 8192;
        int len = _content.length();
        // The limit counts UTF-16 chars, not bytes: 8192 chars pass, 8193 are rejected.
        if (len > max) {
            Logger.errorf("submit data is too large[%d]", len);
            return;
        }

        this.submitAsync(_content, success, callback);
    }

    public final void submitAsync(String content, boolean addLast, BoolCallback callback) {
        this.submitExecutor.execute(() -> {
            this.enqueue(content, callback, addLast);
        });
    }

    /**
     * Returns true only for an errno of 0. An empty answer, a failed request or an encryption
     * failure counts as unknown and puts the content back into the cache. A non-zero or unreadable
     * errno counts as failed and the content is dropped.
     */
    public final boolean sendToServer(String s) {
        HttpSender sender = null;
        String url;
        try {
            JSONArray items = new JSONArray(s);
            int count = items.length();
            if (count < 1) {
                throw new Exception("JSONArray size is 0");
            }

            // Only the first element supplies the query values productid, sdkver, ch (inside data)
            // and cmdid, and a fixed ReportConfig.reportUrl overrides them all.
            JSONObject item = items.getJSONObject(0);
            String productId = item.optString("productid");
            String sdkVer = item.optString("sdkver");
            JSONObject data = item.getJSONObject("data");
            String channelId = data.optString("ch");
            int cmdId = item.optInt("cmdid");

            if (ReportConfig.reportUrl == null)
                url = ReportConfig.host + CryptoUtils.buildQuery(productId, sdkVer, channelId, cmdId);
            else
                url = ReportConfig.host + ReportConfig.reportUrl;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(Log.WARN, "getRealUrl:" + e.toString());
            // On a parse error the query is dropped, leaving the bare host unless a fixed path is
            // configured.
            if (ReportConfig.reportUrl == null)
                url = ReportConfig.host;
            else
                url = ReportConfig.host + ReportConfig.reportUrl;
        }

        if (ReportConfig.compressEnabled) {
            Logger.debugf("report url:%s", url);
        }

        String encrypt = CryptoUtils.encrypt(s, ReportConfig.encryptKey);
        Result result = null;
        if (!TextUtils.isEmpty(encrypt)) {
            if (ReportConfig.compressEnabled) {
                Logger.warnf("report:dec=%s,enc=%s", s, encrypt);
            }

            try {
                sender = new HttpSender(url);
                sender.setReadTimeout(1000 * 10);
                sender.setRequestTimeout(6000);
                sender.setPostContent(encrypt);
                int code = sender.send(1, "POST");
                String response = sender.getResponse();
                if (TextUtils.isEmpty(response)) {
                    result = Result.REPORT_SERVER_UNKNOWN;
                } else {
                    try {
                        int errNo = (new JSONObject(response)).getInt("errno");

                        // For example {"errno":0} is success, while {"errno":3} is a failure that
                        // is logged and not saved for retry.
                        result = errNo == 0 ? Result.REPORT_SERVER_SUCCEED : Result.REPORT_SERVER_FAILED;
                        if (result != Result.REPORT_SERVER_SUCCEED)
                            Logger.log(Log.WARN, "report error:" + response);
                    } catch (Exception e) {
                        Logger.warnf("report error:%s,%s", response, e.toString());
                        e.printStackTrace();
                        result = Result.REPORT_SERVER_FAILED;
                    }
                }
                Logger.debugf("report result:code=%d,msg=%s", code, response);
            } catch (Exception e) {
                // go to retry
                Logger.warnf("report error:%s", e.toString());
                e.printStackTrace();
                result = Result.REPORT_SERVER_UNKNOWN;
            } finally {
                if (sender != null) {
                    sender.flush();
                }
            }
        } else {
            Logger.log(Log.WARN, "report encrypt error");
            result = Result.REPORT_SERVER_UNKNOWN;
        }

        boolean success = false;
        if (result == Result.REPORT_SERVER_SUCCEED) {
            success = true;
        }

        // content without a definite server answer is kept for a later retry
        ReportCache reportCache = (ReportCache) this.cache;
        if (result == Result.REPORT_SERVER_UNKNOWN) {
            reportCache.save(s);
        }

        String log = "" + s.length();
        if (ReportConfig.compressEnabled) {
            log = s;
        }
        if (success) {
            Logger.log(Log.INFO, "report success:" + log);
        } else {
            Logger.log(Log.WARN, "report failed:" + log);
        }

        synchronized (this.callbacks) {
            // The hash must match the one enqueue stored, so s has to be the exact submitted
            // string; a callback stays registered after a failure, so a later send of the
            // identical string calls it again.
            int hash = s.hashCode();
            BoolCallback callback = this.callbacks.get(hash);
            if (callback != null) {
                if (success) {
                    this.callbacks.remove(hash);
                }
                callback.onResult(success);
            }

            return success;
        }
    }

    /**
     * The callback is registered before queuing so sendToServer can find it by hash; equal
     * contents share one slot and the later callback replaces the earlier.
     */
    private void enqueue(String s, BoolCallback callback, boolean addLast) {
        if (callback != null) {
            synchronized (this.callbacks) {
                int hash = s.hashCode();
                this.callbacks.put(hash, callback);
            }
        }

        ReportCache cache = (ReportCache) this.cache;
        String content = s;
        if (!TextUtils.isEmpty(content)) {
            if (addLast) {
                cache.queue.offer(s);
                // Entries are removed from the head until fewer than 102400 remain, so the oldest
                // items are dropped first.
                while (cache.queue.size() >= MAX_BUFFER_SIZE) {
                    Logger.log(Log.WARN, "over max size,do pop");
                    cache.queue.poll();
                }
            } else
                cache.save(content);
        }

        // Content written to the file waits for the timer reload; no worker is started.
        if (!addLast)
            return;

        boolean empty = cache.queue.isEmpty() && cache.failedQueue.isEmpty();
        // compareAndSet lets only one worker be started at a time; ReportWorker clears the flag
        // when it ends, so a later enqueue can start another.
        if (!empty && this.sending.compareAndSet(false, true)) {
            Logger.log(Log.VERBOSE, "thread_starting");
            this.loopExecutor.execute(new ReportWorker(this));
        }
    }
}
