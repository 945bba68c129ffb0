package app.network;

import com.android.yz.pyy.bean.InviteResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<InviteResponse>} responses.
 */
class InviteResultToken extends TypeToken<ResultV2<InviteResponse>> {

    /**
     * The empty subclass lets Gson read the generic type at runtime.
     */
    public InviteResultToken() {}
}
