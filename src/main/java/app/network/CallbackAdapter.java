/*
 * Adapts an OkHttp Callback to ApiClient2.ResponseCallback, passing failures to handleFailure and
 * every response to handleResponse.
 */
package app.network;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 类 描 述：OKHttp回调类
 */
public final class CallbackAdapter implements Callback {
    public final ApiClient2.ResponseCallback listener;

    public CallbackAdapter(ApiClient2.ResponseCallback responseCallback) {
        this.listener = responseCallback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        listener.handleFailure(e);
    }

    /**
     * OkHttp calls this for any HTTP status, so handleResponse must check the code itself, and any
     * IOException it throws propagates.
     */
    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        listener.handleResponse(response);
    }
}
