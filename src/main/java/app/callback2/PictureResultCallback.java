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
    }

}
