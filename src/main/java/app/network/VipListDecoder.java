package app.network;

import com.android.yz.pyy.bean.v2model.QryUserJbVipListResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

/**
 * 类 描 述：数据解密，会员价格列表
 */
public final class VipListDecoder implements Function {
    public final ApiClient reader;
    public final Gson gson;

    public VipListDecoder(ApiClient apiClient, Gson gson) {
        this.reader = apiClient;
        this.gson = gson;
    }

    @Override
    public final Object apply(Object obj) {
        String json = reader.decryptBody((ResponseBody) obj);
        if (!json.contains("rc")) {
            return new QryUserJbVipListResponse();
        }
        return gson.fromJson(json, QryUserJbVipListResponse.class);
    }
}
