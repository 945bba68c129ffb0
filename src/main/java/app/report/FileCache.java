/*
 * Persists report content in a file under filesDir and reads it back. writeFile appends or
 * overwrites text. loadCache streams the file in 32768-byte chunks into appendChunk, which splits
 * '|'-separated records, decrypts each and hands them to the ReportCache subclass's pushCache.
 * content carries a partial record across chunks, and closeCache is the subclass hook run after a
 * load.
 */
package app.report;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

import app.report.api.ReportFilter;
import app.report.api.ReportObserver;
import app.report.cache.CryptoUtils;
import app.report.cache.Logger;
import app.report.cache.ReportCache;
import app.report.config.ReportConfig;

public abstract class FileCache implements ReportObserver {
    private static final String DEFAULT_CACHE = "rpt_cache";
    /**
     * Files above 4194304 bytes (4 MiB) are deleted rather than read.
     */
    private static final long MAX_FILE_SIZE = 4194304L;
    private static final int MAX_ITEM_SIZE = 32768;

    public final File file;

    public String content;
    public final ReportFilter dispatcher;

    public FileCache(ReportFilter filter, File filesDir, String flavor) {
        String fileName = DEFAULT_CACHE;
        boolean isProcess = !TextUtils.isEmpty(flavor);
        if (isProcess)
            fileName = flavor + "_" + fileName;

        this.file = new File(filesDir, fileName);
        this.dispatcher = filter;
    }

    public void loadCache(boolean singleThread) {
        boolean corrupted = this.file.length() > MAX_FILE_SIZE;
        if (corrupted) {
            Logger.warnf("cache file was corrupted,del=%b", this.file.delete());
            return;
        }

        if (this.file.length() <= 0) {
            Logger.log(Log.DEBUG, "empty cache file");
            return;
        }

        // Resetting the carry-over keeps a partial record from an earlier load out of this one.
        this.content = "";
        try {
            int fileSize = MAX_ITEM_SIZE;
            FileInputStream in = new FileInputStream(this.file);
            byte[] buffer = new byte[fileSize];
            int bytes;
            while ((bytes = in.read(buffer)) > 0) {
                byte[] data;
                // A short read is trimmed to the bytes actually read, so no bytes left from the
                // previous chunk are decoded.
                if (bytes == fileSize) {
                    data = buffer;
                } else {
                    data = Arrays.copyOf(buffer, bytes);
                    buffer = data;
                }
                String cache = new String(data);
                this.appendChunk(cache);
            }
            in.close();
        } catch (Exception e) {
            Logger.log(Log.VERBOSE, "report loadCache:" + e.toString());
        } finally {
            // closeCache runs even when reading failed, but not when the file was oversized or
            // empty.
            this.closeCache();
        }
    }

    public void writeFile(String content, boolean force) {
        RandomAccessFile ra = null;
        try {
            if (!this.file.exists())
                this.file.createNewFile();

            // "rws" syncs content and metadata on each write; force empties the file first so
            // content replaces it, otherwise content is appended at the end.
            ra = new RandomAccessFile(this.file, "rws");
            if (force)
                ra.setLength(0);
            else
                ra.seek(this.file.length());

            ra.write(content.getBytes("UTF-8"));
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        } finally {
            if (ra != null) {
                try {
                    ra.close();
                } catch (Exception e) {
                    Logger.log(Log.WARN, e.toString());
                }
            }
        }

    }

    public abstract void closeCache();

    // Records are '|'-separated; an incomplete trailing record is kept for the next chunk.
    public final void appendChunk(String cache) {
        this.content += cache;
        String[] array = this.content.split("\\|");
        // True when the chunk ends with '|'; split drops trailing empty strings, so every piece is
        // then a complete record.
        boolean addend = cache.lastIndexOf("|") == cache.length() - 1;
        if (addend) {
            this.content = "";
        }

        for (int i = 0, N = array.length; i < N; i++) {
            String line = array[i];
            // For example, carry "ab" plus chunk "c|de|f" splits into abc, de and f; abc and de
            // are decoded and f becomes the new carry.
            if (!addend
                    && (i == N - 1)) {
                this.content = line;
                return;
            }

            String text = CryptoUtils.decrypt(line, ReportConfig.encryptKey);
            if (TextUtils.isEmpty(text)) {
                Logger.log(Log.ERROR, "encrypt cache item error");
                continue;
            }

            int size = text.length();
            // Decoded records over 32768 characters are dropped, not truncated.
            if (size > MAX_ITEM_SIZE) {
                Logger.warnf("cache is too large[%d], continued", size);
                continue;
            }

            ((ReportCache) this).pushCache(text);
        }
    }
}
