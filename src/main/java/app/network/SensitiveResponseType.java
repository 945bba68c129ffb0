package app.network;

import com.android.yz.pyy.bean.SensitiveResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

class SensitiveResponseType extends common.BaseCallback<ResultV2<SensitiveResponse>> {
    public SensitiveResponseType() {
    }
}
