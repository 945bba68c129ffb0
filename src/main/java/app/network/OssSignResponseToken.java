package app.network;

import com.android.yz.pyy.bean.v2model.OssSignResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<OssSignResponse>} responses.
 */
class OssSignResponseToken extends TypeToken<ResultV2<OssSignResponse>> {

    /**
     * The empty subclass lets Gson read the generic type at runtime.
     */
    public OssSignResponseToken() {}
}
