/*
 * Holds the settings for one download as a mutable value object: URL, caller tag, retry count,
 * timeouts, speed limit and an optional key, each with a default from the constructor. Callers
 * build it through create, adjust it with the setters, and pass it to DownloadScheduler.submit.
 * The scheduler reads the tag and URL to form the job key, and reads the key to choose the
 * downloader type.
 */
package ab.yu.ab.download;

import ota.update.core.api.DownloadListener;
import ota.update.core.api.DownloadRequest;
import ota.update.core.util.UrlTransformer;

 public class DownloadRequestImpl implements DownloadRequest{
    private final String tag;
    private int retryCount;
    private DownloadListener listener;
    private String url;
    private String originalUrl;
    private int speedLimit;
    private int connectTimeout;
    private int readTimeout;
    private int chunkSize;
    private int startOffset;
    private String version;
    private byte[] key;

    /**
     * Defaults are three retries, a 10000 connect timeout, a 20000 read timeout, chunk size 300,
     * and no speed limit or key. When useInterrupt is true, url holds the UrlTransformer result
     * while originalUrl keeps the argument, and getUrl returns the transformed value, so the
     * scheduler's job key is built from it.
     */
    private DownloadRequestImpl(String url, boolean useInterrupt, String tag) {
        this.retryCount = 3;
        this.connectTimeout = 10000;
        this.readTimeout = 20000;
        this.chunkSize = 300;
        this.startOffset = 0;
        this.speedLimit = 0;
        this.key = null;
        this.url = url;
        originalUrl = this.url;
        if (useInterrupt) {
            this.url = UrlTransformer.transform(url);
        }
        this.tag = tag;
    }

    public static DownloadRequest create(String url, boolean useInterrupt, String tag) {
        return new DownloadRequestImpl(url, useInterrupt, tag);
    }

    @Override
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    @Override
    public void setRetryCount(int retryCount)
    {
        this.retryCount = retryCount;
    }

    @Override
    public void setSpeedLimit(int speedLimit)
    {
        this.speedLimit = speedLimit;
    }

    @Override
    public DownloadListener getListener() {
        return this.listener;
    }

    @Override
    public int getReadTimeout() {
        return this.readTimeout;
    }

    /**
     * A non-null key makes DownloadScheduler create an OtaDownloader instead of a FileDownloader.
     */
    @Override
    public boolean hasKey() {
        return this.key != null;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public int getSpeedLimit() {
        return this.speedLimit;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public int getStartOffset() {
        return this.startOffset;
    }

    @Override
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    @Override
    public int getChunkSize() {
        return this.chunkSize;
    }

    @Override
    public byte[] getKey() {
        return this.key;
    }

    @Override
    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    @Override
    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public int getRetryCount() {
        return this.retryCount;
    }
}
