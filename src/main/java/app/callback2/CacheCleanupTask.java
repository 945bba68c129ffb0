/*
 * Background job that deletes the directory at FileUtils2.cachePath. It does so only when that
 * path exists and storage permissions are granted; otherwise it does nothing.
 */
package app.callback2;

import app.util2.AppUtils2;
import app.util2.FileUtils2;
import com.android.yz.pyy.base.BaseApplication;

import java.io.File;

public final class CacheCleanupTask implements Runnable {
  @Override
  public void run() {
    boolean hasPermission = AppUtils2.hasStoragePermissions(BaseApplication.appContext);
    String cachePath = FileUtils2.cachePath;
    if (FileUtils2.fileExists(cachePath) && hasPermission) {
      FileUtils2.deleteFile(new File(cachePath));
    }
  }
}
