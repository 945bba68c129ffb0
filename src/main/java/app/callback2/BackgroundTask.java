/*
 * A Runnable whose int type picks the action and how the stored target is cast. Type 0 sends
 * message 200 to the activity's introHandler. Type 1 treats the target as a directory path and
 * scans it. Types 2 and 3 refresh a fragment's adapter, and type 5 releases a DrmSession. Type 4
 * and any unlisted code do nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioShortenMuteActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.fragment.ImportAudioFragment;
import com.android.yz.pyy.fragment.ImportTxtFragment;
import com.google.android.exoplayer2.drm.DrmSession;

import app.util2.AppUtils2;
import app.util2.FileUtils2;

public final class BackgroundTask implements Runnable {

    public final int type;

    /**
     * Its runtime type must match the type code, or the cast in run throws ClassCastException.
     */
    public final Object target;

    public BackgroundTask(Object obj, int i9) {
        this.type = i9;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((AudioShortenMuteActivity) this.target).introHandler.sendEmptyMessage(200);
                return;
            case 1: {
                String str = (String) this.target;
                boolean hasStoragePermissions = AppUtils2.hasStoragePermissions(BaseApplication.appContext);
                // The scan runs only when the directory exists and storage permission is granted;
                // otherwise this case is a no-op.
                if (FileUtils2.isDirExists(str) && hasStoragePermissions) {
                    FileUtils2.scanMedia(str);
                }
                return;
            }
            case 2:
                ((ImportAudioFragment) this.target).adapter.notifyDataSetChanged();
                return;
            case 3:
                ((ImportTxtFragment) this.target).adapter.notifyDataSetChanged();
                return;
            case 5:
                ((DrmSession) this.target).release(null);
                return;
        }
    }
}
