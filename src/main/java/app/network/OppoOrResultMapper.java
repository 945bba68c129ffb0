/*
 * Parses a ResponseBody one of two ways, chosen by variant: 0 reads the raw text and builds an
 * OppoResponse when it has "ret"; other values decrypt via the ApiClient and build a ResultV2 with
 * LiveSpeakersResultTypeToken when it has "rc".
 */
package app.network;

import com.android.yz.pyy.bean.OppoResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

/**
 * A mapping function that parses the response bodies read through the {@link ApiClient}.
 */
public final class OppoOrResultMapper implements Function {

    /**
     * Any value except 0, such as 1 or -3, takes the default branch.
     */
    public final int variant;

    public final ApiClient service;

    public final Gson gson;

    public OppoOrResultMapper(ApiClient client, Gson gson, int i) {
        this.variant = i;
        this.service = client;
        this.gson = gson;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                ApiClient client = this.service;
                Gson gson = this.gson;
                ResponseBody responseBody = (ResponseBody) obj;
                // Case 0 makes no other use of the client, yet a null service still throws
                // NullPointerException here.
                Objects.requireNonNull(client);
                String string = "";
                // A null body or a failed read leaves the text empty; since it then lacks "ret",
                // the result is an empty OppoResponse.
                if (responseBody != null) {
                    try {
                        string = responseBody.string();
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
                return !string.contains("ret") ? new OppoResponse() : (OppoResponse) gson.fromJson(string, new OppoType().getType());
            default:
                ApiClient client2 = this.service;
                Gson gson2 = this.gson;
                obj = client2.decryptBody((ResponseBody) obj);
                return !((String) obj).contains("rc") ? new ResultV2() : gson2.fromJson((String) obj, new LiveSpeakersResultTypeToken().getType());
        }
    }
}
