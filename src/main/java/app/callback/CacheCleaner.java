/*
 * Deletes the whole cache directory at FileUtils2.cachePath when it runs. It acts only if that
 * path exists and the app holds storage permission, and otherwise does nothing.
 */
package app.callback;

import com.android.yz.pyy.base.BaseApplication;

import java.io.File;

import app.util2.AppUtils2;
import app.util2.FileUtils2;

public final class CacheCleaner implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        boolean isPermissionEnable = AppUtils2.hasStoragePermissions(BaseApplication.appContext);
        String cacheDirPath = FileUtils2.cachePath;
        if (FileUtils2.exists(cacheDirPath) && isPermissionEnable) {
            File file = new File(cacheDirPath);
            FileUtils2.deleteDir(file);
        }
    }
}
