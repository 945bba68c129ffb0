package app.network;

import com.android.yz.pyy.bean.v2model.BillCashResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

class BillCashType extends common.BaseCallback<ResultV2<BillCashResponse>> {
    public BillCashType() {
    }
}
