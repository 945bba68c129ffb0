/*
 * Lets Gson build ResultV2 of InvoiceRecord with its generic argument intact.
 */
package app.network;

import com.android.yz.pyy.bean.InvoiceRecord;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class InvoiceRecordType extends TypeToken<ResultV2<InvoiceRecord>> {
    public InvoiceRecordType() {
    }
}
