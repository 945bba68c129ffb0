/*
 * Builds the membership-upgrade screen, which shows upgrade price options in a horizontal list,
 * coupons in a vertical list, and a WeChat or Alipay payment choice. onCreate wires the views and
 * loads a cached equity image plus the logged-in user's avatar and nickname. It then sends an
 * encoded price request whose result UpgradeVipCallback handles on the main thread. refreshPrice
 * copies the selection fields (price, vipType, vipDays) into totalPrice, pendingText and
 * vipDuration; the open button subtracts a selected coupon's amount from totalPrice and shows a
 * confirmation fragment with the result. The PayEventListener methods act only when orderNo is
 * set: success queries the order, and cancel asks the server to cancel it. CouponStatusEvent
 * messages reload the coupon list, and both event-bus registrations made in onCreate are undone in
 * onDestroy.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yz.pyy.adapter.CouponAdapter;
import com.android.yz.pyy.adapter.VipUpgradeAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.UpgradeVipPriceResponse;
import com.android.yz.pyy.bean.VipEquityImgBean;
import com.android.yz.pyy.bean.event.CouponStatusEvent;
import com.android.yz.pyy.bean.event.MarketReportPayEvent;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.MakeTipsDialog;
import com.android.yz.pyy.dialog.UpgradeTipsFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.callback.CouponTimerFinishHandler;
import app.callback.EmptyConsumer;
import app.callback.ErrorCallback;
import app.callback2.CouponCallback;
import app.callback2.MakeTipsListener;
import app.callback2.UpgradePriceFunction;
import app.callback2.UpgradeVipCallback;
import app.callback2.UpgradeVipCallback2;
import app.callback2.UpgradeVipClickListener;
import app.callback2.UpgradeVipListener;
import app.callback2.UpgradeVipResultCallback;
import app.network.ApiClient;
import app.network.UpgradeVipPriceConverter;
import app.util.CommonUtils2;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import collections.MapBuilder;

import decoration.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ffmpeg.FFmpegRunner;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import logging.ErrorLogger;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import pay.EventBusManager;
import pay.PayEventListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.Observable;
import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;

/**
 * 升级会员页面
 */
public class UpgradeVipActivity extends BaseActivity implements PayEventListener {


    @BindView(com.android.audio.peiyinya.R.id.title)
    public TextView title;
    @BindView(com.android.audio.peiyinya.R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(com.android.audio.peiyinya.R.id.iv_head)
    public ImageView ivHead;
    @BindView(com.android.audio.peiyinya.R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(com.android.audio.peiyinya.R.id.tv_status)
    public TextView tvStatus;
    @BindView(com.android.audio.peiyinya.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.android.audio.peiyinya.R.id.iv_we_chat_selected)
    public ImageView ivWeChatSelected;
    @BindView(com.android.audio.peiyinya.R.id.cl_we_chat)
    public ConstraintLayout clWeChat;
    @BindView(com.android.audio.peiyinya.R.id.iv_ali_pay_selected)
    public ImageView ivAliPaySelected;
    @BindView(com.android.audio.peiyinya.R.id.cl_ali_pay)
    public ConstraintLayout clAliPay;
    @BindView(com.android.audio.peiyinya.R.id.rv_coupon)
    public RecyclerView rvCoupon;
    @BindView(com.android.audio.peiyinya.R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(com.android.audio.peiyinya.R.id.tv_use_rules)
    public TextView tvUseRules;
    @BindView(com.android.audio.peiyinya.R.id.iv_vip_intro)
    public ImageView ivVipIntro;
    @BindView(com.android.audio.peiyinya.R.id.tv_tips_10)
    public TextView tvTips10;
    @BindView(com.android.audio.peiyinya.R.id.tv_open_svip)
    public TextView tvOpenSvip;

    public static final int DEFAULT_TYPE = 0;
    // 价格列表
    public List<UpgradeVipPriceResponse> priceList = new ArrayList<>();
    public VipUpgradeAdapter vipAdapter;

    public ArrayList couponList = new ArrayList();
    public CouponAdapter couponAdapter;

    /**
     * Holds the most recently started request; onCreate, queryOrder, loadCoupons and onPayCancel
     * each overwrite it, and onDestroy disposes whatever it holds at that point.
     */
    public LambdaObserver requestSubscription;
    /**
     * Starts as WeChat, so the updatePaySelection call in onCreate marks the WeChat icon selected
     * before any tap.
     */
    public String payType = "2";//1支付宝 2微信
    public UpgradeVipPriceResponse selectedPrice;
    /**
     * vipType, vipDays and price are the inputs that refreshPrice copies into pendingText,
     * vipDuration and totalPrice.
     */
    public String vipType, vipDays;
    public double price;
    /**
     * Stays "30" until refreshPrice replaces it with vipDays.
     */
    public String vipDuration = "30";
    /**
     * While this is null or empty, onPaySuccess, onPayCancel and onPayFail all do nothing.
     */
    public String orderNo;
    /**
     * Lowers the charge only when it is non-null, marked selected and has a non-empty yhqid.
     */
    public CouponResponse selectedCoupon;
    public double payAmount;
    /**
     * Reset to 0 by onPaySuccess before each order query.
     */
    public int queryState = 0;
    public String pendingText;
    public double totalPrice;
    /**
     * Threshold for the coupon: refreshPrice keeps selectedCoupon selected only while totalPrice
     * >= discountPrice.
     */
    public double discountPrice;
    /**
     * onCreate replaces this default with the "sourcePage" intent extra, which is null when the
     * extra is absent.
     */
    public String sourcePage = "会员中心";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.android.audio.peiyinya.R.layout.activity_upgrade_vip);
        StatusBarUtils.setStatusBar(this);
        ButterKnife.bind(this);
        // Needed for the @Subscribe onMessage handler to receive CouponStatusEvent; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        title.setText("升级会员");
        tvRightBtn.setVisibility(View.INVISIBLE);
        sourcePage = getIntent().getStringExtra("sourcePage");
        LinearLayoutManager vipLayoutManager = new LinearLayoutManager(activity);
        // Price options scroll sideways, while the coupon list below keeps the default vertical
        // orientation.
        vipLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(vipLayoutManager);
        recyclerView.setHasFixedSize(true);
        vipAdapter = new VipUpgradeAdapter();
        recyclerView.setAdapter(vipAdapter);

        //Coupon
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvCoupon.setLayoutManager(layoutManager);
        rvCoupon.setHasFixedSize(true);
        // The spacing is given as 5 dp and converted to pixels for the current screen.
        rvCoupon.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(activity, 5)));

