package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;

class RawResultTypeC extends common.BaseCallback<ResultV2> {
    public RawResultTypeC() {
    }
}
