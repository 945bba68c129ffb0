package app.network;

import com.android.yz.pyy.bean.IncomeResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

/**
 * Type token for parsing {@code ResultV2<IncomeResponse>} responses.
 */
class IncomeResultToken extends reflection.BaseCallback<ResultV2<IncomeResponse>> {

    public IncomeResultToken() {}
}
