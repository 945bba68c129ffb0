/*
 * Runs when the progress dialog is cancelled: shows a "已取消" toast, cancels the pending
 * OSSAsyncTask and closes the ImageCropActivity progress dialog.
 */
package app.callback2;

import android.content.DialogInterface;

import app.util2.AppUtils2;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.android.yz.pyy.activity.ImageCropActivity;

public final class OssTaskCancelListener implements DialogInterface.OnCancelListener {
    public final ImageCropActivity activity;
    public final OSSAsyncTask task;

    public OssTaskCancelListener(ImageCropActivity imageCropActivity, OSSAsyncTask ossAsyncTask) {
        this.activity = imageCropActivity;
        this.task = ossAsyncTask;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AppUtils2.showToast("已取消");
        // The task is cancelled before the dialog is dismissed, so it is stopped whether or not
        // the dismissal succeeds.
        this.task.cancel();
        this.activity.dismissProgressDialog();
    }
}
