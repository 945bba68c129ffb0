/*
 * Runs when the progress dialog is cancelled. It cancels the OkHttp call that carries the given
 * request and then closes the dialog. The match is made through the client's dispatcher, so the
 * Request held here must be the same object that was passed to newCall.
 */
package app.network;

import android.content.DialogInterface;

import com.android.yz.pyy.dialog.CustomProgressDialog;

import okhttp3.Call;
import okhttp3.Request;

public final class RequestCancelListener implements DialogInterface.OnCancelListener {
   public final ApiClient2 client;
   public final Request request;
   public final CustomProgressDialog progressDialog;

   @Override
   public final void onCancel(DialogInterface dialog) {
      // The dispatcher keeps queued and running calls in separate lists, so both are scanned to
      // catch the call whether or not it has started.
      for (Call call : this.client.httpClient.dispatcher().queuedCalls()) {
         // The match is by identity, not equals, so a copy of the request would not match. Calls
         // that are already cancelled are skipped.
         if (call.request() == this.request && !call.isCanceled()) {
            call.cancel();
         }
      }
      for (Call call : this.client.httpClient.dispatcher().runningCalls()) {
         if (call.request() == this.request && !call.isCanceled()) {
            call.cancel();
         }
      }
      this.progressDialog.dismiss();
   }

   public RequestCancelListener(ApiClient2 client, Request request, CustomProgressDialog progressDialog) {
      this.client = client;
      this.request = request;
      this.progressDialog = progressDialog;
   }
}
