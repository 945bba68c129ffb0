/*
 * Runs the gold top-up screen. onCreate builds a three-column grid of recharge options from the
 * cached "appconfig" JSON, and the user picks an amount and a channel (payType). Pressing pay
 * posts a cash order. PayHandler's 500 and 100 cases take the created order from msg.obj, store
 * its crgid as orderId and start payment through PayLauncher. The PayEventListener callbacks then
 * react: onPaySuccess starts queryOrderStatus, which asks the server once a second, through
 * PayHandler message 800, until the order reads paid or failed or the retry limit is reached.
 * rmbAmount, jbAmount, payType, orderId and pollCount are shared state read and written by the
 * click handler, the pay callbacks and PayHandler.
 */
package com.android.yz.pyy.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.BuyGoldRecycleViewAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.BuyGoldListBean;
import com.android.yz.pyy.bean.event.MarketReportPayEvent;
import com.android.yz.pyy.bean.model.BuyGoldModel;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderRequest;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse;
import com.android.yz.pyy.bean.v2model.CashOrderRequest;
import com.android.yz.pyy.bean.v2model.CashOrderTempResponse;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.codec.KeyWrapper;
import app.callback2.BuyingGoldCallback;
import app.codec.Base64Codec;
import collections.MapBuilder;
import app.crypto.AesUtils;
import common.ResultConsumer;
import ffmpeg.FFmpegRunner;
import app.network.ApiClient;
import app.network.ApiClient2;
import pay.EventBusManager;
import pay.PayEventListener;
import pay.PayLauncher;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import app.callback2.ResultCallback3;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Response;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;

/**
 * Registers with EventBusManager in onCreate and unregisters in onDestroy; onitemclick is fed by
 * the grid adapter.
 */
