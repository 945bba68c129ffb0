package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.UpdateInfoResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<UpdateInfoResponse>} responses.
 */
class UpdateInfoToken extends TypeToken<ResultV2<UpdateInfoResponse>> {

    /**
     * The empty subclass lets Gson read the generic type at runtime.
     */
    public UpdateInfoToken() {}
}
