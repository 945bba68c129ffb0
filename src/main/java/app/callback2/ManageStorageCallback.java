package app.callback2;

import app.result.ResultCallback;
import com.android.yz.pyy.activity.ImageCropActivity;

public final class ManageStorageCallback implements ResultCallback {
   public final ImageCropActivity activity;

    @Override
    public void onResult(Object data) {
        Boolean result = (Boolean) data;
        if (result) {
            ImageCropActivity context = this.activity;
            context.handlePermissionGranted(context.pendingImage, "manage");
        }
    }

    public ManageStorageCallback(ImageCropActivity imageCropActivity) {
        this.activity = imageCropActivity;
    }
}
