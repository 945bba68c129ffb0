/*
 * Runs the checkout screen for buying one export of a work, offering four options (VIP membership,
 * gold coins, Alipay, WeChat Pay) priced from the payMoney extra, with the current choice held in
 * payType and payChannel. Pressing pay either opens the VIP screen for a result or posts an order
 * request to the server. PayHandler messages 100 and 500 carry order responses that start the
 * Alipay or WeChat Pay flow through PayLauncher, and outcomes come back through the
 * PayEventListener methods. After a reported success, queryOrderStatus polls the server once per
 * second through message 700 until the order is paid, fails or runs out of retries. A confirmed
 * payment sets a result code derived from exportType and closes the screen.
 */
package com.android.yz.pyy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.event.MarketReportPayEvent;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderRequest;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse;
import com.android.yz.pyy.bean.v2model.CashOrderRequest;
import com.android.yz.pyy.bean.v2model.CashOrderTempResponse;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.callback2.ApiResponseHandler;
import app.callback2.DebugLogCallback;
import app.callback2.PayBalanceCallback;
import app.network.ApiClient;
import app.network.HttpCallClient;
import app.util2.AppUtils2;
import app.util2.SpUtils;

import app.codec.KeyWrapper;
import handler.ErrorHandler;
import app.codec.Base64Codec;
import app.crypto.AesUtils;
import ffmpeg.FFmpegRunner;
import pay.EventBusManager;
import pay.PayEventListener;
import pay.PayLauncher;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.HashMap;

import okhttp3.Response;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;

/**
 * Registered with EventBusManager in onCreate and unregistered in onDestroy, so the
 * PayEventListener callbacks only arrive while the activity is alive.
 */
public class PayActivity extends BaseActivity implements PayEventListener {

