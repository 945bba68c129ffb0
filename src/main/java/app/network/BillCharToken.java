package app.network;

import com.android.yz.pyy.bean.v2model.BillCharResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<BillCharResponse>} responses.
 */
class BillCharToken extends TypeToken<ResultV2<BillCharResponse>> {

    /**
     * The empty subclass lets Gson read the generic type at runtime.
     */
    public BillCharToken() {}
}
