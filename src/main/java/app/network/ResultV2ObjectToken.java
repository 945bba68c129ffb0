package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<Object>} responses.
 */
class ResultV2ObjectToken extends TypeToken<ResultV2<Object>> {

    /**
     * Object payloads come back as Gson's default maps, lists, strings and numbers.
     */
    public ResultV2ObjectToken() {}
}
