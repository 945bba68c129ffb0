package app.network;

import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<AppBootupResponse2>} responses.
 */
class AppBootupResponse2Token extends TypeToken<ResultV2<AppBootupResponse2>> {

    /**
     * The empty subclass lets Gson read the generic type at runtime.
     */
    public AppBootupResponse2Token() {}
}
