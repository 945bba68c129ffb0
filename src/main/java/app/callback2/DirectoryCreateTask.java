/*
 * A Runnable that triggers a media scan of a directory path when the directory exists and storage
 * permission is granted. Kind 0 and every other kind run the same check and differ only in which
 * screen's static flag is read and discarded. Nothing is created here.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.fragment.MakeFragment;

import app.util2.AppUtils2;
import app.util2.FileUtils2;

public final class DirectoryCreateTask implements Runnable {
    public final int kind;
    public final String path;

    /**
     * Argument order is path first, then kind.
     */
    public DirectoryCreateTask(String str, int i9) {
        this.kind = i9;
        this.path = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = this.path;
                int i9 = TalkMakeActivity.initialFlag;
                boolean hasStoragePermissions = AppUtils2.hasStoragePermissions(BaseApplication.appContext);
                // Both conditions must hold. A missing directory or denied permission makes run
                // return without scanning.
                if (FileUtils2.isDirExists(str) && hasStoragePermissions) {
                    FileUtils2.scanMedia(str);
                    return;
                }
                return;
            default:
                String str2 = this.path;
                int i10 = MakeFragment.DEFAULT_FLAG;
                boolean hasStoragePermissions2 = AppUtils2.hasStoragePermissions(BaseApplication.appContext);
                if (FileUtils2.isDirExists(str2) && hasStoragePermissions2) {
                    FileUtils2.scanMedia(str2);
                    return;
                }
                return;
        }
    }
}
