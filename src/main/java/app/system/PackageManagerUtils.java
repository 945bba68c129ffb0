/*
 * Reads the package name declared in an APK file on disk.
 */
package app.system;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.logging.SiLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class PackageManagerUtils {

    private static Map<String, String> packageNameCache = new HashMap<>();

    /**
     * Asks PackageManager to parse the archive at the file's absolute path. A file it cannot parse
     * yields a null info, which is logged and returned as an empty string.
     */
    public static String getArchivePackageName(Context context, File file) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_META_DATA);
        if(info == null) {
            SiLog.warn("PackageManagerUtils", "getPackageArchiveInfo failed");
            return "";
        }
        return info.packageName;
    }
}
