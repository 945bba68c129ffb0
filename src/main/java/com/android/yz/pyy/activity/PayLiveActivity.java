/*
 * Order screen for a work. start packs the work, text and fee details into Intent extras, and
 * onCreate reads them back. onCreate then shows the speaker, the optional background track, the
 * total and the per-fee rows, and registers with EventBusManager. The pay button sends a
 * cash-order request using the payment type chosen in the radio group and the summed total. Pay
 * callbacks drive the rest: a cancel asks the server to cancel orderWorkId, while a success resets
 * the counter and polls queryOrder. queryOrder schedules delayed steps while the order is reported
 * unprocessed; once it is processed, it logs an analytics event, posts a works event and opens
 * MainActivity.
 */
package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.GlideHelper;
import android.support.v4.media.JsonHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.event.HomeWorksEvent;
import com.android.yz.pyy.bean.event.MarketReportPayEvent;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse2;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.analytics.MobclickAgent;

import app.callback2.ErrorPrintCallback;
import app.callback2.LoggingCallback;
import app.callback2.PayLiveErrorCallback;
import app.callback2.PayResultCallback2;
import collections.MapBuilder;
import io.reactivex.internal.disposables.DisposableHelper;
import org.greenrobot.eventbus.EventBus;
import codec2.MiscUtils;
import io.reactivex.functions.Consumer;
import analytics.AnalyticsConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiClient;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import pay.EventBusManager;
import pay.PayEventListener;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import java.util.HashMap;
import io.reactivex.internal.functions.Functions;

/**
 * 直播订单页面
 *
 */

