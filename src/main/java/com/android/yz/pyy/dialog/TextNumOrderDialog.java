/*
 * Bottom sheet for buying a character top-up package. The caller fills textNum, price, discount
 * and expireDate; onCreate and show copy them into the views. Confirm shows progress and creates
 * an order through ApiClient with the chosen pay type, handing the response to CreateOrderCallback
 * or CreateOrderErrorCallback. The payment result arrives through PayEventListener after onCreate
 * registers with EventBusManager. Success starts queryOrderStatus, which polls the order; cancel
 * asks the server to cancel it. request holds the latest subscription so onDestroy can dispose it,
 * and onDestroy also unregisters.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.bean.event.MarketReportPayEvent;
import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse2;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.callback2.ErrorLogCallback;
import app.callback2.ResultCallback3;

import app.ui.dialog.CreateOrderCallback;
import app.ui.dialog.CreateOrderErrorCallback;

import app.network.ApiClient;
import app.util2.AppUtils2;

import io.reactivex.internal.disposables.DisposableHelper;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;
import pay.EventBusManager;
import pay.PayEventListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import android.support.v4.media.a_2;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.internal.functions.Functions;

/**
 * 文字条数加量包订单
 */
public class TextNumOrderDialog extends BaseDialog implements PayEventListener {

    /**
     * Starting value for queryCount.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.tv_discount)
    public TextView tvDiscount;
    @BindView(R.id.tv_text_num)
    public TextView tvTextNum;
    @BindView(R.id.relative_text_num)
    public RelativeLayout relativeTextNum;
    @BindView(R.id.relative_top)
    public RelativeLayout relativeTop;
    @BindView(R.id.tv_text_title)
    public TextView tvTextTitle;
    @BindView(R.id.tv_use_time)
    public TextView tvUseTime;
    @BindView(R.id.img_wx_pay)
    public ImageView imgWxPay;
    @BindView(R.id.linear_wx_pay)
    public LinearLayout linearWxPay;
    @BindView(R.id.img_ali_pay)
    public ImageView imgAliPay;
    @BindView(R.id.linear_ali_pay)
    public LinearLayout linearAliPay;
    @BindView(R.id.tv_time_tips)
    public TextView tvTimeTips;
    @BindView(R.id.total)
    public TextView total;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    public Context context;
    public String payType = "2"; //1表示支付宝，2表示微信支付
    /**
     * Only the latest subscription is kept: each order or query call overwrites it, so onDestroy
     * disposes just that one.
     */
    public LambdaObserver request;
    public CustomProgressDialog progressDialog;
    public String orderId;
    public String expireDate;
    public String discount;
    public String price;
    public String textNum;

    /**
     * Counts re-queries made in queryOrderStatus; it is reset to 0 on each pay success and capped
     * at 10.
     */
    public int queryCount = DEFAULT_VALUE;


    public TextNumOrderDialog(Context context) {
        super(context, R.style.publicDialog);
        this.context = context;
    }

    /**
     * 购买成功
     */
    @Override
    public final void onPaySuccess() {
        // The pay callbacks do nothing until orderId is non-empty, so a result with no created
        // order is ignored.
        if (!TextUtils.isEmpty(orderId)) {
            queryCount = 0;
            queryOrderStatus();
            // The event is posted as soon as payment reports success, before the order query below
            // returns a status.
            EventBus.getDefault().post(new MarketReportPayEvent(true));
        }
    }

    /**
     * 用户取消支付
     */
    @Override
    public final void onPayCancel() {
        if (!TextUtils.isEmpty(orderId)) {
            // The toast below appears at once, without waiting for this cancel request to finish.
            Observable cancelRequest = ApiClient.getInstance().cancelOrder(orderId);
            cancelRequest.subscribe(new ResultCallback3(), new ErrorLogCallback());
            AppUtils2.showToast("支付已取消");
        }
    }

    @Override
    public final void onPayFail() {
    }

