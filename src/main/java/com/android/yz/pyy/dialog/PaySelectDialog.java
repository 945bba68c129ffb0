/*
 * Lets the user choose Alipay, WeChat Pay or opening a membership, then creates a cash order on
 * the server, starts the payment through PayLauncher, and polls the order status. A confirm click
 * posts the order request, and its response callback decodes the reply and sends message 100 or
 * 200 to PayHandler, which records orderId and calls PayLauncher. The dialog registers itself as a
 * PayEventListener with EventBusManager. onPaySuccess starts queryOrderStatus, whose callback
 * re-queries through message 700 while the order is pending and otherwise sends 300, 400, 500 or
 * 600 when the reply can be read. Cancel and failure are reported to the server through
 * requestPayment, and onStop unregisters the dialog and drops queued messages.
 */
package com.android.yz.pyy.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.bean.event.MarketReportPayEvent;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderRequest;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse;
import com.android.yz.pyy.bean.v2model.CashOrderRequest;
import com.android.yz.pyy.bean.v2model.CashOrderResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;

import okhttp3.Response;

import app.network.ApiClient;
import app.network.ApiClient2;

import pay.PayEventListener;
import pay.PayLauncher;
import pay.EventBusManager;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import org.greenrobot.eventbus.EventBus;

import app.util2.AppUtils2;
import app.util2.SpUtils;

import analytics.AnalyticsConfig;

import app.codec.Base64Codec;
import app.crypto.AesUtils;
import app.codec.KeyWrapper;

/**
 * 支付选择Dialog
 */
public class PaySelectDialog extends BaseDialog implements PayEventListener {
    //带注解的布局属性
    @BindView(R.id.iv_wx_select)
    public ImageView ivWxSelect;
    @BindView(R.id.iv_ali_select)
    public ImageView ivAliSelect;
    @BindView(R.id.iv_vip_select)
    public ImageView ivVipSelect;
    @BindView(R.id.linear_wx_pay)
    public LinearLayout linearWxPay;
    @BindView(R.id.linear_ali_pay)
    public LinearLayout linearAliPay;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    @BindView(R.id.tv_pay_money)
    public TextView tvPayMoney;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    /**
     * payMoney is shown after the ￥ sign and sent as the order amount. goodsId and goodsName fill
     * the orderCount and orderInfo fields of the order request.
     */
    public String goodsId = "", goodsName = "", payMoney = "";
    public String payType = "3";//支付方式：支付宝 = 1 微信 = 2 开通会员 = 3
    /**
     * Sent unchanged as the flag field of every Alipay or WeChat order request; it does not follow
     * the current selection.
     */
    public String defaultPayType = "2";
    /**
     * Set from the crgid of the cash-order reply when message 100 or 200 is handled.
     * queryOrderStatus and requestPayment send it, so it stays null until the first order reply
     * arrives.
     */
    public String orderId;//订单编号
    public PayActionListener payListener;
    /**
     * Counts pending-status replies: onPaySuccess resets it, and each status 0 reply raises it.
     * Once it reaches 10, the next pending reply ends polling with message 400, so one payment
     * makes at most 11 queries.
     */
    public int retryCount = 0;
    /**
     * Created in the field initializer, so the handler binds to the Looper of the thread that
     * constructs the dialog, and all message handling below runs on that thread.
     */
    public PayHandler handler = new PayHandler(this);

    /**
     * Carries work from network callbacks back to the dialog's thread by message code. Codes 100
     * and 200 start payment, 700 re-queries, and 300, 400, 500 and 600 report an outcome.
     */
    public static final class PayHandler extends Handler {
        /**
         * Weak so that queued messages do not keep a closed dialog alive; once the dialog has been
         * collected, handleMessage drops the message.
         */
        public WeakReference dialogRef;

