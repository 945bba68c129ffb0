/*
 * Decrypts a ResponseBody through the ApiClient and parses it into a ResultV2, with variant
 * choosing the Gson type: 0 uses IntegerListType, 1 uses ResultV2GenericToken, and every other
 * value uses ObjectResultTypeToken.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

/**
 * A mapping function that parses the response bodies read through the {@link ApiClient}.
 */
public final class ResultV2Mapper implements Function {

    /**
     * Set at construction; for example, 2 and -1 both fall to the default branch.
     */
    public final int variant;

    public final ApiClient service;

    public final Gson gson;

    public ResultV2Mapper(ApiClient client, Gson gson, int i) {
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
                // The cast to String assumes decryptBody returns text, and each case repeats this
                // same decrypt-then-check sequence.
                obj = client.decryptBody((ResponseBody) obj);
                // In every branch, a string without "rc" yields a new empty ResultV2 and skips
                // Gson.
                return !((String) obj).contains("rc") ? new ResultV2() : (ResultV2) gson.fromJson((String) obj, new IntegerListType().getType());
            case 1:
                ApiClient client2 = this.service;
                Gson gson2 = this.gson;
                obj = client2.decryptBody((ResponseBody) obj);
                return !((String) obj).contains("rc") ? new ResultV2() : (ResultV2) gson2.fromJson((String) obj, new ResultV2GenericToken().getType());
            default:
                ApiClient client3 = this.service;
                Gson gson3 = this.gson;
                obj = client3.decryptBody((ResponseBody) obj);
                return !((String) obj).contains("rc") ? new ResultV2() : (ResultV2) gson3.fromJson((String) obj, new ObjectResultTypeToken().getType());
        }
    }
}
