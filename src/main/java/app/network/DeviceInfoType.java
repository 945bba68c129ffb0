package app.network;

import com.android.yz.pyy.bean.v2model.DeviceInfoResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

class DeviceInfoType extends common.BaseCallback<ResultV2<DeviceInfoResponse>> {
    public DeviceInfoType() {
    }
}
