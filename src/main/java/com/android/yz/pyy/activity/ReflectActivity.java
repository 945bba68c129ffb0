/*
 * Screen for withdrawing the user's balance to WeChat. onCreate binds views, labels whether a
 * WeChat account is linked based on the stored user info, and subscribes to a balance query whose
 * observer is kept so onDestroy can dispose it. ReflectHandler turns message codes into screen
 * updates: 300 stores and shows the balance, 400 and 600 show errors, and 500 closes this screen
 * and opens ReflectCompleteActivity. The withdraw button checks the binding, the typed amount and
 * the limits, then posts the request as JSON through ApiClient2 with a CashMoneyCallback.
 */
package com.android.yz.pyy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.CashMoneyRequest;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.google.gson.Gson;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import callback.ErrorConsumer;
import listener.BalanceConsumer;
import listener.MoneyTextWatcher;
import app.network.ApiClient;
import app.network.ApiClient2;
import io.reactivex.Single;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import app.util2.AppUtils2;
import app.util2.WeChatHelper;
import io.reactivex.internal.disposables.DisposableHelper;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class ReflectActivity extends BaseActivity {

    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.img_del)
    public ImageView img_del;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_weixin)
    public TextView tv_weixin;
    @BindView(R.id.tv_all_money)
    public TextView tv_all_money;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.edit_money)
    public EditText edit_money;
    //去提现按钮
    @BindView(R.id.tv_go_reflect)
    public TextView tv_go_reflect;

    //提现类型
    public int cashType = 2;
    /**
     * Stays false until refreshWechatLabel finds user info, so a missing record is treated as
     * unbound.
     */
    public boolean wechatBound;    //是否绑定微信
    /**
     * Starts at "0" so the withdraw check can parse it before any balance arrives; it then stops
     * at the no-balance toast.
     */
    public String balance = "0";
    /**
     * Created with the activity and cleared of pending messages in onDestroy.
     */
    public ReflectHandler handler = new ReflectHandler(this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reflect);
        // Must follow setContentView, since binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("提现");
        tvRightBtn.setText("提现记录");
        tvRightBtn.setTextColor(getResources().getColor(R.color.color_FF6D08));
        edit_money.addTextChangedListener(new MoneyTextWatcher(this));
        refreshWechatLabel();
        //查询用户余额接口
        Single balanceCall = ApiClient.getInstance().getUserRich().singleOrError();
        // Successes go to BalanceConsumer and failures to ErrorConsumer; the observer is stored in
        // disposable so onDestroy can cancel a query that is still pending.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new BalanceConsumer(this), new ErrorConsumer());
        balanceCall.subscribe(observer);
        disposable = observer;
    }

    /**
     * Reads the "userinfo" JSON from preferences and casts the parsed result to UserinfoBean. If
     * the result is null, wechatBound and the label are left as they were. Called from onCreate
     * and again from onResume, so returning from the WeChat bind flow refreshes the label.
     */
    public final void refreshWechatLabel() {
        String userinfoJson = SpUtils.getString(BaseApplication.appContext, "userinfo", "");
        LoginWechatResponse.UserinfoBean userinfoBean = (LoginWechatResponse.UserinfoBean) android.support.v4.media.b_2.m(userinfoJson, LoginWechatResponse.UserinfoBean.class);
        if (userinfoBean != null) {
            // Any openid other than "0" counts as bound, including a null openid, because
            // "0".equals(null) is false.
            wechatBound = !"0".equals(userinfoBean.getWechatopenid());
            if (wechatBound) {
                tv_weixin.setText("微信账户余额");
            } else {
                tv_weixin.setText("微信账户余额(未绑定微信，点击绑定)");
            }
        }
    }

    /**
     * Tracks only the balance query; the withdraw request is not held here.
     */
    public ConsumerSingleObserver disposable;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops queued handler messages so none is handled after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_right_btn, R.id.img_del, R.id.tv_select_all_money,
            R.id.tv_weixin, R.id.tv_go_reflect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_btn:
                startActivity(new Intent(ReflectActivity.this, ReflectRecordActivity.class));
                break;
            case R.id.img_del:
                edit_money.setText("");
                break;
            case R.id.tv_select_all_money:
                // Copies the rounded balance string, for example "12.5", into the input.
                edit_money.setText(balance);
                break;
            case R.id.tv_weixin:
                if (!wechatBound) {
                    // The "bind" flag is written before the WeChat login request starts.
                    SpUtils.putString(BaseApplication.appContext, "wxBindOrLogin", "bind");
                    WeChatHelper.requestLogin(BaseApplication.appContext, BaseApplication.wxAppId);
                }
                break;
            case R.id.tv_go_reflect:
                if (!wechatBound) {
                    AppUtils2.showToast("未绑定微信，请先绑定微信");
                    return;
                }
                String s = android.support.v4.media.a_2.m(edit_money);
                if (TextUtils.isEmpty(s)) {
                    AppUtils2.showToast("请输入提现金额");
                    return;
                }

                // Checks run in order: no balance, over balance, under 2, over 200. With balance
                // 100 and input 300, the over-balance toast wins. With balance 1.5 and input 1,
                // the minimum toast shows.
                double account = Double.parseDouble(balance);
                // The input is rounded to 2 decimals with HALF_UP before the limits are checked,
                // so "1.996" becomes 2.0 and passes the minimum, and "199.999" becomes 200.0 and
                // passes the maximum.
                double money = new BigDecimal(Double.parseDouble(s)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                if (account == 0) {
                    AppUtils2.showToast("暂无余额可提现");
                    return;
                } else if (money > account) {
                    AppUtils2.showToast("余额不足，无法提现");
                    return;
                } else if (money < 2) {
                    AppUtils2.showToast("单笔提现金额不少于2元");
                    return;
                } else if (money > 200) {
                    AppUtils2.showToast("单笔提现金额不超过200元");
                    return;
                }
                // cashType stays at its initial 2 unless other code changes it.
                String cashtype = String.valueOf(cashType);

                String channel = "3";

                String timestamp = AppUtils2.getCurrentTimestamp();

                String qd = SpUtils.getString(BaseApplication.appContext, "qd", "");
                String imei = SpUtils.getString(BaseApplication.appContext, "bimei", "");
                String simei = SpUtils.getString(BaseApplication.appContext, "simei", "");
                String did = SpUtils.getString(BaseApplication.appContext, "did", "");
                String userid = SpUtils.getString(BaseApplication.appContext, "userId", "");
                String vnum = SpUtils.getString(BaseApplication.appContext, "appVersionCode", "");

                // Either a device id or a user id is enough; only when both are empty is the
                // request blocked.
                if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userid)) {
                    AppUtils2.showToast("设备无法识别，请登录后再操作");
                    return;
                }
                CashMoneyRequest reportRequest = new CashMoneyRequest(timestamp, qd, imei, simei, did, userid, vnum, money, 0, channel, cashtype, "");
                Gson gson = new Gson();
                String jsonMsg = gson.toJson(reportRequest);
                // The rounded money value, not the raw text, is what gets serialized. The Gson
                // instance is handed to the callback as well.
                ApiClient2.getInstance().postForm(ReflectActivity.this, "https://api.example/v2base/business/cashmoney", jsonMsg, new CashMoneyCallback(this, gson));
                break;
        }
    }

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep it alive; a
     * message whose activity has been collected is ignored.
     */
    public static final class ReflectHandler extends Handler {

        public WeakReference activityRef;

        public ReflectHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            ReflectActivity activity = (ReflectActivity) activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 300:
                        //查询用户余额成功
                        String data = (String) msg.obj;
                        // Rounds the reported value to 2 decimals. String.valueOf on a double
                        // drops trailing zeros, so "12.50" becomes "12.5" and "10" becomes "10.0".
                        activity.balance = String.valueOf(new BigDecimal(Double.parseDouble(data)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        activity.tv_all_money.setText("可提现余额 " + activity.balance + " 元");
                        break;
                    case 400:
                        AppUtils2.showToast("请求失败，请稍后再试");
                        break;
                    case 500:
                        Toast successToast = Toast.makeText(activity, "提现申请成功", Toast.LENGTH_LONG);
                        successToast.setGravity(Gravity.CENTER, 0, 0);
                        successToast.show();
                        // The screen finishes first and then starts ReflectCompleteActivity, so
                        // pressing back from the completion screen does not return here.
                        activity.finish();
                        activity.startActivity(new Intent(activity, ReflectCompleteActivity.class));
                        break;
                    case 600:
                        AppUtils2.showToast((String) msg.obj);
                        break;
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshWechatLabel();
    }

}