    public interface OnClickBottomListener {
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text_num_order);
        ButterKnife.bind(this);
        Window window = getWindow();
        // getWindow can return null, hence the guard; the sheet sits at the bottom and spans the
        // full width.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wlp = a_2.f(window, 0, 0, 0, 0);
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
        }
        // The progress dialog exists only from here on; every later use checks it for null.
        progressDialog = new CustomProgressDialog(context);
        // Must stay paired with the unregister in onDestroy, or the pay callbacks keep reaching a
        // destroyed dialog.
        EventBusManager.getInstance(context).register(this);
        // WeChat starts selected to match payType's initial "2".
        imgWxPay.setSelected(true);
        imgAliPay.setSelected(false);
        //刷新界面
        updateViews();
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing only a live subscription stops a late order or query response from touching
        // views after the dialog is gone.
        if (request != null && !request.isDisposed()) {
            DisposableHelper.dispose(request);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        EventBusManager.getInstance(context).unregister(this);
    }

    @OnClick({R.id.linear_wx_pay, R.id.linear_ali_pay, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each pay row sets payType and flips both icons, so exactly one option shows as
            // selected.
            case R.id.linear_wx_pay:
                payType = "2"; //微信支付
                imgWxPay.setSelected(true);
                imgAliPay.setSelected(false);
                break;
            case R.id.linear_ali_pay:
                payType = "1"; //支付宝
                imgWxPay.setSelected(false);
                imgAliPay.setSelected(true);
                break;
            case R.id.tv_confirm:
                //确定购买
                String p = payType;
                String myPrice = price;
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.message = "正在处理";
                    progressDialog.show();
                }
                //拼接参数
                String option = "";
                // option stays an empty string when textNum is empty; with textNum "5000" it
                // becomes {"zfnum":"5000"}.
                try {
                    JSONObject bodyObj = new JSONObject();
                    if (!TextUtils.isEmpty(textNum)) {
                        bodyObj.put("zfnum", textNum);
                        option = bodyObj.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only the pay type, price and option vary per call; the other arguments are fixed
                // literals.
                Observable orderRequest = ApiClient.getInstance().createCashOrder("2", p, "0", myPrice, "", "购买字符加量包", option, "7");
                CreateOrderCallback onCreated = new CreateOrderCallback(this, p);
                CreateOrderErrorCallback onCreateError = new CreateOrderErrorCallback(this);
                // Completion and subscription hooks are empty, so only the success and error
                // callbacks react.
                LambdaObserver orderSubscription = new LambdaObserver<>(onCreated, onCreateError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                orderRequest.subscribe(orderSubscription);
                request = orderSubscription;
                break;
        }
    }


    /**
     * Each value is copied only when non-empty, so an empty field leaves the view's existing text;
     * for example, price "9.9" shows "¥9.9".
     */
    public final void updateViews() {
        if (!TextUtils.isEmpty(textNum)) {
            tvTextNum.setText(textNum);
        }
        if (!TextUtils.isEmpty(price)) {
            tvTotalPrice.setText(a_2.q("¥").append(price).toString());
        }
        if (!TextUtils.isEmpty(discount)) {
            tvDiscount.setText(discount);
        }
        if (!TextUtils.isEmpty(expireDate)) {
            tvUseTime.setText(a_2.q("请在会员有效期内购买使用(有效期至").append(expireDate).append(")").toString());
            tvTimeTips.setText(a_2.q("购买后请在").append(expireDate).append("前使用").toString());
        }
    }

    @Override
    public final void show() {
        // On the first show, super.show runs onCreate, so views are bound before updateViews runs;
        // later shows pick up fields changed since.
        super.show();
        updateViews();
    }

    public final void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 支付成功后查询订单状态
     */
    public final void queryOrderStatus() {
        // Progress is shown only if not already visible, so polling re-entries do not stack
        // dialogs.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.message = "正在查询";
            progressDialog.show();
        }
        Observable queryRequest = ApiClient.getInstance().queryOrder(orderId);
        Consumer onResult = new Consumer() {
            @Override
            public void accept(Object o) {
                // The progress dialog is hidden on every result, whatever its status.
                final ResultV2 r = (ResultV2) o;
                hideProgressDialog();
                final int rc = r.getRc();
                // A non-zero rc or a missing model falls to the error branch below.
                if (rc == 0 && r.getModel() != null) {
                    BaseQueryOrderResponse2 model = (BaseQueryOrderResponse2) r.getModel();
                    final String status = model.getStatus();
                    if ("0".equals(status)) {
                        // queryCount runs 0 to 9 through this branch, so after the first query
                        // there are at most ten re-queries before the toast; queryCount resets
                        // only in onPaySuccess.
                        if (queryCount < 10) {
                            queryCount++;
                            DelayedTrueSubscriber delayedTrueSubscriber = new DelayedTrueSubscriber();
                            // The emission is produced on an io thread and observed on the main
                            // thread, where queryOrderStatus runs again.
                            Observable.create(delayedTrueSubscriber)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer() {
                                        @Override
                                        public void accept(Object o) {
                                            queryOrderStatus();
                                        }
                                    });
                        } else {
                            AppUtils2.showToast("正在处理中,请稍后");
                        }
                    } else if ("1".equals(status)) {
                        dismiss();
                        AppUtils2.showToast("购买成功！");
                    }
                } else {
                    AppUtils2.showToast("查询失败，请稍后再试");
                    // The rc is passed on after the toast.
                    AppUtils2.handlePermissionResult(context, rc);
                }
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public void accept(Object o) {
                // A network error only logs and hides progress; polling does not retry.
                Throwable t = (Throwable) o;
                t.printStackTrace();
                hideProgressDialog();
            }
        };
        LambdaObserver querySubscription = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        queryRequest.subscribe(querySubscription);
        request = querySubscription;
    }
}
