package p2;

import com.android.yz.pyy.bean.v2model.QrySampleTextResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.network.ApiClient;
import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

/**
 * 类 描 述：数据解密，示例文本列表
 */
public final class ResponseConverter implements Function {
    public final ApiClient reader;
    public final Gson gson;

    public ResponseConverter(ApiClient apiClient, Gson gson) {
        this.reader = apiClient;
        this.gson = gson;
    }

    @Override
    public final Object apply(Object obj) {
        String json = reader.decryptBody((ResponseBody) obj);
        if (!json.contains("rc")) {
            return new ResultV2();
        }
        return gson.fromJson(json, new TypeToken<ResultV2<QrySampleTextResponse>>() {
        }.getType());
    }
}