        couponAdapter = new CouponAdapter();
        rvCoupon.setAdapter(couponAdapter);

        // When the key is missing, the "" default skips parsing and ivVipIntro keeps its layout
        // image.
        String imgData = SpUtils.getString(activity, "K_VipEquityImg_Data", "");
        if (!TextUtils.isEmpty(imgData)) {
            VipEquityImgBean imgBean = new Gson().fromJson(imgData, new VipEquityImgTypeToken().getType());
            // Gson returns null for JSON "null", so the image is loaded only for a parsed object.
            if (imgBean != null) {
                // If the remote image fails, the local comparison drawable is shown instead.
                RequestBuilder options = Glide.with(activity)
                        .load(imgBean.getDoubleVipImg())
                        .error(com.android.audio.peiyinya.R.drawable.image_right_comparison);
                options.into(ivVipIntro);
            }
        }

        // 获取用户昵称和头像
        if (SpUtils.isLoggedIn(this)) {
            LoginWechatResponse.UserinfoBean userInfo = SpUtils.getUserInfo(activity);
            if (userInfo != null) {
                String avatar = userInfo.getAvatar();
                // The same drawable is used while loading and on failure, so a missing avatar
                // looks like the logged-out head.
                RequestBuilder options = Glide.with(activity)
                        .load(avatar)
                        .placeholder(com.android.audio.peiyinya.R.drawable.unlogin_head)
                        .error(com.android.audio.peiyinya.R.drawable.unlogin_head);
                ((RequestBuilder) android.support.v4.media.a_2.g(options)
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                        .into(ivHead);
                String userName = userInfo.getNickname();
                tvNickname.setText(userName);
            }
        }

        updatePaySelection(payType);
        //获取会员类型价格
        ApiClient apiClient = ApiClient.getInstance();
        // The request asks for upgrade types "3,2,1" and leaves the current-type fields empty.
        HashMap params = MapBuilder.of("curviptype", "", "cursviptype", "");
        params.put("upviptype", "");
        params.put("upsviptype", "3,2,1");
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        // The wrapped map is serialized to JSON, encoded by the client, and sent as the body with
        // ApiClient.MEDIA_TYPE.
        String content = apiClient.encodeParams(gson.toJson(wrappedParams));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, content);
        Observable source = apiClient.apiService.getUpgradeVipPrice(body);
        UpgradeVipPriceConverter converter = new UpgradeVipPriceConverter(apiClient, gson);
        // The network call and mapping run on the io scheduler, and results arrive on the main
        // thread so the callback can touch views.
        Observable mapped = source.map(converter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        UpgradePriceFunction priceFunction = new UpgradePriceFunction();
        // UpgradePriceFunction sees each error before it reaches the subscriber.
        Observable priceObservable = android.support.v4.media.b_2.g(mapped.doOnError(priceFunction));
        UpgradeVipCallback priceCallback = new UpgradeVipCallback(this, 0);
        ErrorCallback priceError = ErrorCallback.INSTANCE;
        // Results go to UpgradeVipCallback and errors to ErrorCallback; completion and
        // subscription are no-ops.
        LambdaObserver priceSubscription = new LambdaObserver<>(priceCallback, priceError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        priceObservable.subscribe(priceSubscription);
        // Kept so onDestroy can dispose the request if the page closes first.
        requestSubscription = priceSubscription;

        HashMap staticParams = CommonUtils2.singletonMap("sourcePage", sourcePage);
        // Reports a page exposure tagged with sourcePage, which may be null (see the
        // getStringExtra line above).
        MobclickAgent.onEventObject(FFmpegRunner.context, "upgrade_vip_page", staticParams); // 页面曝光

        // This activity is the PayEventListener; onDestroy unregisters it from the same manager.
        EventBusManager.get(activity).register(this);

        // The same listener class also receives the confirmation fragment's clicks in onClick.
        vipAdapter.setOnItemClickListener(new UpgradeVipListener(this));

        // CouponCallback is built with 1 here for child clicks and with 0 in loadCoupons for list
        // results.
        couponAdapter.setOnItemChildClickListener(new CouponCallback(this, 1));

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String tips10 = getResources().getString(com.android.audio.peiyinya.R.string.upgrade_tips_10);
        builder.append(tips10);
        UpgradeVipClickListener spanClick = new UpgradeVipClickListener(this);
        // The span covers characters 10 to 19 of the string (the end is exclusive), and setSpan
        // throws if the string is shorter than 20 characters.
        builder.setSpan(spanClick, 10, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a movement method, the TextView does not pass taps on to its spans.
        tvTips10.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips10.setText(builder);
    }

    @Override
    public final void onDestroy() {
        //取消页面的观察者
        if (requestSubscription != null && !requestSubscription.isDisposed()) {
            // Only the latest request is disposed; any earlier one was replaced in
            // requestSubscription.
            DisposableHelper.dispose(requestSubscription);
        }
        if (couponAdapter != null) {
            couponAdapter.cancelTimers(); // 取消所有定时器
        }

        // Mirrors the EventBusManager registration in onCreate.
        EventBusManager.get(activity).unregister(this);

        // Mirrors the register in onCreate, so no CouponStatusEvent reaches a destroyed page.
        EventBus.getDefault().unregister(this);
        // 移除以本页面为值的粘性事件
        EventBus eventBus = EventBus.getDefault();
        eventBus.removeStickyEvent(this);
        super.onDestroy();
    }

    @OnClick({com.android.audio.peiyinya.R.id.iv_we_chat_selected, com.android.audio.peiyinya.R.id.cl_we_chat,
            com.android.audio.peiyinya.R.id.iv_ali_pay_selected, com.android.audio.peiyinya.R.id.cl_ali_pay,
            com.android.audio.peiyinya.R.id.tv_use_rules, com.android.audio.peiyinya.R.id.ll_back,
            com.android.audio.peiyinya.R.id.tv_open_svip
    })
    public void onClick(View view) {
        // Each payment method has two ids (icon and row), so a tap on either one selects it.
        switch (view.getId()) {
            case com.android.audio.peiyinya.R.id.iv_we_chat_selected:
            case com.android.audio.peiyinya.R.id.cl_we_chat:
                payType = "2";
                updatePaySelection(payType);
                break;
            case com.android.audio.peiyinya.R.id.iv_ali_pay_selected:
            case com.android.audio.peiyinya.R.id.cl_ali_pay:
                payType = "1";
                updatePaySelection(payType);
                break;
            case com.android.audio.peiyinya.R.id.ll_back:
                finish();
                break;
            case com.android.audio.peiyinya.R.id.tv_use_rules:
                MakeTipsDialog dialog = new MakeTipsDialog(this);
                dialog.title = "字符消耗规则";
                dialog.message = getResources().getString(com.android.audio.peiyinya.R.string.char_tips);
                dialog.setOnClickBottomListener(new MakeTipsListener(dialog, 0));
                dialog.show();
                FFmpegRunner.recordEvent("字符消耗规则");
                break;
            case com.android.audio.peiyinya.R.id.tv_open_svip:
                // priceList being empty blocks the purchase entirely.
                if (priceList.size() == 0) {
                    showToast("当前暂无可升级会员类型，请联系客服");
                    return;
                }
                // Starts from totalPrice as last set by refreshPrice.
                payAmount = totalPrice;
                String rmb = "";
                String yhqId = "";
                double selectedDiscountPrice = 0;
                if (selectedCoupon != null) {
                    if (selectedCoupon.isSelected()) {
                        yhqId = selectedCoupon.getYhqid();
                        rmb = selectedCoupon.getRmb();
                        if (!TextUtils.isEmpty(rmb)) {
                            // parseDouble throws NumberFormatException for a non-numeric rmb.
                            selectedDiscountPrice = Double.parseDouble(rmb);
                        }
                    }
                }
                // Example: with totalPrice 68 and a selected coupon whose yhqid is set and rmb is
                // "10", payAmount becomes 58.0; if yhqid is empty, rmb is ignored.
                if (!TextUtils.isEmpty(yhqId)) {
                    payAmount -= selectedDiscountPrice;
                }
                // String.valueOf on a double keeps a decimal part, so 58 is passed as "58.0".
                String payPrice = String.valueOf(payAmount);

                UpgradeTipsFragment fragment = new UpgradeTipsFragment();
                Bundle args = new Bundle();
                args.putString("money", payPrice);
                fragment.setArguments(args);
                fragment.setOnUpgradeTipsClickListener(new UpgradeVipListener(this));
                fragment.show(getSupportFragmentManager(), "UpgradeTipsFragment");
                break;
            default:
                break;
        }
    }

    /**
     * Any value other than "1" or "2", including null, deselects both icons.
     */
    public final void updatePaySelection(String type) {
        // 更新选择状态
        ivWeChatSelected.setSelected("2".equals(type));
        ivAliPaySelected.setSelected("1".equals(type));
    }

    public final void refreshPrice() {
        pendingText = vipType;
        totalPrice = price;
        vipDuration = vipDays;
        if (selectedCoupon != null) {
            // Example: with totalPrice 30 and discountPrice 50, the coupon is deselected; with 60,
            // it stays selected. notifyDataSetChanged redraws the list to match.
            selectedCoupon.setSelected(totalPrice >= discountPrice);
            couponAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a progress message; the result goes to UpgradeVipResultCallback and errors to
     * UpgradeVipCallback2.
     */
    public final void queryOrder() {
        showProgress("正在查询");
        Observable observable = ApiClient.getInstance().queryOrder(orderNo);
        UpgradeVipResultCallback callback = new UpgradeVipResultCallback(this, 0);
        UpgradeVipCallback2 errConsumer = new UpgradeVipCallback2(this, 0);
        LambdaObserver subscription = new LambdaObserver<>(callback, errConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        requestSubscription = subscription;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CouponStatusEvent event) {
        // All three statuses trigger the same reload; any other status is ignored.
        if ("timeout".equals(event.getStatus())) {
            loadCoupons();
        } else if ("used".equals(event.getStatus())) {//使用后状态改变(刷新)
            loadCoupons();
        } else if ("get".equals(event.getStatus())) {
            loadCoupons();
        }
    }

    /**
     * The list result is handled by CouponCallback built with 0, and errors go to ErrorLogger.
     */
    public final void loadCoupons() {
        Observable observable = ApiClient.getInstance().getCouponList();
        CouponCallback callback = new CouponCallback(this, 0);
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        LambdaObserver subscription = new LambdaObserver<>(callback, errorLogger, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        requestSubscription = subscription;
    }

    @Override
    public final void onPaySuccess() {
        if (!TextUtils.isEmpty(orderNo)) {
            // queryState is reset before the query, and the MarketReportPayEvent is posted right
            // after starting it, without waiting for the result.
            queryState = 0;
            queryOrder();
            EventBus.getDefault().post(new MarketReportPayEvent(true));
        }
    }

    @Override
    public final void onPayCancel() {
        if (!TextUtils.isEmpty(orderNo)) {
            showToast("支付取消");
            Observable observable = ApiClient.getInstance().cancelOrder(orderNo);
            // The cancel response is passed to EmptyConsumer, and errors go to
            // CouponTimerFinishHandler.
            LambdaObserver subscription = new LambdaObserver<>(EmptyConsumer.INSTANCE, CouponTimerFinishHandler.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscription);
            requestSubscription = subscription;
        }
    }

    @Override
    public final void onPayFail() {
        if (!TextUtils.isEmpty(orderNo)) {
            // Only shows a toast; unlike cancel, no server call is made for the order.
            showToast("支付失败");
        }
    }
}
