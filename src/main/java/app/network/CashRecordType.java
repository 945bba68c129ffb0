package app.network;

import com.android.yz.pyy.bean.CashRecordResponse2;

class CashRecordType extends common.BaseCallback<CashRecordResponse2> {
    public CashRecordType() {
    }
}
