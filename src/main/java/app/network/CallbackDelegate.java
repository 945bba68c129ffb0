/*
 * Adapts an OkHttp Callback to HttpCallClient.ResponseCallback by passing each failure and
 * response on unchanged, with no progress dialog to close.
 */
package app.network;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallbackDelegate implements Callback {
    public final HttpCallClient.ResponseCallback callback;

    public CallbackDelegate(HttpCallClient.ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        this.callback.handleFailure(e);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // An IOException thrown by the handler goes straight back to OkHttp.
        this.callback.handleResponse(response);
    }

}
