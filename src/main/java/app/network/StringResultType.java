package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;

class StringResultType extends common.BaseCallback<ResultV2<String>> {
    public StringResultType() {
    }
}
