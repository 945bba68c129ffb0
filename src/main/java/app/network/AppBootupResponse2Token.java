package app.network;

import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.bean.v2model.ResultV2;

/**
 * Type token for parsing {@code ResultV2<AppBootupResponse2>} responses.
 */
class AppBootupResponse2Token extends reflection.BaseCallback<ResultV2<AppBootupResponse2>> {

    public AppBootupResponse2Token() {}
}
