/*
 * Receives the photo file written for CameraViewCallback. If the file exists, it opens the crop
 * screen on the file's path; otherwise it shows a retry toast.
 */
package app.callback2;

import com.otaliastudios.cameraview.FileCallback;

import java.io.File;

public final class PictureResultCallback implements FileCallback {

    public final CameraViewCallback owner;

    public PictureResultCallback(CameraViewCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onFileReady(File file) {
        if (file != null && file.exists()) {
            com.android.yz.pyy.activity.ImageCropActivity.start(owner.activity, file.getPath());
        } else {
            app.util2.AppUtils2.showToast("拍照失败，请重试");
        }
    }

}
