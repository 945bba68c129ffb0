package app.callback2;

import com.google.gson.Gson;

import app.network.ApiClient;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * 解析接口响应：kind 8 为小米上报结果，其余为加密的 ResultV2
 */
public final class ResponseMapper implements Function<Object, Object> {
    public final ApiClient client;
    public final Gson gson;
    public final int kind;

    public ResponseMapper(ApiClient client, Gson gson) {
        this(client, gson, 0);
    }

    public ResponseMapper(ApiClient client, Gson gson, int kind) {
        this.client = client;
        this.gson = gson;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object body) {
        if (kind == 8) {
            return ApiClient.parseXiaomiResult(client, gson, (ResponseBody) body);
        }
        return ApiClient.parseResult(client, gson, (ResponseBody) body);
    }
}
