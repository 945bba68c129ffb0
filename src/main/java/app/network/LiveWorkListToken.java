package app.network;

import com.android.yz.pyy.bean.v2model.QryLiveWorkListResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

/**
 * Type token for parsing {@code ResultV2<QryLiveWorkListResponse>} responses.
 */
class LiveWorkListToken extends reflection.BaseCallback<ResultV2<QryLiveWorkListResponse>> {

    public LiveWorkListToken() {}
}
