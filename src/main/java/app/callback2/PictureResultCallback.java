package app.callback2;

public final class PictureResultCallback implements d8.g_2 {

    public final CameraViewCallback owner;

    public PictureResultCallback(CameraViewCallback owner) {
        this.owner = owner;
    }

}
