package app.ui.dialog;

import android.graphics.Bitmap;

import com.android.yz.pyy.dialog.CustomerServiceDialog;

import target.DownloadListener;

public final class CustomerServiceBitmapTarget extends DownloadListener<Bitmap> {
    public final CustomerServiceDialog dialog;

    public CustomerServiceBitmapTarget(CustomerServiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        dialog.qrBitmaps[0] = resource;
    }
}
