package app.network;

import com.android.yz.pyy.bean.v2model.BillCharResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

/**
 * Type token for parsing {@code ResultV2<BillCharResponse>} responses.
 */
class BillCharToken extends reflection.BaseCallback<ResultV2<BillCharResponse>> {

    public BillCharToken() {}
}
