/*
 * Gives Gson the full generic type ResultV2 of BillCashResponse, which erasure would otherwise
 * hide.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.BillCashResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class BillCashType extends TypeToken<ResultV2<BillCashResponse>> {
    public BillCashType() {
    }
}
