/*
 * Error consumer for the cover upload started by AddResourceActivity.uploadVideo: prints the
 * Throwable, dismisses the dialog given at construction, and shows a "上传失败" toast.
 */
package com.android.yz.pyy.activity;

import com.android.yz.pyy.dialog.CustomProgressDialog;

import io.reactivex.functions.Consumer;
import app.util2.AppUtils2;

public final class UploadFailureCallback implements Consumer {

    public UploadFailureCallback(CustomProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    public final CustomProgressDialog progressDialog;

    @Override
    public final void accept(Object data) {
        Throwable data2 = (Throwable) data;
        data2.printStackTrace();
        progressDialog.dismiss();
        AppUtils2.showToast("上传失败");
    }

}
