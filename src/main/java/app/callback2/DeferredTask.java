/*
 * Deletes the file at the given path on a background-friendly Runnable when kind is 0. Any other
 * kind falls through the switch and does nothing.
 */
package app.callback2;

import com.android.yz.pyy.base.BaseApplication;
import app.util2.AppUtils2;
import app.util2.FileUtils2;

import java.util.Objects;

/**
 * Runs one of several deferred actions on the payload, selected by {@code kind}.
 */
public final class DeferredTask implements Runnable {

    public final Object payload;

    public final int kind;

    public DeferredTask(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
        case 0: {
            final String path = (String) payload;
            // The file is deleted only when it exists and the app holds storage permission. If
            // either check fails, the call returns quietly.
            boolean hasPermissions = AppUtils2.hasStoragePermissions(BaseApplication.appContext);
            if (FileUtils2.exists(path) && hasPermissions) {
                FileUtils2.deleteFile(path);
            }

            break;
        }
        }
    }
}
