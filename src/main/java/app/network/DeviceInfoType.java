/*
 * Gson type token for ResultV2 of DeviceInfoResponse; RawResultConverterB parses with it.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.DeviceInfoResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class DeviceInfoType extends TypeToken<ResultV2<DeviceInfoResponse>> {
    public DeviceInfoType() {
    }
}
