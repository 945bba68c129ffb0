/*
 * Cancel listener for a progress dialog that cancels the OkHttp calls for one Request and then
 * dismisses that dialog.
 */
package app.network;

import android.content.DialogInterface;

import com.android.yz.pyy.dialog.CustomProgressDialog;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 类 描 述：对话框取消时取消请求
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ApiClient2 owner;
    public final Request request;
    public final CustomProgressDialog builder;

    public DialogCancelListener(ApiClient2 apiClient, Request request, CustomProgressDialog builder) {
        this.owner = apiClient;
        this.request = request;
        this.builder = builder;
    }

    /**
     * Both the queued and the running calls from the client's dispatcher are scanned, so the
     * request stops whether or not it has started. Matching uses ==, so only calls built from this
     * exact Request instance are cancelled, and isCanceled skips ones already stopped. The dialog
     * is dismissed after the loops, even when nothing matched.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        for (Call call : owner.client.dispatcher().queuedCalls()) {
            if (call.request() == request && !call.isCanceled()) {
                call.cancel();
            }
        }
        for (Call call : owner.client.dispatcher().runningCalls()) {
            if (call.request() == request && !call.isCanceled()) {
                call.cancel();
            }
        }
        builder.dismiss();
    }
}
