/*
 * Used by uploadAudio: it passes the result or error to the ResponseCallback and dismisses the
 * upload dialog afterwards.
 */
package app.network;

import com.android.yz.pyy.dialog.CustomProgressDialog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ProgressCallbackB implements Callback {
    public final HttpCallClient.ResponseCallback callback;
    public final CustomProgressDialog dialog;

    public ProgressCallbackB(HttpCallClient.ResponseCallback callback, CustomProgressDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // The failure path closes the dialog in the same order, with the handler first.
        this.callback.handleFailure(e);
        this.dialog.dismiss();
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // Dismissal follows the handler, so an IOException from handleResponse leaves the dialog
        // showing.
        this.callback.handleResponse(response);
        this.dialog.dismiss();
    }

}
