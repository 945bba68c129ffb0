package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.UptLiveWorkResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<UptLiveWorkResponse>} responses.
 */
class UptLiveWorkToken extends TypeToken<ResultV2<UptLiveWorkResponse>> {

    /**
     * The empty subclass lets Gson read the generic type at runtime.
     */
    public UptLiveWorkToken() {}
}
