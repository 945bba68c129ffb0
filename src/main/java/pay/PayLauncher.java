package pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.android.yz.pyy.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.util2.AppUtils2;

// 拉起微信支付(1)或支付宝支付(2), 支付结果交给 EventBusManager 中登记的页面
public final class PayLauncher {
    public static final int PAY_WECHAT = 1;
    public static final int PAY_ALIPAY = 2;
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_CANCEL = 1;
    public static final int RESULT_FAIL = 2;

    public static WeakReference<Context> host = new WeakReference<>(null);

    public static void init(Context context) {
        host = new WeakReference<>(context);
    }

    public static void attach(Context context) {
        init(context);
    }

    public static void bind(Context context) {
        init(context);
    }

    public static void setup(Context context) {
        init(context);
    }

    public static void startPay(int payType, String params) {
        pay(payType, params);
    }

    public static void launch(int payType, String params) {
        pay(payType, params);
    }

    public static void pay(int payType, String params) {
        if (TextUtils.isEmpty(params)) {
            AppUtils2.showToast("订单信息有误");
            return;
        }
        if (payType == PAY_WECHAT) {
            payByWechat(params);
        } else if (payType == PAY_ALIPAY) {
            payByAlipay(params);
        }
    }

    public static void payByWechat(String params) {
        Context context = host.get() != null ? host.get() : BaseApplication.appContext;
        JsonObject order = new Gson().fromJson(params, JsonObject.class);
        String appId = value(order, "appid");
        if (TextUtils.isEmpty(appId)) {
            appId = BaseApplication.wxAppId;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            AppUtils2.showToast("您还没有安装微信");
            notifyResult(RESULT_FAIL);
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = value(order, "partnerid");
        req.prepayId = value(order, "prepayid");
        req.packageValue = TextUtils.isEmpty(value(order, "packagewx")) ? "Sign=WXPay" : value(order, "packagewx");
        req.nonceStr = value(order, "noncestr");
        req.timeStamp = value(order, "timestamp");
        req.sign = value(order, "sign");
        api.sendReq(req);
    }

    public static void payByAlipay(final String orderInfo) {
        final Context context = host.get();
        if (!(context instanceof Activity)) {
            notifyResult(RESULT_FAIL);
            return;
        }
        new Thread(() -> {
            Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            int code = "9000".equals(status) ? RESULT_SUCCESS : "6001".equals(status) ? RESULT_CANCEL : RESULT_FAIL;
            new Handler(Looper.getMainLooper()).post(() -> notifyResult(code));
        }).start();
    }

    public static String value(JsonObject order, String key) {
        if (order == null || !order.has(key) || order.get(key).isJsonNull()) {
            return "";
        }
        String value = order.get(key).getAsString();
        return "null".equals(value) ? "" : value;
    }

    public static void notifyResult(int code) {
        for (Object listener : EventBusManager.getInstance(BaseApplication.appContext).getListeners()) {
            if (!(listener instanceof PayEventListener)) {
                continue;
            }
            PayEventListener payListener = (PayEventListener) listener;
            if (code == RESULT_SUCCESS) {
                payListener.onPaySuccess();
            } else if (code == RESULT_CANCEL) {
                payListener.onPayCancel();
            } else {
                payListener.onPayFail();
            }
        }
    }
}
