/*
 * Reports total internal storage and total RAM in bytes, each measured once and then cached in
 * static fields.
 */
package app.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import app.logging.SiLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public final class SysUtil {

    private static boolean storageTotalCached;
    private static long storageTotal;

    private static boolean memoryTotalCached;
    private static long memoryTotal;

    public static long getStorageTotal() {
        if(storageTotalCached) {
            return storageTotal;
        }
        File dataDirectory = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataDirectory.getPath());
        long blockSize = statFs.getBlockSize();
        long blockCount;
        // getBlockCountLong exists from API 18. Older devices use the int count, widened to long
        // before multiplying, so 4096-byte blocks times 3,000,000 give 12,288,000,000 without int
        // overflow.
        boolean sdkJ43 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
        if(sdkJ43) {
            blockCount = statFs.getBlockCountLong();
            storageTotal = blockCount * blockSize;
        } else {
            storageTotal = ((long)statFs.getBlockCount()) * blockSize;
        }
        storageTotalCached = true;
        return storageTotal;
    }

    /**
     * A null context returns 0 and leaves the cache unset.
     */
    public static long getMemoryTotal(Context context) {
        if(context == null) {
            return 0;
        }
        if(memoryTotalCached) {
            return memoryTotal;
        }
        String result = null;
        BufferedReader bufferedReader = null;
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            bufferedReader = new BufferedReader(localFileReader, 8192);
            // The first line of /proc/meminfo reads like "MemTotal: 2048000 kB". Its second
            // whitespace token is in kilobytes, so 2048000 becomes 2,097,152,000 bytes at the
            // multiply below.
            result = bufferedReader.readLine().split("\\s+")[1];
            bufferedReader.close();
        } catch (Exception e) {
            SiLog.warn("SysUtil", e.toString());
        }
        // If the file could not be read, ActivityManager's totalMem supplies the figure instead.
        if (result == null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            memoryTotal = memoryInfo.totalMem;
        } else {
            memoryTotal = (Long.valueOf(result)) * 1024;
        }
        memoryTotalCached = true;
        return memoryTotal;
    }
}
