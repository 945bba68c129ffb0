package app.network;

import com.android.yz.pyy.bean.OppoResponse;

class OppoType extends common.BaseCallback<OppoResponse> {
    public OppoType() {
    }
}
