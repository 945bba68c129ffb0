/*
 * Deletes the FileUtils2 cache and temp directories when they exist and the app holds storage
 * permissions.
 */
package app.callback2;

import app.util2.AppUtils2;
import app.util2.FileUtils2;
import com.android.yz.pyy.base.BaseApplication;

import java.io.File;

public final class CacheCleanupTask2 implements Runnable {
    @Override
    public void run() {
        // Permission is checked once and reused for both directories; without it neither directory
        // is touched, even if present.
        boolean hasPermission = AppUtils2.hasStoragePermissions(BaseApplication.appContext);
        
        // 有存储权限时删除两个缓存目录
        if (FileUtils2.exists(FileUtils2.cachePath) && hasPermission) {
            FileUtils2.deleteFile(new File(FileUtils2.cachePath));
        }
        
        if (FileUtils2.exists(FileUtils2.tempPath) && hasPermission) {
            FileUtils2.deleteFile(new File(FileUtils2.tempPath));
        }
    }
}
