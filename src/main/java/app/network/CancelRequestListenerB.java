/*
 * Cancel handler for the upload dialog of uploadAudio. It cancels every queued or running call
 * whose request is this exact Request object, then closes the dialog.
 */
package app.network;

import android.content.DialogInterface;

import com.android.yz.pyy.dialog.CustomProgressDialog;

import okhttp3.Call;
import okhttp3.Request;

public final class CancelRequestListenerB implements DialogInterface.OnCancelListener {
    public final HttpCallClient client;
    public final Request request;
    public final CustomProgressDialog dialog;

    public CancelRequestListenerB(HttpCallClient client, Request request, CustomProgressDialog dialog) {
        this.client = client;
        this.request = request;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        for (Call call : this.client.client.dispatcher().queuedCalls()) {
            // Unlike the listener used by postForm, this one makes no isCanceled check before
            // cancel.
            if (call.request() == this.request) call.cancel();
        }
        // A call that has already moved from the queue to running is caught by this second scan.
        for (Call call : this.client.client.dispatcher().runningCalls()) {
            if (call.request() == this.request) call.cancel();
        }
        dialog.dismiss();
    }

}
