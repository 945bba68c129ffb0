package app.network;

import com.android.yz.pyy.bean.v2model.QryLiveWorkListResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<QryLiveWorkListResponse>} responses.
 */
class LiveWorkListToken extends TypeToken<ResultV2<QryLiveWorkListResponse>> {

    /**
     * The empty subclass lets Gson read the generic type at runtime.
     */
    public LiveWorkListToken() {}
}
