/*
 * Receives the decoded customer-service QR bitmap and stores it in slot 0 of the dialog's
 * qrBitmaps array, where the long-press save handler reads it. Until this callback runs, that slot
 * keeps whatever the dialog put there.
 */
package app.ui.dialog;

import android.graphics.Bitmap;

import com.android.yz.pyy.dialog.CustomerServiceDialog;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CustomerServiceBitmapTarget extends CustomTarget<Bitmap> {
    public final CustomerServiceDialog dialog;

    public CustomerServiceBitmapTarget(CustomerServiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        dialog.qrBitmaps[0] = resource;
    }

    @Override
    public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
    }
}
