package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SyncTtsResponse;

/**
 * Type token for parsing {@code ResultV2<SyncTtsResponse>} responses.
 */
class SyncTtsToken extends reflection.BaseCallback<ResultV2<SyncTtsResponse>> {

    public SyncTtsToken() {}
}
