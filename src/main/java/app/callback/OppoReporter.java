package app.callback;

import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.bean.OppoResponse;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;

import app.callback2.DubLogCallback;
import app.network.ApiClient;
import app.network.OppoResultMapper;
import app.util2.SpUtils;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.RequestBody;

public final class OppoReporter implements na.b_2 {
    public final MainActivity activity;
    public final int dataType;
    public final String imei;
    public final String ouId;
    public final long timestamp;
    public final boolean useImei;

    public OppoReporter(MainActivity activity, int dataType, String imei, String ouId, long timestamp, boolean useImei) {
        this.activity = activity;
        this.dataType = dataType;
        this.imei = imei;
        this.ouId = ouId;
        this.timestamp = timestamp;
        this.useImei = useImei;
    }

    @Override
    public final void c(Object body) {
        final MainActivity activity = this.activity;
        final int dataType = this.dataType;
        final String imei = this.imei;
        final String ouId = this.ouId;
        final long timestamp = this.timestamp;
        final boolean useImei = this.useImei;
        OppoResponse response = (OppoResponse) body;
        if (response.getRet() == 0) {
            if (dataType == 1) {
                SpUtils.putString(activity, "oppo_active", "1");
            }
            ApiClient api = ApiClient.getInstance();
            Objects.requireNonNull(api);
            HashMap<String, Object> params = new HashMap<>();
            params.put("reportType", "oppo");
            params.put("ascribeType", 0);
            params.put("channel", 1);
            params.put("dataType", Integer.valueOf(dataType));
            if (useImei) {
                params.put("imei", imei);
                params.put("ouId", "");
                params.put("type", 1);
            } else {
                params.put("imei", "");
                params.put("ouId", ouId);
                params.put("type", 2);
            }
            params.put("pkg", "com.android.audio.peiyinya");
            params.put("timestamp", Long.valueOf(timestamp));
            Gson gson = new Gson();
            String json = gson.toJson(V2Request.wrap(params));
            String encryptedRequest = api.encodeRequest(json);
            RequestBody requestBody = RequestBody.create(ApiClient.formType, encryptedRequest);
            ja.d_2 request = api.mainService.report(requestBody);
            OppoResultMapper mapper = new OppoResultMapper(api, gson);
            Objects.requireNonNull(request);
            ja.d_2 scheduled = new ta.j_2<>(request, mapper).h(ya.a_2.a).d(ka.a_2.a());
            ja.d_2 observable = android.support.v4.media.b_2.g(new ta.d_2<>(scheduled, new DubLogCallback()));
            ra.d_2 subscription = new ra.d_2<>(OppoResultConsumer.INSTANCE, OppoErrorConsumer.INSTANCE);
            observable.a(subscription);
            activity.requestSubscription = subscription;
        }
    }
}
