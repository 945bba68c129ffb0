package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.UptLiveWorkResponse;

/**
 * Type token for parsing {@code ResultV2<UptLiveWorkResponse>} responses.
 */
class UptLiveWorkToken extends reflection.BaseCallback<ResultV2<UptLiveWorkResponse>> {

    public UptLiveWorkToken() {}
}
