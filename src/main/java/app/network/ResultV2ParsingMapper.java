package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

/**
 * A mapping function that parses response bodies into {@link ResultV2} with a new {@link Gson}.
 */
public final class ResultV2ParsingMapper implements Function {

    public ResultV2ParsingMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The body is read as-is, without decryption; a read failure becomes a stream error.
        String str = (String) ((ResponseBody) obj).string();
        // A new Gson is built per call; bodies without "rc" give an empty ResultV2.
        return !str.contains("rc") ? new ResultV2() : (ResultV2) new Gson().fromJson(str, new StringResultToken2().getType());
    }
}
