/*
 * Reacts to CameraView lifecycle events for the camera screen. When the camera opens, it shows or
 * hides the zoom list depending on whether the device supports zoom. When a picture is taken, it
 * builds an output path, stores it on the activity, and hands the picture bytes to
 * CameraUtils.writeToFile. A PictureResultCallback then opens the crop screen once the file is
 * written.
 */
package app.callback2;

import android.view.View;

import com.android.yz.pyy.activity.CameraActivity;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.PictureResult;

import java.io.File;

import app.util2.AppUtils2;
import app.util2.FileUtils2;

public final class CameraViewCallback extends CameraListener {

    public final CameraActivity activity;

    public CameraViewCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraClosed() {

    }

    @Override
    public final void onCameraError(CameraException error) {
        error.getLocalizedMessage();
    }

    @Override
    public final void onCameraOpened(CameraOptions state) {
        if (state.isZoomSupported()) {
            activity.zoomVisible = true;
            activity.recyclerView.setVisibility(View.VISIBLE);
            // Zoom is reset to 0.0, the low end of CameraView's 0 to 1 zoom range, so the list
            // starts from an unzoomed view.
            activity.camera.setZoom(0.0f);
        } else {
            activity.zoomVisible = false;
            activity.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPictureShutter() {

    }

    @Override
    public final void onPictureTaken(PictureResult result) {
        // The path is kept on the activity as well as used here; the name becomes OUTPUT_DIR, then
        // a slash and the fixed prefix, then the createOcrFileName result and .png.
        activity.selectedPath = FileUtils2.OUTPUT_DIR + "/原始图-" + AppUtils2.createOcrFileName() + ".png";
        File file = new File(activity.selectedPath);
        // The callback keeps this listener, and reaches the activity through it to launch
        // cropping.
        PictureResultCallback callback = new PictureResultCallback(this);
        byte[] data = result.getData();
        // the picture bytes are written to the file on a worker thread
        CameraUtils.writeToFile(data, file, callback);
    }
}
