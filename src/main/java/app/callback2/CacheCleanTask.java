/*
 * Reads the permission state through the application context and the path from the static
 * FileUtils2.cacheDir, then deletes the whole directory in one call.
 */
package app.callback2;

import com.android.yz.pyy.base.BaseApplication;

import java.io.File;

import app.util2.AppUtils2;
import app.util2.FileUtils2;

/**
 * 有存储权限且缓存目录 {@code FileUtils2#cacheDir} 存在时删除该目录
 */
public final class CacheCleanTask implements Runnable {
    @Override
    public final void run() {
        boolean granted = AppUtils2.hasStoragePermissions(BaseApplication.appContext);
        @SuppressWarnings("UnnecessaryLocalVariable") String cacheDir = FileUtils2.cacheDir;
        // Existence is tested before permission, but both must hold or nothing is deleted.
        if (FileUtils2.exists(cacheDir) && granted) FileUtils2.deleteFile(new File(cacheDir));
    }
}