    public static final int DEFAULT_EXPORT_TYPE = 0;
    @BindView(R.id.img_buy_gold)
    public ImageView imgBuyGold;
    @BindView(R.id.tv_my_gold_num)
    public TextView tvMyGoldNum;
    @BindView(R.id.ll_open_vip)
    public LinearLayout llOpenVip;
    @BindView(R.id.tv_gold)
    public TextView tvGold;
    @BindView(R.id.tv_gold_unit)
    public TextView tvGoldUnit;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.ll_gold_pay)
    public LinearLayout llGoldPay;
    @BindView(R.id.ll_ali_pay)
    public LinearLayout llAliPay;
    @BindView(R.id.ll_wx_pay)
    public LinearLayout llWxPay;
    @BindView(R.id.btn_pay)
    public Button btnPay;
    @BindView(R.id.tvTitleTips)
    public TextView tvTitleTips;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;


    public String wkid;
    public String musicTitle;
    public String goldText;
    public String moneyText;
    /**
     * Compared with goldPrice when the gold option is tapped; the gold option can be chosen only
     * when this is at least goldPrice.
     */
    public double goldBalance;
    /**
     * Price in gold coins, computed in onCreate as payMoney times 10, so "9.99" gives 99.9.
     */
    public double goldPrice;
    public String payMoney;
    public String userId;
    /**
     * 导出类型，默认-1；支付成功后据此设置返回结果
     */
    public int exportType = -1;
    /**
     * 查询订单信息次数，最多查询10次
     */
    public int queryCount = 0;
    /**
     * Set from the crgid of the order response in PayHandler messages 100 and 500. onPaySuccess
     * and onPayCancel do nothing while it is empty.
     */
    public String orderId;
    /**
     * 支付方式：0金币，1支付宝，2微信，3开通会员
     */
    public String payType = "3";
    /**
     * 支付通道，默认为2 微信、支付宝通道
     */
    public String payChannel = "2";
    /**
     * Formats with at most two decimals and no trailing zeros, so 99.9 prints as "99.9" and 50.0
     * as "50".
     */
    public DecimalFormat priceFormat = new DecimalFormat("##.##");
    /**
     * Holds the activity only weakly, and onDestroy clears its queue, so delayed messages cannot
     * keep a finished screen alive.
     */
    public PayHandler payHandler = new PayHandler(this);
    public String sourcePage;
    /**
     * Keeps only the most recent user-info subscription, so that onDestroy can dispose it if it is
     * still running.
     */
    public LambdaObserver pendingSubscription;

    /**
     * Reloads the stored userId on every resume, so a login made on another screen takes effect
     * when the user comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();

        userId = SpUtils.getString(BaseApplication.appContext, "userId", "");

        if (!TextUtils.isEmpty(userId)) {
            Observable observable = ApiClient.getInstance().getLoginUserInfo();

            // Success goes to PayBalanceCallback and errors go to ErrorHandler; the completion and
            // subscribe hooks do nothing.
            LambdaObserver subscription = new LambdaObserver<>(new PayBalanceCallback(this), new ErrorHandler(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscription);
            pendingSubscription = subscription;
        }
    }

    /**
     * 查询支付状态  此处只是去请求服务器，成功后更新界面。本地全以服务器为准
     */
    public final void queryOrderStatus() {
        // Builds the same device and user fields that the order request uses, plus orderId, so the
        // server can match the query to the order created in onClick.
        String currentTimestamp = AppUtils2.getCurrentTimestamp();
        String qd = SpUtils.getString(BaseApplication.appContext, "qd", "");
        String serial = SpUtils.getString(BaseApplication.appContext, "bimei", "");
        String simei = SpUtils.getString(BaseApplication.appContext, "simei", "");
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        String appV = SpUtils.getString(BaseApplication.appContext, "appVersionCode", "");

        BaseQueryOrderRequest baseQueryOrderRequest = new BaseQueryOrderRequest(currentTimestamp, qd, serial, simei, did, userId, appV, orderId);
        Gson gson = new Gson();
        String requestJson = gson.toJson(baseQueryOrderRequest);

        // The callback runs off the main thread, so every outcome is sent to payHandler as a
        // message code instead of touching views directly.
        HttpCallClient.getInstance().postForm(this, "http://api.example/v2base/business/qryorderinfo",
                requestJson, new HttpCallClient.ResponseCallback() {
                    @Override
                    public final void handleResponse(Response response) throws IOException {
                        // The body is expected to look like "resp=<A>&req=<B>"; without "resp=" it
                        // is treated as bad data and message 600 shows a query-failed toast.
                        String resString = response.body().string();
                        //resp=   &req=
                        if (!resString.contains("resp=")) {
                            //data error
                            payHandler.sendEmptyMessage(600);
                            return;
                        }
                        // "resp=" and "&req=" are each 5 characters long, so A starts at index 5
                        // and ends at the first '&', and B starts 5 characters past that '&'. A
                        // '&' inside A would split the pair in the wrong place.
                        int firstIndex = resString.indexOf("&");
                        int length = resString.length();
                        String enKeyTemp = resString.substring(5, firstIndex);
                        String enSrcDataTemp = resString.substring(firstIndex + 5, length);
                        String enKey = URLDecoder.decode(enKeyTemp, "UTF-8");
                        String enSrcData = URLDecoder.decode(enSrcDataTemp, "UTF-8");

                        try {
                            // B is Base64-decoded and unwrapped. Its last 16 characters then serve
                            // as the AES key for decrypting A, so an unwrapped string shorter than
                            // 16 characters throws and lands in the catch below.
                            byte[] bytes = KeyWrapper.unwrap(Base64Codec.decode(enSrcData));
                            String src = new String(bytes);
                            int length1 = src.length();
                            String OrderKeyTemp = src.substring(length1 - 16);
                            //解密
                            String originJsonDataTemp = AesUtils.decrypt(enKey, OrderKeyTemp);

                            // A decrypted text without "status" is treated as bad data, the same
                            // as a missing "resp=".
                            if (!originJsonDataTemp.contains("status")) {
                                //数据错误
                                payHandler.sendEmptyMessage(600);
                                return;
                            }

                            BaseQueryOrderResponse baseQueryOrderResponse = gson.fromJson(originJsonDataTemp, BaseQueryOrderResponse.class);
                            String status = baseQueryOrderResponse.getModel().getStatus();
                            // Status "0" means not yet paid, "1" means paid, and anything else
                            // counts as a failure (message 300).
                            if ("0".equals(status)) {
                                //未支付状态
                                if (queryCount < 10) {
                                    // onPaySuccess resets queryCount to 0, so the first query plus
                                    // up to 10 repeats make 11 requests at most before message 400
                                    // reports the server as busy.
                                    queryCount++;
                                    try {
                                        // Waits one second on the callback thread before message
                                        // 700 makes the handler call queryOrderStatus again, which
                                        // spaces the polls about a second apart.
                                        Thread.sleep(1000);
                                        payHandler.sendEmptyMessage(700);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    payHandler.sendEmptyMessage(400);
                                }
                            } else if ("1".equals(status)) {
                                //支付成功
                                payHandler.sendEmptyMessage(200);
                            } else {
                                //支付失败
                                payHandler.sendEmptyMessage(300);
                            }
                        } catch (Exception e) {
                            // Any parsing, decoding or decryption error ends here without posting
                            // a message, so the screen shows nothing for that query.
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }

                    @Override
                    public final void handleFailure(IOException e) {

                        // A network failure posts no message, so polling stops silently.
                        e.getMessage();
                    }
                });
    }

    /**
     * payMoney must be a decimal string, because Double.parseDouble below throws on null or text
     * that cannot be parsed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        title.setText("作品购买");
        tvRightBtn.setText("收费标准");
        tvRightBtn.setVisibility(View.VISIBLE);

        // Registration must come before any payment is started, or onPaySuccess and onPayCancel
        // would not be delivered.
        EventBusManager.getInstance(this).register(this);

        userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        Intent intent = getIntent();
        if (intent != null) {
            // -1 is kept when the extra is missing. PayHandler maps only 0 to 8 to result codes,
            // so with -1 a confirmed payment leaves the screen open without setting a result.
            exportType = intent.getIntExtra("exportType", -1);
            musicTitle = intent.getStringExtra("musicTitle");
            payMoney = intent.getStringExtra("payMoney");
            wkid = intent.getStringExtra("wkid");

            sourcePage = intent.getStringExtra("sourcePage");
        }

        // Reports the entry event only when the caller named its source page.
        if (!TextUtils.isEmpty(sourcePage)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("sourcePage", sourcePage);
            MobclickAgent.onEventObject(FFmpegRunner.context, "entry_pay_page", map);
        }

        //价格转换
        moneyText = new StringBuilder()
                .append("(")
                .append(payMoney)
                .append("元)")
                .toString();
        tvMoney.setText(moneyText);
        // Example: payMoney "9.99" gives goldPrice 99.9, goldText "99.9" and moneyText "(9.99元)".
        goldPrice = Double.parseDouble(payMoney) * 10;
        goldText = priceFormat.format(goldPrice);
        tvGold.setText(goldText);

        // At exactly "9.99" the VIP option is hidden and WeChat Pay is preselected through payType
        // "2" and channel "2", replacing the VIP default.
        if ("9.99".equals(payMoney)) {
            llOpenVip.setVisibility(View.GONE);
            payType = "2";
            payChannel = "2";
            tvTitleTips.setText("支付金币");
        }

        // Must run after payType is settled so that the initial highlight and texts match the
        // preselected option.
        refreshPayViews();
    }

    /**
     * 显示刷新支付View
     */
    public final void refreshPayViews() {

        // Exactly one of the four option rows gets the red stroke. VIP hides the price views, gold
        // shows coins with the money in brackets, and the two money options show "payMoney元" in
        // tvGold. Any other payType leaves the views unchanged.
        if ("3".equals(payType)) {
            llOpenVip.setBackground(getResources().getDrawable(R.drawable.bg_de1c31_8_stroke));
            llGoldPay.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_8_stroke));
            llAliPay.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_8_stroke));
            llWxPay.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_8_stroke));
            btnPay.setText("去开通");

            tvGold.setVisibility(View.INVISIBLE);
            tvGoldUnit.setVisibility(View.INVISIBLE);
            tvMoney.setVisibility(View.INVISIBLE);
            tvTitleTips.setText("开通会员，不限次免费导出");
        } else if ("0".equals(payType)) {
            llOpenVip.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_8_stroke));
            llGoldPay.setBackground(getResources().getDrawable(R.drawable.bg_de1c31_8_stroke));
            llAliPay.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_8_stroke));
            llWxPay.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_8_stroke));
            btnPay.setText("确认支付");

            tvGold.setVisibility(View.VISIBLE);
            tvGoldUnit.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.VISIBLE);
            tvTitleTips.setText("本次导出需支付金币");
            tvGold.setText(goldText);
            tvMoney.setText(moneyText);
        } else if ("2".equals(payType)) {
            llOpenVip.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_8_stroke));
            llGoldPay.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_8_stroke));
            llAliPay.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_8_stroke));
            llWxPay.setBackground(getResources().getDrawable(R.drawable.bg_de1c31_8_stroke));
            btnPay.setText("确认支付");

            tvGold.setVisibility(View.VISIBLE);
            tvGoldUnit.setVisibility(View.INVISIBLE);
            tvMoney.setVisibility(View.GONE);
            tvTitleTips.setText("本次导出需支付金额");
            tvGold.setText(payMoney + "元");
        } else if ("1".equals(payType)) {
            llOpenVip.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_8_stroke));
            llGoldPay.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_8_stroke));
            llAliPay.setBackground(getResources().getDrawable(R.drawable.bg_de1c31_8_stroke));
            llWxPay.setBackground(getResources().getDrawable(R.drawable.bg_eeeeee_8_stroke));
            btnPay.setText("确认支付");

            tvGold.setVisibility(View.VISIBLE);
            tvGoldUnit.setVisibility(View.INVISIBLE);
            tvMoney.setVisibility(View.GONE);
            tvTitleTips.setText("本次导出需支付金额");
            tvGold.setText(payMoney + "元");
        }
    }

    @Override
    public final void onPaySuccess() {
        // Without an orderId there is nothing to query, so a success callback for a flow this
        // screen did not start is ignored.
        if (!TextUtils.isEmpty(orderId)) {
            //此处调用订单查询API
            queryCount = 0;
            queryOrderStatus();
            // Posted right away on the default EventBus, before the server has confirmed the
            // order.
            EventBus.getDefault().post(new MarketReportPayEvent(true));
        }
    }

    /**
     * A failure reported by the payment flow is ignored; failures reach the user only through the
     * server query (message 300).
     */
    @Override
    public final void onPayFail() {

    }

    @Override
    public final void onPayCancel() {
        // Tells the server to cancel the pending order. The result goes to ApiResponseHandler and
        // errors go to DebugLogCallback.
        if (!TextUtils.isEmpty(orderId)) {
            ApiClient.getInstance()
                    .cancelOrder(orderId)
                    .subscribe(new ApiResponseHandler(), new DebugLogCallback());
            AppUtils2.showToast("支付已取消");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the VIP screen opened from the pay button; result code 1001 from it
        // is handled like a confirmed payment (message 200).
        if (requestCode == 1000 && resultCode == 1001) {
            payHandler.sendEmptyMessage(200);
        }
    }

    /**
     * Selecting an option only changes payType and payChannel and redraws; money moves only
     * through btn_pay.
     */
    @OnClick({R.id.tv_right_btn, R.id.img_buy_gold, R.id.ll_open_vip, R.id.ll_gold_pay, R.id.ll_ali_pay, R.id.ll_wx_pay, R.id.btn_pay, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_open_vip:
                payType = "3";
                refreshPayViews();
                break;
            case R.id.ll_gold_pay:
                // The gold option can be chosen only when the balance covers goldPrice; otherwise
                // the selection stays as it was and a "not enough gold" toast appears.
                if (goldBalance >= goldPrice) {
                    payType = "0";
                    payChannel = "0";
                    refreshPayViews();
                } else {
                    AppUtils2.showToast("金币不足");
                }

                break;
            case R.id.ll_ali_pay:
                payType = "1";
                payChannel = "2";
                refreshPayViews();

                break;
            case R.id.ll_wx_pay:
                payType = "2";
                payChannel = "2";
                refreshPayViews();
                break;
            case R.id.img_buy_gold:
                // Buying gold needs a logged-in user, so a missing userId sends the user to login
                // first.
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.start8(this);
                    return;
                }
                startActivity(new Intent(this, BuyingGoldActivity.class));
                FFmpegRunner.trackClick("充值金币");
                break;
            case R.id.btn_pay:
                // VIP does not create an order here: it opens OpenVipActivity for a result with
                // request code 1000, which onActivityResult checks.
                if ("3".equals(payType)) {
                    if (TextUtils.isEmpty(userId)) {
                        LoginActivity.start8(this);
                        return;
                    } else {
                        Intent openVipIntent = new Intent(activity, OpenVipActivity.class);
                        openVipIntent.putExtra("sourcePage", "支付页面--开通VIP");
                        openVipIntent.putExtra("currentOptType", 0);
                        openVipIntent.putExtra("isSetResult", true);
                        startActivityForResult(openVipIntent, 1000);
                        FFmpegRunner.trackClick("去开通会员");
                    }
                } else {
                    // payChannel is sent as sertype: "0" for gold and "2" for Alipay and WeChat
                    // Pay.
                    String sertype = payChannel;
                    String payType = this.payType;//金币0，支付宝1，微信2

                    if ("1".equals(payType)) {
                        FFmpegRunner.trackClick("支付宝支付");
                    } else if ("2".equals(payType)) {
                        FFmpegRunner.trackClick("微信支付");
                    }

                    String currentTimestamp = AppUtils2.getCurrentTimestamp();
                    String qd = SpUtils.getString(BaseApplication.appContext, "qd", "");
                    String serial = SpUtils.getString(BaseApplication.appContext, "bimei", "");
                    String simei = SpUtils.getString(BaseApplication.appContext, "simei", "");
                    String did = SpUtils.getString(BaseApplication.appContext, "did", "");
                    String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
                    String appV = SpUtils.getString(BaseApplication.appContext, "appVersionCode", "");
                    // The order is refused only when both the device id and the user id are empty;
                    // either one alone is enough.
                    if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
                        AppUtils2.showToast("设备无法识别，请登录后再操作");
                        return;
                    }
                    String gold = "";
                    String money = "";
                    // Gold orders send the coin amount and an empty money field, and other orders
                    // do the reverse. Example: "9.99" sends gold "99.9" for a gold order.
                    if ("0".equals(payType)) {
                        double v = Double.parseDouble(payMoney) * 10;
                        gold = String.valueOf(v);
                    } else {
                        money = payMoney;
                    }
                    String wkid = this.wkid;
                    String title = musicTitle;
                    CashOrderRequest cashOrderRequest = new CashOrderRequest(currentTimestamp, qd, serial, simei, did, userId, appV,
                            sertype, payType, gold, money, wkid, title, "");
                    Gson gson = new Gson();
                    String jsonRequest = gson.toJson(cashOrderRequest);

                    // PayResponseCallback receives the local payType so that it can handle the
                    // response according to the chosen method.
                    HttpCallClient.getInstance().postForm(this, "http://api.example/v2base/business/cashorder",
                            jsonRequest, new PayResponseCallback(this, gson, payType));
                }
                break;
            case R.id.tv_right_btn:
                startActivity(new Intent(this,ChargesActivity.class));
                break;
        }
    }

    /**
     * Unregistering, clearing all queued handler messages and disposing the user-info request
     * together keep late callbacks from reaching this finished activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance(this).unregister(this);
        payHandler.removeCallbacksAndMessages(null);
        if(pendingSubscription != null && !pendingSubscription.isDisposed()) {
            DisposableHelper.dispose(pendingSubscription);
        }
    }

    /**
     * Turns message codes into UI actions on the main thread. 100 and 500 launch a payment, 200
     * finishes with a result, 300, 400 and 600 show toasts, and 700 polls the order again.
     */
    public static final class PayHandler extends Handler {

        /**
         * When the activity has been collected, get() returns null and the message is dropped.
         */
        public WeakReference activityRef;

        public PayHandler(Activity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            PayActivity payActivity = (PayActivity) activityRef.get();
            if (payActivity != null) {
                switch (msg.what) {
                    case 100:
                        //支付宝支付
                        CashOrderTempResponse aliResponse = (CashOrderTempResponse) msg.obj;
                        // Stores the order id before launching, so that onPaySuccess and
                        // onPayCancel can refer to this order.
                        String orderstr4alipay = aliResponse.getModel().getOrderstr4alipay();
                        payActivity.orderId = aliResponse.getModel().getCrgid();
                        PayLauncher.bind(payActivity);
                        PayLauncher.launch(2, orderstr4alipay);
                        break;
                    case 500:
                        //微信支付
                        CashOrderTempResponse tempResponse = (CashOrderTempResponse) msg.obj;
                        // The WeChat Pay parameters are passed to PayLauncher as the toString of
                        // the parameter bean.
                        payActivity.orderId = tempResponse.getModel().getCrgid();
                        CashOrderTempResponse.ModelBean.Orderparams4webchatBean orderparams4webchat = tempResponse.getModel().getOrderparams4webchat();
                        String weChatPayParams = orderparams4webchat.toString();
                        PayLauncher.bind(payActivity);
                        PayLauncher.launch(1, orderparams4webchat.toString());
                        break;
                    case 200:
                        //支付成功，更新界面
                        String payType = "微信";
                        // Any payType other than "0" or "1" is reported as WeChat Pay, including
                        // VIP completions that arrive through onActivityResult.
                        if ("0".equals(payActivity.payType)) {
                            payType = "金币";
                        } else if ("1".equals(payActivity.payType)) {
                            payType = "支付宝";
                        }
                        String payObject = new StringBuilder()
                                .append("payMoney:")
                                .append(payActivity.payMoney)
                                .append(", payType:")
                                .append(payType)
                                .append(", uid:")
                                .append(payActivity.userId)
                                .toString();

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("payMoney", payActivity.payMoney);
                        map.put("payType", payType);
                        map.put("payObject", payObject);
                        map.put("sourcePage", payActivity.sourcePage);
                        MobclickAgent.onEventObject(FFmpegRunner.context, "user-pay", map);

                        // exportType n gives result code 100 × n + 101, so exportType 2 returns
                        // 301. Each case finishes the activity right after setting the result.
                        switch (payActivity.exportType) {
                            case 0:
                                payActivity.setResult(101, new Intent());
                                payActivity.finish();
                                break;
                            case 1:
                                payActivity.setResult(201, new Intent());
                                payActivity.finish();
                                break;
                            case 2:
                                payActivity.setResult(301, new Intent());
                                payActivity.finish();
                                break;
                            case 3:
                                payActivity.setResult(401, new Intent());
                                payActivity.finish();
                                break;
                            case 4:
                                payActivity.setResult(501, new Intent());
                                payActivity.finish();
                                break;
                            case 5:
                                payActivity.setResult(601, new Intent());
                                payActivity.finish();
                                break;
                            case 6:
                                payActivity.setResult(701, new Intent());
                                payActivity.finish();
                                break;
                            case 7:
                                payActivity.setResult(801, new Intent());
                                payActivity.finish();
                                break;
                            case 8:
                                payActivity.setResult(901, new Intent());
                                payActivity.finish();
                                break;
                        }
                        break;
                    // A failed or unknown status from the server query shows a payment-failed
                    // toast and leaves the screen open so the user can try again.
                    case 300:
                        //支付失败
                        AppUtils2.showToast("支付失败");
                        break;
                    // Sent when 11 order queries in a row still report "not paid".
                    case 400:
                        //服务器繁忙
                        AppUtils2.showToast("服务器繁忙，请稍后重试");
                        break;
                    case 600:
                        //查询失败
                        AppUtils2.showToast("查询失败，请返回列表查看");
                        break;
                    // Posted by queryOrderStatus after its one-second wait; it re-enters the query
                    // using the same orderId and the current queryCount.
                    case 700:
                        payActivity.queryOrderStatus();
                        break;
                    default:

                }
            }
        }
    }

}
