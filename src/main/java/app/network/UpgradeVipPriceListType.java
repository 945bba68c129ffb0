package app.network;

import com.android.yz.pyy.bean.UpgradeVipPriceResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

class UpgradeVipPriceListType extends common.BaseCallback<ResultV2<List<UpgradeVipPriceResponse>>> {
    public UpgradeVipPriceListType() {
    }
}
