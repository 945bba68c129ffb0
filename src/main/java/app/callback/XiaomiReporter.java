package app.callback;

import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.bean.XiaomiResponse;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;

import logging.ErrorLogger;
import app.network.ApiClient;
import app.network.ResultBodyMapperThree;
import app.network.ThrowableLogHandlerG;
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
 * This handles the Xiaomi response and, only when code is 1, forwards the same conversion fields
 * to the app's own report endpoint.
 */
public final class XiaomiReporter implements Consumer {
    public final MainActivity activity;
    public final String appId;
    public final String clientIp;
    public final long convTime;
    public final String convType;
    public final String customerId;
    public final String event;
    public final String imei;
    public final String info;
    public final String oaid;
    public final String userAgent;

    public XiaomiReporter(MainActivity activity, String event, String appId, String info, String convType,
                          String customerId, String imei, String oaid, long convTime, String clientIp, String userAgent) {
        this.activity = activity;
        this.event = event;
        this.appId = appId;
        this.info = info;
        this.convType = convType;
        this.customerId = customerId;
        this.imei = imei;
        this.oaid = oaid;
        this.convTime = convTime;
        this.clientIp = clientIp;
        this.userAgent = userAgent;
    }

    @Override
    public final void accept(Object body) {
        final MainActivity activity = this.activity;
        final String event = this.event;
        final String appId = this.appId;
        final String info = this.info;
        final String convType = this.convType;
        final String customerId = this.customerId;
        final String imei = this.imei;
        final String oaid = this.oaid;
        final long convTime = this.convTime;
        final String clientIp = this.clientIp;
        final String userAgent = this.userAgent;
        XiaomiResponse response = (XiaomiResponse) body;
        // intValue() is called directly, so a response with a null code throws
        // NullPointerException instead of being skipped.
        if (response.getCode().intValue() == 1) {
            // Only the "APP_ACTIVE" event stores "1" under "xiaomi_active". Other events are
            // reported without touching that flag.
            if ("APP_ACTIVE".equals(event)) {
                SpUtils.putString(activity, "xiaomi_active", "1");
            }
            ApiClient api = ApiClient.getInstance();
            Objects.requireNonNull(api);
            // The constructor values are forwarded unchanged. conv_time is sent as a Long, and the
            // snake_case keys are the ones the report endpoint receives.
            HashMap<String, Object> params = new HashMap<>();
            params.put("reportType", "xiaomi");
            params.put("appId", appId);
            params.put("info", info);
            params.put("conv_type", convType);
            params.put("customer_id", customerId);
            params.put("imei", imei);
            params.put("oaid", oaid);
            params.put("conv_time", Long.valueOf(convTime));
            params.put("client_ip", clientIp);
            params.put("ua", userAgent);
            Gson gson = new Gson();
            String json = gson.toJson(V2Request.wrap(params));
            // The JSON is wrapped and encoded, as in the Oppo path, before being posted as a form
            // body.
            String encryptedRequest = api.encodeRequest(json);
            RequestBody requestBody = RequestBody.create(ApiClient.formType, encryptedRequest);
            Observable request = api.mainService.report(requestBody);
            ResultBodyMapperThree mapper = new ResultBodyMapperThree(api, gson);
            Objects.requireNonNull(request);
            // The request and mapping run on the io scheduler, and the consumers run on the main
            // thread.
            Observable scheduled = request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Observable observable = android.support.v4.media.b_2.g(scheduled.doOnError(new ThrowableLogHandlerG()));
            // A successful result goes to INSTANCE_1, which only reads rc. Errors are first passed
            // to the doOnError handler and then to ErrorLogger.
            LambdaObserver subscription = new LambdaObserver<>(ActionDispatcher.INSTANCE_1, ErrorLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscription);
            // This replaces the activity's earlier subscription reference, the same field the Oppo
            // path writes.
            activity.requestSubscription = subscription;
        }
    }
}
