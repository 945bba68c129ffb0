package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * A mapping function that parses response bodies into {@link ResultV2} with a new {@link Gson}.
 */
public final class ResultV2ParsingMapper implements functions.Invoker {

    public ResultV2ParsingMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) ((ResponseBody) obj).string();
        return !str.contains("rc") ? new ResultV2() : (ResultV2) new Gson().fromJson(str, new StringResultToken2().type);
    }
}