public class BuyingGoldActivity extends BaseActivity implements PayEventListener, BuyGoldRecycleViewAdapter.BuyGoldItemClickListener {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_wx_select)
    public ImageView imgWxSelect;
    @BindView(R.id.ll_wx_pay)
    public LinearLayout llWxPay;
    @BindView(R.id.img_alipay_select)
    public ImageView imgAlipaySelect;
    @BindView(R.id.ll_ali_pay)
    public LinearLayout llAliPay;
    @BindView(R.id.btn_pay)
    public Button btnPay;
    //微信支付宝选择 1支付宝 2微信
    public int payType = 2;
    //实际支付的人民币金额，元
    public String rmbAmount;
    //点击充值时充值的金币数量
    public String jbAmount;
    //点击充值时，后台的订单id
    public String orderId;
    //查询订单尝试的次数
    public int pollCount = 0;

    /**
     * Created in onCreate only when the config parses, so it stays null otherwise.
     */
    public BuyGoldRecycleViewAdapter mAdapter;
    /**
     * Backs the adapter; onCreate clears and refills it, with entry 0 marked selected.
     */
    public ArrayList<BuyGoldModel> list = new ArrayList<>();
    /**
     * Holds the user-info refresh started on message 200 so onDestroy can dispose it if it is
     * still running.
     */
    public LambdaObserver subscription;
    /**
     * PayHandler uses the no-argument Handler constructor, so it binds to the Looper of the thread
     * building the activity; network callbacks hand their results to it as message codes instead
     * of touching views themselves.
     */
    public PayHandler mPayHandler = new PayHandler(this);

    /**
     * DEFAULT_CODE4 is 0, so PayHandler passes code 1 to PayLauncher.startPay for the payType-2
     * order and code 2 for the payType-1 order.
     */
    public static final int DEFAULT_CODE4;

    static {
        DEFAULT_CODE4 = 0;
    }

    //查询订单是否支付成功
    public final void queryOrderStatus() {
        //订单时间戳
        String timeStamp = AppUtils2.getCurrentTimestamp();
        //渠道号
        String qd = SpUtils.getString(BaseApplication.appContext, "qd", "");
        //获取b_IMEI
        String b_IMEI = SpUtils.getString(BaseApplication.appContext, "bimei", "");
        //获取s_IMEI
        String s_IMEI = SpUtils.getString(BaseApplication.appContext, "simei", "");
        //设备标识
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        //用户id
        String devternalId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        //版本号，主程序Version_Code
        String versionCode = SpUtils.getString(BaseApplication.appContext, "appVersionCode", "");
        // Sends the same device and user fields as the cash order plus orderId, so orderId must
        // already hold a crgid; onPaySuccess checks that it is non-empty before calling.
        BaseQueryOrderRequest request = new BaseQueryOrderRequest(timeStamp, qd, b_IMEI, s_IMEI, did, devternalId, versionCode, orderId);
        Gson jsonEncoder = new Gson();
        String json = jsonEncoder.toJson(request);//encode to json string

        // Each outcome is reported to mPayHandler as a code: 600 for an unreadable reply, 800 to
        // ask again, 400 when retries run out, 200 when paid and 300 for any other status.
        ApiClient2.getInstance().postForm(this, "https://pay.voiceshop.example/v2base/business/qryorderinfo", json, new ApiClient2.ResponseCallback() {
            @Override
            public final void handleResponse(Response response) throws IOException {
                // OkHttp's body().string() reads and closes the body, so it can be read only once.
                String string = response.body().string();
                if (!string.contains("resp=")) {
                    mPayHandler.sendEmptyMessage(600);
                    return;
                }
                // Expects a body shaped like resp=<a>&<4 chars>=<b>. decString runs from after the
                // five-character "resp=" prefix up to the first '&', and datString starts five
                // characters past that '&'. For "resp=AB&abc=CD" the split gives "AB" and "CD".
                String decString = string.substring(5, string.indexOf("&"));
                String datString = string.substring(string.indexOf("&") + 5, string.length());

                // Both halves arrive URL-encoded and are decoded as UTF-8 before any other step.
                String keyvalue = URLDecoder.decode(decString, "UTF-8");
                String wantvalue = URLDecoder.decode(datString, "UTF-8");
                try {
                    // The second half carries the key material: it is Base64-decoded, unwrapped by
                    // KeyWrapper, and the last 16 characters of the result become the key AesUtils
                    // uses to decrypt the first half. A result shorter than 16 characters throws
                    // and ends up in the catch below.
                    byte[] base64Decoder = Base64Codec.decode(wantvalue);
                    String base64Src = new String(KeyWrapper.unwrap(base64Decoder));
                    String str = base64Src.substring(base64Src.length() - 16);
                    String decryStr = AesUtils.decrypt(keyvalue, str);
                    // Plaintext without "status" is reported as a failed request (600) and is not
                    // parsed.
                    if (!decryStr.contains("status")) {
                        mPayHandler.sendEmptyMessage(600);
                        return;
                    }

                    BaseQueryOrderResponse queryOrderResponse = jsonEncoder.fromJson(decryStr, BaseQueryOrderResponse.class);
                    BaseQueryOrderResponse.ModelBean model = queryOrderResponse.getModel();
                    String status = model.getStatus();
                    //0未收款 1已收款
                    if ("0".equals(status)) {
                        // Inside this branch pollCount runs from 0 to 9, so after the first query
                        // up to ten more follow. When the eleventh still reads unpaid, pollCount
                        // is 10 and 400 is sent instead. onPaySuccess resets the count to 0.
                        if (pollCount < 10) {
                            pollCount++;
                            try {
                                // The sleep spaces queries about one second apart. The next query
                                // is requested as message 800, so it starts from the handler and
                                // not from inside this callback.
                                Thread.sleep(1000);
                                mPayHandler.sendEmptyMessage(800); //go to query orderstatus.
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }


                        } else {
                            //服务器繁忙，请稍后重试
                            mPayHandler.sendEmptyMessage(400);
                        }

                    } else if ("1".equals(status)) {
//                支付成功
                        mPayHandler.sendEmptyMessage(200);

                    } else {
//                支付失败
                        mPayHandler.sendEmptyMessage(300);
                    }
                } catch (Exception e) {
                    // A decryption failure, a parse failure or a null model lands here. No handler
                    // message is sent, so polling ends here with no toast.
                    e.printStackTrace();
                    String msg = e.getMessage();
                }


            }

            @Override
            public final void handleFailure(IOException e) {
                // A transport failure sends no handler message either, so polling ends with no
                // toast.
                String msg = e.getMessage();
            }
        });

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buying_gold);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and title and tvRightBtn are used right after.
        ButterKnife.bind(this);
        title.setText("金币充值");
        tvRightBtn.setVisibility(View.INVISIBLE);
        EventBusManager.getInstance(this).register(this);
        //获取充值列表
        String appconfig = SpUtils.getString(BaseApplication.appContext, "appconfig", "");
        // When this parse yields null, the grid gets no adapter and rmbAmount and jbAmount stay
        // null.
        AppBootupResponse2 appBootupResponse2 = (AppBootupResponse2) android.support.v4.media.b_2.h(appconfig, AppBootupResponse2.class);
        if (appBootupResponse2 != null) {
            String jbrechargelist = appBootupResponse2.getJbrechargelist();
            Gson gson = new Gson();
            // jbrechargelist is a JSON array string nested inside the config, decoded into
            // BuyGoldListBean entries through BuyGoldListTypeToken.
            ArrayList<BuyGoldListBean> payDataList = gson.fromJson(jbrechargelist, new BuyGoldListTypeToken().getType());
            list.clear();
            for (int i = 0; i < payDataList.size(); i++) {
                BuyGoldModel model;
                BuyGoldListBean buyGoldListBean = payDataList.get(i);
                // Item 0 is the default. Its rmb and jb seed rmbAmount and jbAmount, so paying
                // without tapping an item buys it, and it is built selected with its per text
                // unchanged. Every other item gets "折" appended and starts unselected, so a per of
                // "8" shows as "8折" everywhere except item 0.
                if (i == 0) {
                    //记录默认选择充值的项目
                    rmbAmount = buyGoldListBean.getRmb();
                    jbAmount = buyGoldListBean.getJb();


                    model = new BuyGoldModel(buyGoldListBean.getRmb(), buyGoldListBean.getRmbshow(), buyGoldListBean.getPer(), buyGoldListBean.getJb(), true);
                } else {
                    //显示的折扣文字
                    model = new BuyGoldModel(buyGoldListBean.getRmb(), buyGoldListBean.getRmbshow(), buyGoldListBean.getPer() + "折", buyGoldListBean.getJb(), false);

                }
                list.add(model);
            }

            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            mAdapter = new BuyGoldRecycleViewAdapter(this, list);
            recyclerView.setAdapter(mAdapter);
            // Item taps reach onitemclick, which replaces rmbAmount and jbAmount.
            mAdapter.itemClickListener = this;
            // Draws the icons for the default payType 2.
            updatePaySelection();
        }
    }

    public final void updatePaySelection() {
        // payType 2 highlights the wx icon and payType 1 the alipay icon; any other value leaves
        // both icons as they are.
        if (payType == 2) {
            imgWxSelect.setImageResource(R.drawable.pay_select_icon_2);
            imgAlipaySelect.setImageResource(R.drawable.pay_unselect_icon);
        } else if (payType == 1) {
            imgWxSelect.setImageResource(R.drawable.pay_unselect_icon);
            imgAlipaySelect.setImageResource(R.drawable.pay_select_icon_2);
        }
    }

    /**
     * The click wiring lives in BuyingGoldActivity_ViewBinding, which forwards clicks on ll_back,
     * ll_wx_pay, ll_ali_pay and btn_pay here.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_wx_pay:
                // Switching channel changes only payType and the icons; an order already created
                // keeps the channel it was created with.
                payType = 2;
                updatePaySelection();
                break;
            case R.id.ll_ali_pay:
                payType = 1;
                updatePaySelection();
                break;
            case R.id.btn_pay:
                //使用前先判断是否登录
                if (!SpUtils.isLoggedIn(this)) {
                    // A user who is not logged in is sent to login, and no order is created.
                    LoginActivity.start(activity);
                    break;
                }
                //1支付宝 2微信
                String payType_str = String.valueOf(payType);
                //订单时间戳
                String timeStamp = AppUtils2.getCurrentTimestamp();
                //渠道号
                String qd = SpUtils.getString(BaseApplication.appContext, "qd", "");
                //获取b_IMEI
                String b_IMEI = SpUtils.getString(BaseApplication.appContext, "bimei", "");
                //获取s_IMEI
                String s_IMEI = SpUtils.getString(BaseApplication.appContext, "simei", "");
                //设备标识
                String did = SpUtils.getString(BaseApplication.appContext, "did", "");
                //用户id
                String devternalId = SpUtils.getString(BaseApplication.appContext, "userId", "");
                //版本号，主程序Version_Code
                String versionCode = SpUtils.getString(BaseApplication.appContext, "appVersionCode", "");

                // An order needs at least one of did or userId; when both are empty, it is refused
                // with a toast.
                if (TextUtils.isEmpty(did) && TextUtils.isEmpty(devternalId)) {
                    AppUtils2.showToast("设备无法识别，请登录后再操作");
                    break;
                }
                // payRequireLandCode is fixed at "1". jbAmount and rmbAmount are whatever onCreate
                // or the last item tap left in them.
                String payRequireLandCode = "1";
                CashOrderRequest request = new CashOrderRequest(timeStamp, qd, b_IMEI, s_IMEI, did, devternalId, versionCode, payRequireLandCode, payType_str, jbAmount, rmbAmount, "", "购买金币", "");
                Gson jsonEncoder = new Gson();
                String json = jsonEncoder.toJson(request);//encode to json string
                // CashOrderCallback handles the reply using the same Gson and the channel string.
                // PayHandler's 500 and 100 cases expect a CashOrderTempResponse in msg.obj.
                ApiClient2.getInstance().postForm(this, "https://pay.voiceshop.example/v2base/business/cashorder", json, new CashOrderCallback(this, jsonEncoder, payType_str));

                break;
            default:
                break;
        }
    }

    @Override
    public final void onPaySuccess() {
        // orderId stays empty until PayHandler stores a crgid, so pay events that arrive before an
        // order exists are ignored.
        if (!TextUtils.isEmpty(orderId)) {
            // Resetting the counter gives each payment its own ten retries.
            pollCount = 0;
            queryOrderStatus();
            //发送支付成功事件
            EventBus.getDefault().post(new MarketReportPayEvent(true));
        }
    }

    @Override
    public final void onPayCancel() {
        if (!TextUtils.isEmpty(orderId)) {
            // Asks the server to cancel the unpaid order. ResultCallback3 and ResultConsumer
            // receive the result and any error, and the toast appears at once without waiting for
            // them.
            Observable cancelRequest = ApiClient.getInstance().cancelOrder(orderId);
            ResultCallback3 dialog = new ResultCallback3();
            ResultConsumer resultConsumer = new ResultConsumer();
            cancelRequest.subscribe(dialog, resultConsumer);
            AppUtils2.showToast(("支付取消"));
        }
    }

    @Override
    public final void onPayFail() {
        if (!TextUtils.isEmpty(orderId)) {
            AppUtils2.showToast(("支付失败"));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters, then removes every queued handler message (a null token matches all), so a
        // pending 800 cannot restart queryOrderStatus after the screen closes. It then disposes
        // the user-info refresh from message 200 if that is still running.
        EventBusManager.getInstance(this).unregister(this);
        //消除Handler消息队列中的所有消息
        mPayHandler.removeCallbacksAndMessages(null);
        //解订阅
        if (null != subscription && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }

    }

    @Override
    public void onitemclick(int position, Object data) {
        // Data of any other type is ignored, and the amounts change only for a BuyGoldModel.
        if (data instanceof BuyGoldModel) {
            BuyGoldModel model = (BuyGoldModel) data;
            rmbAmount = model.getPrice();
            jbAmount = model.getCount();

        }

    }

    /**
     * Static and holding a WeakReference, so queued messages do not keep a finished activity
     * alive; messages that arrive after it is collected are dropped by the null check.
     */
    public static final class PayHandler extends android.os.Handler {
        public WeakReference<Activity> mActivitys;

        public PayHandler(Activity activity) {
            mActivitys = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast holds because the only construction shown passes a BuyingGoldActivity.
            BuyingGoldActivity activity = (BuyingGoldActivity) mActivitys.get();
            if (activity != null) {
                switch (msg.what) {
                    // Handles the payType-2 order. crgid becomes orderId before launching, so the
                    // later pay callbacks can query or cancel it. The order params object's
                    // toString() is then passed as the pay string with code 1.
                    case 500:
                        //拉起微信支付
                        CashOrderTempResponse cashOrderTempResponse_wx = (CashOrderTempResponse) msg.obj;
                        CashOrderTempResponse.ModelBean cashOrderTempResponse_wx_model = cashOrderTempResponse_wx.getModel();
                        //记录orderId
                        activity.orderId = cashOrderTempResponse_wx_model.getCrgid();
                        CashOrderTempResponse.ModelBean.Orderparams4webchatBean orderparams4webchat = cashOrderTempResponse_wx_model.getOrderparams4webchat();
                        String orderparams4webchatString = orderparams4webchat.toString();
                        PayLauncher.init(activity);
                        PayLauncher.startPay(DEFAULT_CODE4 + 1, orderparams4webchatString);
                        break;
                    case 200:
                        AppUtils2.showToast("支付成功");
                        // Reloads the logged-in user's info through BuyingGoldCallback; the
                        // subscription is kept so onDestroy can dispose it.
                        activity.subscription = (LambdaObserver) ApiClient.getInstance().getLoginUserInfo().subscribe(new BuyingGoldCallback(activity));
                        String payWay = activity.payType == 1 ? "支付宝" : "微信";
                        // Logs a "buy-gold" analytics event with rmbAmount and a channel label:
                        // payType 1 gets one label, and every other value gets the other.
                        HashMap map = MapBuilder.of("payMoney", activity.rmbAmount, "payType", payWay);
                        MobclickAgent.onEventObject(FFmpegRunner.context, "buy-gold", map);
                        break;
                    case 300:
                        AppUtils2.showToast("支付失败");
                        break;
                    case 400:
                        AppUtils2.showToast("服务器繁忙，请稍后重试");
                        break;
                    // Handles the payType-1 order the same way: orderId is stored first, then
                    // orderstr4alipay is passed with code 2.
                    case 100:
                        //拉起ali支付
                        CashOrderTempResponse cashOrderTempResponse_ali = (CashOrderTempResponse) msg.obj;
                        CashOrderTempResponse.ModelBean cashOrderTempResponse_ali_model = cashOrderTempResponse_ali.getModel();
                        String orderstr4alipay = cashOrderTempResponse_ali_model.getOrderstr4alipay();
                        //记录orderId
                        activity.orderId = cashOrderTempResponse_ali_model.getCrgid();
                        PayLauncher.init(activity);
                        PayLauncher.startPay(DEFAULT_CODE4 + 2, orderstr4alipay);
                        break;
                    case 600:
                        AppUtils2.showToast("请求失败，请稍后重试");
                        break;
                    case 800:
                        // Each poll is a fresh network request started from this handler.
                        activity.queryOrderStatus();
                        break;
                }
            }
        }
    }
}
