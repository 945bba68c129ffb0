package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SyncTtsResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<SyncTtsResponse>} responses.
 */
class SyncTtsToken extends TypeToken<ResultV2<SyncTtsResponse>> {

    /**
     * The empty subclass lets Gson read the generic type at runtime.
     */
    public SyncTtsToken() {}
}
