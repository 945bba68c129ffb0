package app.callback;

import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.bean.OppoResponse;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;

import app.callback2.DubLogCallback;
import app.network.ApiClient;
import app.network.OppoOrResultMapper;
import app.util2.SpUtils;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * This handles the Oppo response and, only when ret is 0, forwards the same conversion to the
 * app's own report endpoint.
 */
public final class OppoReporter implements Consumer {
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
    public final void accept(Object body) {
        final MainActivity activity = this.activity;
        final int dataType = this.dataType;
        final String imei = this.imei;
        final String ouId = this.ouId;
        final long timestamp = this.timestamp;
        final boolean useImei = this.useImei;
        OppoResponse response = (OppoResponse) body;
        // When ret is non-zero, nothing is sent and the active flag is left unchanged.
        if (response.getRet() == 0) {
            // dataType 1 marks activation as reported by storing "1" under "oppo_active".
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
            // Exactly one identifier is sent. Type 1 carries the imei with an empty ouId, and type
            // 2 carries the ouId with an empty imei.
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
            // The JSON is wrapped, then encoded, and is sent as a form body. The mapper later
            // turns the reply back into a result.
            String encryptedRequest = api.encodeRequest(json);
            RequestBody requestBody = RequestBody.create(ApiClient.formType, encryptedRequest);
            Observable request = api.mainService.report(requestBody);
            OppoOrResultMapper mapper = new OppoOrResultMapper(api, gson, 0);
            Objects.requireNonNull(request);
            // The network call and mapping run on the io scheduler, and the consumers run on the
            // main thread.
            Observable scheduled = request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Observable observable = android.support.v4.media.b_2.g(scheduled.doOnError(new DubLogCallback()));
            LambdaObserver subscription = new LambdaObserver<>(OppoResultConsumer.INSTANCE, OppoErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscription);
            // This replaces the activity's earlier subscription reference with the new one.
            activity.requestSubscription = subscription;
        }
    }
}
