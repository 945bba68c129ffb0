package app.network;

import com.android.yz.pyy.bean.v2model.CommissionRateResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

class CommissionRateType extends common.BaseCallback<ResultV2<CommissionRateResponse>> {
    public CommissionRateType() {
    }
}
