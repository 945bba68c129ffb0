/*
 * Runs a bottom dialog for paying for one work. The user picks between opening membership ("3"),
 * WeChat ("2") and Alipay ("1"), then either hands off to the caller or creates a cash order.
 * newInstance stores the work id, name and amount as arguments, onCreate copies them into fields,
 * and initData paints the default way. Confirming a paid way subscribes to createCashOrder. The
 * fragment registers with EventBusManager as a PayEventListener, and onPaySuccess or onPayCancel
 * then query or cancel the order in orderId. Each request replaces subscription, which onDestroy
 * disposes while it also unregisters.
 */
package com.android.yz.pyy.dialog;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.event.MarketReportPayEvent;

import base.BaseDialogFragment;
import app.callback.ErrorCallback;
import callback.IgnoreResultCallback;
import app.callback.ResponseRouter;
import app.callback2.ValueCallbackDispatcher;
import loading.LoadingDialog;
import app.network.ApiClient;
import pay.EventBusManager;
import pay.PayEventListener;
import app.ui.dialog.PayCallback;
import ffmpeg.FFmpegRunner;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;

public class PayDialogFragment extends BaseDialogFragment implements PayEventListener {

    /**
     * The value retryCount is reset to.
     */
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.tv_pay_way)
    public TextView tvPayWay;
    @BindView(R.id.tv_pay_money)
    public TextView tvPayMoney;
    @BindView(R.id.iv_vip_selected)
    public ImageView ivVipSelected;
    @BindView(R.id.cl_open_vip)
    public ConstraintLayout clOpenVip;
    @BindView(R.id.iv_wechat_selected)
    public ImageView ivWechatSelected;
    @BindView(R.id.ll_wechat)
    public LinearLayout llWechat;
    @BindView(R.id.iv_alipay_selected)
    public ImageView ivAlipaySelected;
    @BindView(R.id.ll_alipay)
    public LinearLayout llAlipay;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public String workId;
    public String workName;
    public String payMoney;
    /**
     * Code of the selected way: "3" membership, "2" WeChat, "1" Alipay. It starts on membership,
     * and the onClick and refreshPayWay comparisons all use these strings.
     */
    public String payWay = "3";
    public String orderId;
    /**
     * Holds only the observer of the latest request, since each new request overwrites it;
     * onDestroy disposes that one.
     */
    public LambdaObserver subscription;
    /**
     * Passed as the first argument of createCashOrder and never changed in this class.
     */
    public String channel = "2";

    /**
     * Set back to 0 when a payment succeeds, just before the order status query.
     */
    public int retryCount = DEFAULT_VALUE;
    public OnPayClickListener listener;

    /**
     * The values travel as arguments rather than fields, so they survive fragment re-creation;
     * onCreate reads them back under the same keys "wkId", "wkName" and "payMoney".
     */
    public static PayDialogFragment newInstance(String workId, String workName, String payMoney) {
        PayDialogFragment dialogFragment = new PayDialogFragment();
        Bundle args = new Bundle();
        args.putString("wkId", workId);
        args.putString("wkName", workName);
        args.putString("payMoney", payMoney);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void initListener() {
        // Registers this fragment as the PayEventListener; onDestroy unregisters it with the same
        // context.
        EventBusManager.of(context).register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_pay;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null and are passed as null to createCashOrder.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            workId = bundle.getString("wkId");
            workName = bundle.getString("wkName");
            payMoney = bundle.getString("payMoney");
        }
    }

    @Override
    public void onDestroy() {
        // Disposes only a request that is still running, then unregisters before super.onDestroy.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
        EventBusManager.of(context).unregister(this);
        super.onDestroy();
    }

    @Override
    public void configureWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Anchors the window to the bottom edge and stretches it to full width before the
        // attributes are handed on.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        android.support.v4.media.b_2.v(window, attributes, 0);
    }

    @Override
    public void initData() {
        // Paints the default way "3" so that the selection marks and texts match payWay before any
        // tap.
        refreshPayWay(payWay);
    }

    @Override
    public void onDialogShow() {

    }

    @OnClick({R.id.cl_open_vip, R.id.ll_wechat, R.id.ll_alipay, R.id.tv_sure})
    public void onClick(View view) {
        // Picking a row only changes payWay and repaints. Nothing is sent until tv_sure is tapped.
        switch (view.getId()) {
            case R.id.cl_open_vip:
                // 开通会员
                payWay = "3";
                refreshPayWay(payWay);
                break;
            case R.id.ll_wechat:
                // 微信支付
                payWay = "2";
                refreshPayWay(payWay);
                break;
            case R.id.ll_alipay:
                // 支付宝支付
                payWay = "1";
                refreshPayWay(payWay);
                break;
            case R.id.tv_sure:
                //确认支付
                if ("3".equals(payWay)) {
                    dismiss();
                    if (listener != null) {
                        listener.onOpenVip();
                    }
                } else {
                    // A paid way shows a loading dialog, reports which way was chosen, then starts
                    // the cash-order request.
                    LoadingDialog.show(context, "正在处理...");
                    if ("1".equals(payWay)) {
                        FFmpegRunner.reportEvent("支付宝支付");
                    } else if ("2".equals(payWay)) {
                        FFmpegRunner.reportEvent("微信支付");
                    }
                    Observable request = ApiClient.getInstance()
                            .createCashOrder(channel, payWay, "", payMoney, workId, workName, "", "");
                    // In LambdaObserver the first consumer gets the response and the second gets
                    // any error. Here PayCallback with 0 handles the response and
                    // ValueCallbackDispatcher with 15 handles errors.
                    LambdaObserver observer = new LambdaObserver<>(new PayCallback(this, 0),
                            new ValueCallbackDispatcher(this, 15), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(observer);
                    // Stored so onDestroy can dispose the request if the fragment goes away first.
                    subscription = observer;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the status of orderId under its own loading text. ResponseRouter with 15 takes the
     * response and PayCallback with 1 takes errors, the reverse of the pairing in onClick.
     */
    public void queryOrderStatus() {
        LoadingDialog.show(context, "正在查询...");
        Observable request = ApiClient.getInstance()
                .queryOrder(orderId);
        LambdaObserver observer = new LambdaObserver<>(new ResponseRouter(this, 15),
                new PayCallback(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        subscription = observer;
    }

    @Override
    public void onPaySuccess() {
        // With no orderId there is nothing to query, so neither the query nor the market report
        // event happens.
        if (!TextUtils.isEmpty(orderId)) {
            retryCount = DEFAULT_VALUE;
            queryOrderStatus();
            // Posted as soon as the query starts, not after it returns.
            EventBus.getDefault().post(new MarketReportPayEvent(true));
        }
    }

    @Override
    public void onPayCancel() {
        //取消订单
        if (!TextUtils.isEmpty(orderId)) {
            // The cancel request's result and error both go to shared single instances. The toast
            // shows at once, not after the server replies.
            Observable request = ApiClient.getInstance()
                    .cancelOrder(orderId);
            LambdaObserver observer = new LambdaObserver<>(IgnoreResultCallback.instance, ErrorCallback.instance, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            request.subscribe(observer);
            subscription = observer;
            showToast("支付已取消");
        }
    }

    /**
     * All three checks run in turn. For example, "2" marks only WeChat, titles the way as WeChat
     * and shows the amount. Any code outside "1" to "3" clears all three marks and leaves the
     * texts as they were.
     */
    public void refreshPayWay(String way) {
        ivVipSelected.setSelected("3".equals(way));
        ivWechatSelected.setSelected("2".equals(way));
        ivAlipaySelected.setSelected("1".equals(way));
        if ("3".equals(way)) {
            tvPayWay.setText("支付方式：开通会员");
            tvPayMoney.setText("恭喜您，作品已制作完成");
            tvSure.setText("去开通");
        }
        if ("2".equals(way)) {
            tvPayWay.setText("支付方式：微信");
            tvPayMoney.setText(android.support.v4.media.a_2.q("¥").append(payMoney).toString());
            tvSure.setText("确认支付");
        }
        if ("1".equals(way)) {
            tvPayWay.setText("支付方式：支付宝");
            tvPayMoney.setText(android.support.v4.media.a_2.q("¥").append(payMoney).toString());
            tvSure.setText("确认支付");
        }
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    /**
     * onOpenVip is called from the confirm button when membership is the chosen way.
     */
    public interface OnPayClickListener {
        //开通会员
        void onOpenVip();
        void onPaySuccess();
    }
}
