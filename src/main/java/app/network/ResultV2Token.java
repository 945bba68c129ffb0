package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing raw {@code ResultV2} responses.
 */
class ResultV2Token extends TypeToken<ResultV2> {

    /**
     * As a raw type, generic payloads come back as Gson's default maps and lists.
     */
    public ResultV2Token() {}
}
