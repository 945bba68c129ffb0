/*
 * Parses the text from ApiClient.decryptBody into ResultV2 of DeviceInfoResponse, taking the
 * generic type from DeviceInfoType.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

public final class RawResultConverterB implements Function {
    public final ApiClient service;
    public final Gson gson;

    public RawResultConverterB(ApiClient service, Gson gson) {
        this.service = service;
        this.gson = gson;
    }

    @Override
    public final Object apply(Object o) {
        ResponseBody body = (ResponseBody) o;
        String responseBody = service.decryptBody(body);
        // A body whose text has no "rc" substring skips Gson and yields a new, empty ResultV2. So
        // for text like {"code":0}, the caller gets a ResultV2 with no fields filled in.
        if (!responseBody.contains("rc")) {
            return new ResultV2();
        } else {
            return (ResultV2) gson.fromJson(responseBody, new DeviceInfoType().getType());
        }
    }
}
