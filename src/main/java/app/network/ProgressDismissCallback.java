/*
 * OkHttp Callback that passes the outcome of an enqueued call on to an
 * ApiClient2.ResponseCallback. It then dismisses the progress dialog that was shown for that call,
 * on both success and failure.
 */
package app.network;

import com.android.yz.pyy.dialog.CustomProgressDialog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ProgressDismissCallback implements Callback {
   public final ApiClient2.ResponseCallback callback;
   public final CustomProgressDialog progressDialog;

   @Override
   public final void onFailure(Call call, IOException e) {
      this.callback.onFailure(e);
      // The dialog is dismissed only after the forwarded call returns, so an exception thrown by
      // the callback skips dismiss().
      this.progressDialog.dismiss();
   }

   @Override
   public final void onResponse(Call call, Response response) throws IOException {
      // The Response goes to the callback before the dialog closes. Closing the body is left to
      // the callback.
      this.callback.onResponse(response);
      this.progressDialog.dismiss();
   }

   public ProgressDismissCallback(ApiClient2.ResponseCallback callback, CustomProgressDialog progressDialog) {
      this.callback = callback;
      this.progressDialog = progressDialog;
   }
}
