/*
 * Receives the Boolean result of an RxJava permission request for the crop screen. Only true
 * continues, calling handlePermissionGranted with the pending image and the "manage" label; false
 * does nothing.
 */
package app.callback2;

import io.reactivex.functions.Consumer;
import com.android.yz.pyy.activity.ImageCropActivity;

public final class ManageStorageCallback implements Consumer {
   public final ImageCropActivity activity;

    @Override
    public void accept(Object data) {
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
