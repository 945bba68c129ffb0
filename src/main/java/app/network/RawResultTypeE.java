package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;

class RawResultTypeE extends common.BaseCallback<ResultV2> {
    public RawResultTypeE() {
    }
}