        public PayHandler(PaySelectDialog dialog) {
            this.dialogRef = new WeakReference(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PaySelectDialog dialog = (PaySelectDialog) dialogRef.get();
            if (dialog == null) {
                return;
            }
            switch (msg.what) {
                case 100: {
                    //拉取支付宝
                    CashOrderResponse cashOrderResponse = (CashOrderResponse) msg.obj;
                    String aliOrderInfo = cashOrderResponse.getModel().getOrderstr4alipay();

                    String param = aliOrderInfo;
                    // orderId must be recorded before paying because the later success, cancel and
                    // failure paths all send it.
                    dialog.orderId = cashOrderResponse.getModel().getCrgid();
                    PayLauncher.setup(dialog.context);
                    // PayLauncher receives 2 for the Alipay order string here and 1 for WeChat
                    // below, the reverse of payType's numbering, so the two sets of codes must not
                    // be mixed.
                    PayLauncher.pay(2, param);
                    break;
                }
                case 200: {
                    //拉取微信
                    CashOrderResponse cashOrderResponse = (CashOrderResponse) msg.obj;
                    CashOrderResponse.ModelBean.Orderparams4webchatBean wxPayInfo = cashOrderResponse.getModel().getOrderparams4webchat();

                    // The WeChat order parameters are passed as their toString text, so the launch
                    // depends on that bean's string form.
                    String param = wxPayInfo.toString();
                    dialog.orderId = cashOrderResponse.getModel().getCrgid();
                    PayLauncher.setup(dialog.context);
                    PayLauncher.pay(1, param);
                    break;
                }
                case 300: {
                    //支付失败
                    AppUtils2.showToast("支付失败");
                    break;
                }
                case 400: {
                    //查单10次仍在处理中视作服务器繁忙
                    AppUtils2.showToast("服务器繁忙，请稍后重试");
                    break;
                }
                case 500: {
                    //支付成功
                    if (dialog.payListener != null) {
                        dialog.payListener.onPaySuccess();
                    }
                    break;
                }
                case 600: {
                    //查询结果失败
                    AppUtils2.showToast("查询失败，请返回列表查看");
                    break;
                }
                case 700: {
                    //查单
                    dialog.queryOrderStatus();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * The constructor only assigns fields; views are bound in onCreate, so nothing may touch them
     * before the dialog is first shown.
     */
    public PaySelectDialog(Context context, String goodsId, String goodsName, String payMoney) {
        super(context, R.style.publicDialog);
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.payMoney = payMoney;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_pay);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity, zero decor padding and MATCH_PARENT width make the dialog a
            // full-width sheet along the bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // Runs after ButterKnife.bind because it writes to the bound views. With the default
        // payType of 3, the membership option starts selected.
        refreshPayView();
        EventBusManager payRegistry = EventBusManager.get(context);
        // Registering here lets the onPay callbacks below reach this dialog; onStop undoes the
        // registration.
        payRegistry.register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBusManager payRegistry = EventBusManager.get(context);
        payRegistry.unregister(this);
        // Passing null removes every queued message and callback, so a pending 700 re-query or an
        // unhandled result is discarded once the dialog stops.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPaySuccess() {
        // Resetting the counter gives each successful payment its own budget of pending-status
        // retries.
        retryCount = 0;
        queryOrderStatus();
        EventBus.getDefault().post(new MarketReportPayEvent(true));
    }

    /**
     * The server records status code 20 for a cancel and 2 for a failure, using whatever orderId
     * the last order reply set.
     */
    @Override
    public void onPayCancel() {
        //回调后台记录
        requestPayment("20", orderId);
        AppUtils2.showToast("支付已取消");
    }

    @Override
    public void onPayFail() {
        //回调后台记录
        requestPayment("2", orderId);
    }

    /**
     * 更新订单支付状态
     */
    @SuppressLint("CheckResult")
    public final void requestPayment(String orderSchedule, String orderId) {
        // singleOrError turns the stream into a Single that errors unless exactly one value
        // arrives. The returned Disposable is not kept, which the CheckResult suppression covers,
        // so the update cannot be cancelled from here.
        ApiClient.getInstance().updatePayStatus(orderSchedule, orderId).singleOrError()
                .subscribe(new ConsumerSingleObserver<>(new PayResultConsumer(), new PayErrorConsumer()));
    }

    /**
     * 查单
     */
    public final void queryOrderStatus() {
        // Builds the same identity fields the order request uses, read from shared preferences
        // with empty defaults, and adds the current orderId.
        String token = AppUtils2.getCurrentTimestamp();
        String qd = SpUtils.getString(BaseApplication.appContext, "qd", "");
        String imei1 = SpUtils.getString(BaseApplication.appContext, "bimei", "");
        String imei2 = SpUtils.getString(BaseApplication.appContext, "simei", "");
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        String version = SpUtils.getString(BaseApplication.appContext, "appVersionCode", "");
        BaseQueryOrderRequest queryOrderRequest = new BaseQueryOrderRequest(token, qd, imei1, imei2, did, userId, version, orderId);
        Gson gson = new Gson();
        String data = gson.toJson(queryOrderRequest);
        ApiClient2.getInstance().postForm(context, "http://api.example/v2base/business/qryorderinfo", data, new ApiClient2.ResponseCallback() {
            @Override
            public void onResponse(Response response) throws IOException {
                String responseText = response.body().string();
                // A reply without the resp= marker counts as a failed query and is reported with
                // message 600.
                if (!responseText.contains("resp=")) {
                    handler.sendEmptyMessage(600);
                    return;
                }
                // The reply is split by position. For "resp=abc&data=xyz", the key is the text
                // from index 5 up to the first '&' ("abc"), and the data is everything from five
                // characters past that '&' ("xyz"). So the second parameter name must also be four
                // characters plus '='. With no '&' at all, indexOf returns -1 and substring throws
                // before the try below is entered.
                String rKey = responseText.substring("resp=".length(), responseText.indexOf("&"));
                String rData = responseText.substring(responseText.indexOf("&") + "resp=".length(), responseText.length());
                //解密过程
                String key = URLDecoder.decode(rKey, "UTF-8");
                String tempData = URLDecoder.decode(rData, "UTF-8");
                try {
                    // Only the last 16 characters of the unwrapped text go to AesUtils.decrypt,
                    // together with the URL-decoded key. Shorter text throws inside the try and is
                    // only printed.
                    String encodeString = new String(KeyWrapper.unwrap(Base64Codec.decode(tempData)));
                    String jsonString = AesUtils.decrypt(key, encodeString.substring(encodeString.length() - 16));    //解密密文得到JSON
                    // A decrypted body without a status field counts as a failed query.
                    if (!jsonString.contains("status")) {
                        handler.sendEmptyMessage(600);
                        return;
                    }
                    BaseQueryOrderResponse baseQueryOrderResponse = gson.fromJson(jsonString, BaseQueryOrderResponse.class);
                    String status = baseQueryOrderResponse.getModel().getStatus();
                    if ("0".equals(status)) {//0 待支付
                        if (retryCount < 10) {
                            retryCount++;
                            try {
                                // The one-second pause blocks the thread delivering this callback.
                                // Message 700 then makes the handler call queryOrderStatus again;
                                // an interrupt skips that re-query and polling ends without a
                                // message.
                                Thread.sleep(1000);
                                handler.sendEmptyMessage(700);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            handler.sendEmptyMessage(400);
                        }
                    } else if ("1".equals(status)) {//1 成功
                        handler.sendEmptyMessage(500);
                    } else {//非0 非1 都是失败
                        handler.sendEmptyMessage(300);
                    }
                } catch (Exception ex) {
                    // Decode and parse errors are only printed and no handler message is sent, so
                    // the user sees no outcome for this query.
                    ex.printStackTrace();
                    ex.getMessage();
                }
            }

            @Override
            public void onFailure(IOException e) {
                e.getMessage();
            }
        });
    }

    /**
     * Redraws the labels and the three selection icons for payType 1, 2 or 3; any other value
     * leaves the views unchanged.
     */
    public final void refreshPayView() {
        if ("1".equals(payType)) {
            tvPayType.setText("支付方式：支付宝");
            tvPayMoney.setText("￥" + payMoney);
            tvConfirm.setText("确认支付");
            ivAliSelect.setImageResource(R.drawable.vip_icon_selected);
            ivWxSelect.setImageResource(R.drawable.vip_icon_unselect);
            ivVipSelect.setImageResource(R.drawable.vip_icon_unselect);
        } else if ("2".equals(payType)) {
            tvPayType.setText("支付方式：微信");
            tvPayMoney.setText("￥" + payMoney);
            tvConfirm.setText("确认支付");
            ivAliSelect.setImageResource(R.drawable.vip_icon_unselect);
            ivWxSelect.setImageResource(R.drawable.vip_icon_selected);
            ivVipSelect.setImageResource(R.drawable.vip_icon_unselect);
        } else if ("3".equals(payType)) {
            tvPayType.setText("支付方式：开通会员");
            tvPayMoney.setText("免费下载");
            tvConfirm.setText("去开通");
            ivAliSelect.setImageResource(R.drawable.vip_icon_unselect);
            ivWxSelect.setImageResource(R.drawable.vip_icon_unselect);
            ivVipSelect.setImageResource(R.drawable.vip_icon_selected);
        }
    }

    @OnClick({R.id.linear_ali_pay, R.id.linear_wx_pay, R.id.linear_vip_pay, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_ali_pay:
                // Choosing a method only updates payType and the views; nothing is sent until
                // tv_confirm is clicked.
                payType = "1";
                refreshPayView();
                break;
            case R.id.linear_wx_pay:
                payType = "2";
                refreshPayView();
                break;
            case R.id.linear_vip_pay:
                payType = "3";
                refreshPayView();
                break;
            case R.id.tv_confirm:
                // The membership choice hands off to onVipConfirm and sends no order request;
                // without a listener the click does nothing.
                if ("3".equals(payType)) {
                    if (payListener != null) {
                        payListener.onVipConfirm();
                    }
                    return;
                }
                //发起支付
                String rFlag = defaultPayType;
                String rType = payType;
                if ("1".equals(rType)) {
                    AnalyticsConfig.logEvent("支付宝支付");
                } else if ("2".equals(rType)) {
                    AnalyticsConfig.logEvent("微信支付");
                }
                String token = AppUtils2.getCurrentTimestamp();
                String qd = SpUtils.getString(BaseApplication.appContext, "qd", "");
                String imei1 = SpUtils.getString(BaseApplication.appContext, "bimei", "");
                String imei2 = SpUtils.getString(BaseApplication.appContext, "simei", "");
                String did = SpUtils.getString(BaseApplication.appContext, "did", "");
                String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
                String version = SpUtils.getString(BaseApplication.appContext, "appVersionCode", "");
                // An order needs at least one of did or userId. With both empty, the user is asked
                // to log in and no request is sent.
                if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
                    AppUtils2.showToast("设备无法识别，请登录后再操作");
                    return;
                }
                String orderMoney = payMoney;
                String orderCount = goodsId;
                String orderInfo = goodsName;
                // goodsId is sent in the position named orderCount and goodsName as orderInfo; the
                // two empty strings fill request fields this dialog does not set.
                CashOrderRequest cashOrderRequest = new CashOrderRequest(token, qd, imei1, imei2, did, userId, version, rFlag, rType, "", orderMoney, orderCount, orderInfo, "");
                Gson gson = new Gson();
                String postData = gson.toJson(cashOrderRequest);
                ApiClient2.getInstance().postForm(context, "http://api.example/v2base/business/cashorder", postData, new ApiClient2.ResponseCallback() {
                    @Override
                    public void onResponse(Response response) throws IOException {
                        String responseText = response.body().string();
                        // Unlike the status query, a reply without the marker, or without a status
                        // field, is dropped with no message to the user.
                        if (!responseText.contains("resp=")) {
                            return;
                        }
                        // Uses the same positional split as queryOrderStatus: the key runs from
                        // index 5 to the first '&', and the data starts five characters after it.
                        String rKey = responseText.substring("resp=".length(), responseText.indexOf("&"));
                        String rData = responseText.substring(responseText.indexOf("&") + "resp=".length(), responseText.length());
                        //解密过程
                        String key = URLDecoder.decode(rKey, "UTF-8");
                        String tempData = URLDecoder.decode(rData, "UTF-8");
                        try {
                            String encodeString = new String(KeyWrapper.unwrap(Base64Codec.decode(tempData)));
                            String jsonString = AesUtils.decrypt(key, encodeString.substring(encodeString.length() - 16));    //解密密文得到JSON
                            if (!jsonString.contains("status")) {
                                return;
                            }
                            //调用对应的支付方式
                            if ("1".equals(rType)) {
                                //拉取支付宝
                                CashOrderResponse cashOrderResponse = gson.fromJson(jsonString, CashOrderResponse.class);
                                // Parsing happens on the callback thread, and only the parsed
                                // response is handed to the handler, which starts the payment.
                                handler.sendMessage(Message.obtain(handler, 100, cashOrderResponse));
                            } else if ("2".equals(rType)) {
                                CashOrderResponse cashOrderResponse = gson.fromJson(jsonString, CashOrderResponse.class);
                                handler.sendMessage(Message.obtain(handler, 200, cashOrderResponse));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ex.getMessage();
                        }
                    }

                    @Override
                    public void onFailure(IOException e) {
                        e.getMessage();
                    }
                });
                break;
        }
    }

    /**
     * The listener receives onVipConfirm for the membership option, and onPaySuccess once a query
     * reports status 1.
     */
    public void setOnClickBottomListener(PayActionListener listener) {
        this.payListener = listener;
    }

    public interface PayActionListener {
        void onVipConfirm();

        void onPaySuccess();
    }
}
