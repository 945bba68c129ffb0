package app.network;

import com.android.yz.pyy.bean.InvoiceRecord;
import com.android.yz.pyy.bean.v2model.ResultV2;

class InvoiceRecordType extends common.BaseCallback<ResultV2<InvoiceRecord>> {
    public InvoiceRecordType() {
    }
}
