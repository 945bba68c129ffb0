/*
 * Type token that lets Gson parse straight into CashRecordResponse2.
 */
package app.network;

import com.android.yz.pyy.bean.CashRecordResponse2;
import com.google.gson.reflect.TypeToken;

class CashRecordType extends TypeToken<CashRecordResponse2> {
    public CashRecordType() {
    }
}
