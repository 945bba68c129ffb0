package app.network;

import com.android.yz.pyy.bean.IncomeResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<IncomeResponse>} responses.
 */
class IncomeResultToken extends TypeToken<ResultV2<IncomeResponse>> {

    /**
     * The empty subclass lets Gson read the generic type at runtime.
     */
    public IncomeResultToken() {}
}