public class PayLiveActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener, PayEventListener {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;

    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.img_status)
    public ImageView imgStatus;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_image_icon)
    public RelativeLayout llImageIcon;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.img_zb_head)
    public ImageView imgZbHead;
    @BindView(R.id.tv_bg_name)
    public TextView tvBgName;
    @BindView(R.id.layout_bg)
    public LinearLayout layoutBg;
    @BindView(R.id.tv_all_pay_money)
    public TextView tvAllPayMoney;
    @BindView(R.id.tv_text_number)
    public TextView tvTextNumber;
    @BindView(R.id.tv_video_money)
    public TextView tvVideoMoney;
    @BindView(R.id.layout_video_money)
    public LinearLayout layoutVideoMoney;
    @BindView(R.id.tv_urgent_money)
    public TextView tvUrgentMoney;
    @BindView(R.id.layout_urgent_money)
    public LinearLayout layoutUrgentMoney;
    @BindView(R.id.text_title1)
    public TextView textTitle1;
    @BindView(R.id.relative_text)
    public RelativeLayout relativeText;
    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.tv_works_text)
    public TextView tvWorksText;
    @BindView(R.id.img_text_more)
    public ImageView imgTextMore;
    @BindView(R.id.layout_text)
    public LinearLayout layoutText;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.rb_wechat)
    public RadioButton rbWechat;
    @BindView(R.id.rb_alipay)
    public RadioButton rbAlipay;
    @BindView(R.id.rg_payway)
    public RadioGroup rgPayway;


    public String payType = "2";//支付类型
    public String workId;//作品ID
    public String workName;//作品名称
    public int textLength;//配音文字数
    public String textContent;//文字内容
    public double textMoney;//文字费用
    public double videoMoney;//视频费用
    public double urgentPayMoney;//加急费用

    public String cover;//主播头像
    public String speakerId;//主播ID
    public String speakerName;//主播名称
    public String bgName;//背景音名称
    public String payMoney;//支付金额
    public LambdaObserver request;//网络请求
    public boolean worksTextExpanded;//是否展开文本

    /**
     * Packs every argument into the Intent under the keys onCreate reads, with value stored as the
     * work id under "wkid". The key strings must stay in step with onCreate, or the screen opens
     * with null text and zero fees.
     */
    public static void start(Context ctx, String value, int length, String text,
                               double textMoney, double videoMoney, double urgentPayMoney, String workName,
                               String cover, String speakerId, String speakerName, String bgName) {
        Intent intent = new Intent(ctx, PayLiveActivity.class);
        intent.putExtra("wkid", value);
        intent.putExtra("textLength", length);
        intent.putExtra("txtContent", text);
        intent.putExtra("textMoney", textMoney);
        intent.putExtra("videoMoney", videoMoney);
        intent.putExtra("urgentPayMoney", urgentPayMoney);
        intent.putExtra("wkname", workName);
        intent.putExtra("cover", cover);
        intent.putExtra("speakerid", speakerId);
        intent.putExtra("speakername", speakerName);
        intent.putExtra("bgname", bgName);
        ctx.startActivity(intent);
    }

    /**
     * Identical in effect to start; it only delegates with the same arguments in the same order.
     */
    public static void start10(Context ctx, String value, int length, String text,
                               double textMoney, double videoMoney, double urgentPayMoney, String workName,
                               String cover, String speakerId, String speakerName, String bgName) {
        start(ctx, value, length, text, textMoney, videoMoney, urgentPayMoney, workName, cover, speakerId, speakerName, bgName);
    }

    /**
     * ButterKnife.bind must come after setContentView and before any bound field is touched, such
     * as viewStatus just below.
     */
    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_pay_live);
        StatusBarUtils.setStatusBar(this);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("订单");

        // Paired with the unregister in onDestroy, so the activity is not left registered after it
        // is destroyed.
        EventBusManager.getInstance(this).register(this);


        Intent intent = getIntent();
        // Missing extras leave the string fields null and the numeric fields at 0, so the total
        // below still computes.
        if (null != intent) {
            workId = intent.getStringExtra("wkid");
            workName = intent.getStringExtra("wkname");
            textLength = intent.getIntExtra("textLength", 0);
            textContent = intent.getStringExtra("txtContent");
            textMoney = intent.getDoubleExtra("textMoney", 0);
            videoMoney = intent.getDoubleExtra("videoMoney", 0);
            urgentPayMoney = intent.getDoubleExtra("urgentPayMoney", 0);

            cover = intent.getStringExtra("cover");
            speakerId = intent.getStringExtra("speakerid");
            speakerName = intent.getStringExtra("speakername");
            bgName = intent.getStringExtra("bgname");
        }

        tvName.setText(workName);
        tvAuthor.setText(speakerName);
        GlideHelper.configure(Glide.with(this)
                .load(cover)
                .circleCrop()
                .placeholder(R.drawable.unlogin_head)
                .error(R.drawable.unlogin_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgZbHead);

        // The background-track row is shown only for a non-empty name; both null and an empty
        // string hide it.
        if (TextUtils.isEmpty(bgName)) {
            layoutBg.setVisibility(View.GONE);
        } else {
            layoutBg.setVisibility(View.VISIBLE);
            tvBgName.setText(bgName);
        }

        // The total is the sum of all three fees: for example, textMoney 12.0 + videoMoney 5.0 +
        // urgentPayMoney 0 gives 17.0 before formatting. This same string is later sent as the
        // order amount and in the analytics event.
        payMoney = MiscUtils.formatDouble(textMoney + videoMoney + urgentPayMoney);
        tvAllPayMoney.setText(payMoney);
        tvTextNumber.setText(String.valueOf(textLength));

        // The video and urgent rows appear only for positive amounts; zero hides a row, but its
        // value still counts toward the total above.
        if (videoMoney > 0) {
            layoutVideoMoney.setVisibility(View.VISIBLE);
            tvVideoMoney.setText(MiscUtils.formatDouble(videoMoney) + "元");
        } else {
            layoutVideoMoney.setVisibility(View.GONE);
        }

        if (urgentPayMoney > 0) {
            layoutUrgentMoney.setVisibility(View.VISIBLE);
            tvUrgentMoney.setText(MiscUtils.formatDouble(urgentPayMoney) + "元");
        } else {
            layoutUrgentMoney.setVisibility(View.GONE);
        }

        tvWorksText.setText(textContent);

        // The customer-service line and the initial collapse of the works text both depend on a
        // cached config JSON. If that JSON is empty or does not parse to a non-null object, both
        // keep their layout defaults.
        String appConfig = SpUtils.getString(BaseApplication.appContext, "appconfig", "");

        if (!TextUtils.isEmpty(appConfig)) {
            AppBootupResponse2 appBootupResponse = (AppBootupResponse2) JsonHelper.fromJson(appConfig, AppBootupResponse2.class);
            if (appBootupResponse != null) {
                String wxhao = appBootupResponse.getWxhao();
                tvService.setText("4.客服微信号：" + wxhao);
                // worksTextExpanded is still false at this point, so this call hides the text and
                // shows the down arrow.
                toggleWorksText();
            }
        }

        // Until the user changes the selection, payType keeps its initial "2", the same value the
        // wechat button sets.
        rgPayway.setOnCheckedChangeListener(this);
    }

    /**
     * Counts the delayed re-check steps scheduled for the current payment; onPaySuccess resets it
     * to 0.
     */
    public int queryCount = 0;

    /**
     * 查询订单支付状态，未处理时重新查询，最多10次
     */
    public final void queryOrder() {

        // Queries the order in orderWorkId; the progress dialog shown here is dismissed in both
        // the result and error consumers.
        showProgress("正在查询");

        Observable<ResultV2<BaseQueryOrderResponse2>> jaObservableSuc = ApiClient.getInstance().queryOrder(orderWorkId);

        Consumer<ResultV2<BaseQueryOrderResponse2>> dealCallBack
                = new Consumer<ResultV2<BaseQueryOrderResponse2>>() {
            @Override
            public void accept(ResultV2<BaseQueryOrderResponse2> Result) {
                dismissProgressDialog();
                int rc = Result.getRc();
                // Only rc 0 with a non-null model counts as a valid reply; any other reply shows a
                // failure toast and passes rc to AppUtils2.handlePermissionResult.
                if (rc == 0 && Result.getModel() != null) {
                    BaseQueryOrderResponse2 queryOrderResponse = Result.getModel();

                    String status = queryOrderResponse.getStatus();

                    //未处理
                    if ("0".equals(status)) {
                        // Retry bound: starting from 0, each unprocessed reply while queryCount is
                        // below 10 schedules one more delayed step and increments the counter.
                        // Once queryCount has reached 10, an unprocessed reply shows the
                        // still-processing toast instead.
                        if (queryCount < 10) {
                            queryCount++;
                            DelayedTrueSource delayedTrueSource = new DelayedTrueSource();
                            // The DelayedTrueSource work runs on the io scheduler, and its result
                            // is delivered to PayLiveResultListener on the main thread.
                            Observable delayUniSource = Observable.create(delayedTrueSource);
                            delayUniSource
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new PayLiveResultListener(PayLiveActivity.this));
                        } else {
                            showToast("正在处理中,请稍后");
                        }
                        //已处理
                    } else if ("1".equals(status)) {

                        // Processed: the analytics map carries the speaker name and id plus the
                        // total and the payType current at this moment.
                        HashMap userInfo = MapBuilder.of(
                                "anchorName", speakerName,
                                "anchorCode", speakerId);
                        userInfo.put("payMoney", payMoney);
                        userInfo.put("payType", payType);
                        MobclickAgent.onEventObject(AnalyticsConfig.context, "anchor_pay_success", userInfo);

                        // Posts a HomeWorksEvent tagged "zrWorks" on the default bus, then opens
                        // MainActivity. Statuses other than "0" and "1" do nothing beyond the
                        // dialog dismissal above.
                        HomeWorksEvent arefresEvent = new HomeWorksEvent("zrWorks");
                        EventBus.getDefault().post(arefresEvent);

                        Intent intent = new Intent(PayLiveActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                } else {
                    showToast("查询失败，请稍后再试");
                    AppUtils2.handlePermissionResult(PayLiveActivity.this, rc);
                }
            }
        };
        // Request errors only print the stack trace and close the dialog; no toast or retry
        // follows.
        Consumer<Throwable> throwableCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
                dismissProgressDialog();
            }
        };
        // The completion and subscribe hooks are no-ops. The observer is kept in request so
        // onDestroy can dispose it.
        LambdaObserver uniSubscription = new LambdaObserver<>(dealCallBack, throwableCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        jaObservableSuc.subscribe(uniSubscription);
        request = uniSubscription;
    }

    /**
     * Maps the alipay button to "1" and the wechat button to "2"; any other id leaves payType
     * unchanged.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_alipay:
                payType = "1";
                break;
            case R.id.rb_wechat:
                payType = "2";
                break;
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_pay, R.id.relative_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_pay:
                // The local payType shadows the field, so both the request and PayResultCallback2
                // use the type selected at the moment of this tap.
                String payType = this.payType;
                String mPayMoney = payMoney;
                String wkid = workId;
                String wkname = workName;
                showProgress("正在处理");
                // Only payType, the formatted total, and the work id and name vary per order;
                // every other argument is a fixed value.
                Observable jaObservableSuc = ApiClient.getInstance().createCashOrder("2",
                        payType, "0", mPayMoney, wkid, wkname, "", "2");
                PayResultCallback2 payResultCallback = new PayResultCallback2(PayLiveActivity.this, payType);
                PayLiveErrorCallback errorCallback = new PayLiveErrorCallback(this);
                LambdaObserver payLiveSubscription = new LambdaObserver<>(payResultCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                jaObservableSuc.subscribe(payLiveSubscription);
                // Replaces any earlier observer held in request; only the one stored last is
                // disposed in onDestroy.
                request = payLiveSubscription;
                break;
            case R.id.relative_text:
                // The state is flipped before toggleWorksText so the view reflects the new value.
                worksTextExpanded = !worksTextExpanded;
                toggleWorksText();
                break;
        }

    }

    /**
     * When expanded, shows the full works text with an up arrow; otherwise hides it and shows a
     * down arrow.
     */
    public final void toggleWorksText() {
        if (worksTextExpanded) {
            tvWorksText.setVisibility(View.VISIBLE);
            imgTextMore.setImageResource(R.drawable.ic_gray_up_arrow);
        } else {
            tvWorksText.setVisibility(View.GONE);
            imgTextMore.setImageResource(R.drawable.ic_gray_down_arrow);
        }
    }

    /**
     * Does nothing without an order id. Otherwise it shows the cancelled toast and asks the server
     * to cancel that order, and the reply or error is only logged.
     */
    @Override
    public final void onPayCancel() {
        if (!TextUtils.isEmpty(orderWorkId)) {
            showToast("支付已取消");
            String mOrderWorkId = orderWorkId;
            Observable jaObservableSuc = ApiClient.getInstance().cancelOrder(mOrderWorkId);
            LoggingCallback loggingCallback = new LoggingCallback();
            ErrorPrintCallback errorPrintCallback = new ErrorPrintCallback();
            LambdaObserver payLiveSubscription = new LambdaObserver<>(loggingCallback, errorPrintCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            jaObservableSuc.subscribe(payLiveSubscription);
        }
    }

    /**
     * Resetting queryCount gives this payment the full budget of delayed re-checks. The sticky
     * MarketReportPayEvent stays on the bus for subscribers that register later.
     */
    @Override
    public final void onPaySuccess() {
        if (!TextUtils.isEmpty(orderWorkId)) {
            queryCount = 0;
            queryOrder();
            EventBus.getDefault().postSticky(new MarketReportPayEvent(true));
        }
    }
    public static final int DEFAULT_CODE6 = 0;
    /**
     * Order id read by queryOrder and onPayCancel; both pay callbacks act only when it is
     * non-empty.
     */
    public String orderWorkId;

    @Override
    public final void onPayFail() {

    }

    /**
     * Disposes the stored request only if it is still active, then unregisters from
     * EventBusManager to match the registration in onCreate.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (null != request && !request.isDisposed()) {
            DisposableHelper.dispose(request);
        }

        EventBusManager.getInstance(this).unregister(this);
    }
}
