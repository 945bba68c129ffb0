/*
 * Maps a ResponseBody to ResultV2<MoreTtsMakeUpload>: the body goes through the ApiClient's
 * decryptBody, and the shared Gson parses the returned string using MoreTtsMakeUploadToken.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

/**
 * A mapping function that parses the response bodies read through the {@link ApiClient}.
 */
public final class MoreTtsMakeUploadMapper implements Function {

    public final ApiClient service;

    public final Gson gson;

    public MoreTtsMakeUploadMapper(ApiClient client, Gson gson) {
        this.service = client;
        this.gson = gson;
    }
    @Override
    public final Object apply(Object obj) {
        ApiClient client = this.service;
        Gson gson = this.gson;
        ResponseBody responseBody = (ResponseBody) obj;
        obj = client.decryptBody(responseBody);
        // A substring test for "rc" gates parsing; a string that lacks it gives a new, empty
        // ResultV2.
        return !((String) obj).contains("rc") ? new ResultV2() : (ResultV2) gson.fromJson((String) obj, new MoreTtsMakeUploadToken().getType());
    }
}
