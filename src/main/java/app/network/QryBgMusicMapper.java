/*
 * Decrypts a ResponseBody through the ApiClient and parses the string straight into
 * QryBgMusicResponse with Gson, using the class itself rather than a ResultV2 type token.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.QryBgMusicResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

/**
 * A mapping function that parses the response bodies read through the {@link ApiClient}.
 */
public final class QryBgMusicMapper implements Function {

    public final ApiClient service;

    public final Gson gson;

    public QryBgMusicMapper(ApiClient client, Gson gson) {
        this.service = client;
        this.gson = gson;
    }

    @Override
    public final Object apply(Object obj) {
        ApiClient client = this.service;
        Gson gson = this.gson;
        obj = client.decryptBody((ResponseBody) obj);
        // When "rc" appears nowhere in the string, a new empty QryBgMusicResponse is returned
        // without parsing.
        return !((String) obj).contains("rc") ? new QryBgMusicResponse() : (QryBgMusicResponse) gson.fromJson((String) obj, QryBgMusicResponse.class);
    }
}
