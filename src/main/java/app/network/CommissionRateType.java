/*
 * Keeps the full type ResultV2 of CommissionRateResponse available to Gson at run time.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.CommissionRateResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class CommissionRateType extends TypeToken<ResultV2<CommissionRateResponse>> {
    public CommissionRateType() {
    }
}
