package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

/**
 * 类 描 述：数据解密
 */
public final class CashOrderDecoder implements Function {
    public final ApiClient reader;
    public final  Gson gson;

    public CashOrderDecoder(ApiClient apiClient, Gson gson) {
        this.reader = apiClient;
        this.gson = gson;
    }

    @Override
    public final Object apply(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        String json = reader.decryptBody(responseBody);
        if (!json.contains("rc")) {
            return new ResultV2();
        }
        return  gson.fromJson(json, new CashOrderResultToken().getType());
    }
}
