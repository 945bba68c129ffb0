/*
 * Lets Gson build ResultV2 of List of UpgradeVipPriceResponse with the element type preserved
 * despite erasure.
 */
package app.network;

import com.android.yz.pyy.bean.UpgradeVipPriceResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class UpgradeVipPriceListType extends TypeToken<ResultV2<List<UpgradeVipPriceResponse>>> {
    public UpgradeVipPriceListType() {
    }
}
