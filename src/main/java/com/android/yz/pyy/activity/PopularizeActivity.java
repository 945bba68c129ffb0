/*
 * Shows the user's referral commission screen. On creation it posts two encoded requests, one for
 * income details and one for rate settings with type "4", and hands each result to a callback
 * object on the main thread. The level tabs store "0", "1" or "2" in level, and refreshIncomeStats
 * picks the matching breakdown from incomeDetail and writes its figures into the text views, so
 * incomeDetail must be set before any figures appear. The share button reads the cached user info
 * to choose between two dialogs, the other clickable rows open separate screens, and onResume
 * refetches user info while the user is logged in.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.IncomeDetailBean;
import com.android.yz.pyy.bean.IncomeDetailResponse;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.OpenAgentFragment;
import com.android.yz.pyy.dialog.PopularizeDialogFragment;
import com.google.gson.Gson;

import app.callback.ErrorCallback;
import app.callback.ResponseRouter;
import app.callback2.PopularizeDialogListener;
import app.callback2.PopularizeResultCallback;
import app.callback3.IncomeDetailOperator;
import app.network.ApiClient;
import app.network.CommissionRateConverter;
import app.network.ResultV2ConverterB2;
import app.network.ThrowableLogHandlerE;
import app.util2.FileUtils2;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class PopularizeActivity extends BaseActivity {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;


    @BindView(R.id.tv_my_money)
    public TextView tvMyMoney;/*余额*/
    @BindView(R.id.cl_center)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.tv_already_withdraw)
    public TextView tvAlreadyWithdraw;/*已提现*/
    @BindView(R.id.ll_already_withdraw)
    public LinearLayout llAlreadyWithdraw;/*已提现点击*/
    @BindView(R.id.tv_enter_account)
    public TextView tvEnterAccount;/*入账*/
    @BindView(R.id.ll_enter_account)
    public LinearLayout llEnterAccount;/*入账点击*/
    @BindView(R.id.tv_get_money)
    public TextView tvGetMoney;/*已赚佣金*/
    @BindView(R.id.tv_total_money)
    public TextView tvTotalMoney;
    @BindView(R.id.ll_total_money)
    public LinearLayout llTotalMoney;/*已赚佣金点击*/
    @BindView(R.id.tv_invite_num)
    public TextView tvInviteNum;/*邀请总人数*/
    @BindView(R.id.ll_invite_num)
    public LinearLayout llInviteNum;/*邀请总人数点击*/

    @BindView(R.id.tv_invite_total)
    public TextView tvInviteTotal;/*邀请总人数*/
    @BindView(R.id.tv_consume_count)
    public TextView tvConsumeCount;/*消耗笔数*/
    @BindView(R.id.tv_consume_money)
    public TextView tvConsumeMoney;/*消耗金额*/
    @BindView(R.id.tv_today_invite)
    public TextView tvTodayInvite;/*今日邀请*/
    @BindView(R.id.tv_today_get)
    public TextView tvTodayGet;/*今日佣金*/
    @BindView(R.id.tv_today_count)
    public TextView tvTodayCount;/*今日消耗笔数*/
    @BindView(R.id.tv_today_consume)
    public TextView tvTodayConsume;/*今日消耗金额*/
    @BindView(R.id.tv_withdraw)
    public TextView tvWithdraw;/*提现*/
    @BindView(R.id.tv6)
    public TextView tv6;
    @BindView(R.id.tv_all)
    public TextView tvAll;/*全部*/
    @BindView(R.id.view_all)
    public View viewAll;
    @BindView(R.id.tv_one_level)
    public TextView tvOneLevel;/*一级*/
    @BindView(R.id.view_one_level)
    public View viewOneLevel;
    @BindView(R.id.tv_two_level)
    public TextView tvTwoLevel;/*二级*/
    @BindView(R.id.view_two_level)
    public View viewTwoLevel;

    @BindView(R.id.tv_one_rate)
    public TextView tvOneRate;/*一级返佣*/
    @BindView(R.id.tv_two_rate)
    public TextView tvTwoRate;/*二级返佣*/
    @BindView(R.id.tv_one_rate2)
    public TextView tvOneRate2;/*一级返佣*/
    @BindView(R.id.tv_two_rate2)
    public TextView tvTwoRate2;/*二级返佣*/
    @BindView(R.id.tv_share)
    public TextView tvShare;/*分享推广*/

    public static final int ZERO_VALUE = 0;
    /**
     * Sent as the "type" parameter of the rate configuration request in onCreate.
     */
    public String type = "4";
    public String cachedValue;
    /**
     * Holds the most recently started request subscription. Each request in onCreate and onResume
     * replaces it, and onDestroy disposes whichever one it holds at that time.
     */
    public LambdaObserver disposable;
    /**
     * Chosen tab. It is changed only by the tab clicks, and it drives both selectLevel and which
     * breakdown refreshIncomeStats reads.
     */
    public String level = "0";/*0全部 1一级 2二级*/
    /**
     * Read by refreshIncomeStats. While it is null, tab clicks update the highlight but leave the
     * figures unchanged.
     */
    public IncomeDetailResponse incomeDetail;

    public final String baseUrl = FileUtils2.BASE_URL;
    public String qrCodeDir = FileUtils2.baseDir + "/qrcode";
    public String qrCodePath;
    public LambdaObserver shareSubscription;

    /*更新收益统计*/
    public void refreshIncomeStats() {
        // Nothing can be shown until an income response has filled incomeDetail, so the method
        // returns without touching the views.
        if (incomeDetail == null) {
            return;
        }
        // The overall breakdown is the fallback for any level outside "0", "1" and "2"; the
        // branches below replace it for those values.
        IncomeDetailBean incomeDetailBean = incomeDetail.getAll();
        if ("0".equals(level)) {/*全部*/
            incomeDetailBean = incomeDetail.getAll();
        } else if ("1".equals(level)) {/*一级*/
            incomeDetailBean = incomeDetail.getOnelevel();
        } else if ("2".equals(level)) {/*二级*/
            incomeDetailBean = incomeDetail.getTwolevel();
        }
        // TextUtils.isEmpty treats both null and "" as empty, so each missing figure shows as "0".
        // For example, if getYqrs() returns null the text reads "邀请人数：0", and if it returns "15"
        // the text reads "邀请人数：15".
        String yqrsStr = "0";/*邀请人数*/
        if (!TextUtils.isEmpty(incomeDetailBean.getYqrs())) {
            yqrsStr = incomeDetailBean.getYqrs();
        }

        String xfbsStr = "0";/*消费笔数*/
        if (!TextUtils.isEmpty(incomeDetailBean.getXfbs())) {
            xfbsStr = incomeDetailBean.getXfbs();
        }

        String xfjeStr = "0";/*消费金额*/
        if (!TextUtils.isEmpty(incomeDetailBean.getXfje())) {
            xfjeStr = incomeDetailBean.getXfje();
        }

        String hdyjStr = "0";/*获得佣金*/
        if (!TextUtils.isEmpty(incomeDetailBean.getHdyj())) {
            hdyjStr = incomeDetailBean.getHdyj();
        }

        String jryqStr = "0";/*今日邀请*/
        if (!TextUtils.isEmpty(incomeDetailBean.getJryq())) {
            jryqStr = incomeDetailBean.getJryq();
        }

        String jryjStr = "0";/*今日佣金*/
        if (!TextUtils.isEmpty(incomeDetailBean.getJryj())) {
            jryjStr = incomeDetailBean.getJryj();
        }

        String jrxfyStr = "0";/*今日消费元*/
        if (!TextUtils.isEmpty(incomeDetailBean.getJrxfy())) {
            jrxfyStr = incomeDetailBean.getJrxfy();
        }

        String jrxfcStr = "0";/*今日消费次*/
        if (!TextUtils.isEmpty(incomeDetailBean.getJrxfc())) {
            jrxfcStr = incomeDetailBean.getJrxfc();
        }
        // The label prefixes stay fixed and only the value part changes with the selected level.
        tvInviteTotal.setText("邀请人数：" + yqrsStr);
        tvConsumeCount.setText("消费笔数：" + xfbsStr);
        tvConsumeMoney.setText("消费金额：" + xfjeStr);
        tvGetMoney.setText("获得佣金：" + hdyjStr);

        tvTodayInvite.setText("今日邀请：" + jryqStr);
        tvTodayGet.setText("今日佣金：" + jryjStr);
        tvTodayConsume.setText("今日消费金额：" + jrxfyStr);
        tvTodayCount.setText("今日消费笔数：" + jrxfcStr);
    }

    /**
     * Every id listed here reaches this switch. An id in the list with no case falls to default
     * and does nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_share, R.id.tv_withdraw, R.id.tv_all, R.id.tv_two_level,
            R.id.tv_one_level, R.id.ll_total_money, R.id.ll_invite_num, R.id.ll_already_withdraw,
            R.id.ll_enter_account, R.id.cl_center})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_center:
                // Tapping the scroll container jumps it to the bottom of its content.
                nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_share:/*分享推广*/
                // The agent flag defaults to "0" when there is no cached userinfo, when b_2.h
                // returns null, or when the bean's agent is empty.
                String cachedValue = SpUtils.getString(activity, "userinfo", "");
                String agent = "0";
                if (!TextUtils.isEmpty(cachedValue)) {
                    LoginWechatResponse.UserinfoBean userInfoBean = android.support.v4.media.b_2.h(cachedValue, LoginWechatResponse.UserinfoBean.class);
                    if (userInfoBean != null) {
                        if (!TextUtils.isEmpty(userInfoBean.getAgent())) {
                            agent = userInfoBean.getAgent();
                        }
                    }
                }
                // With agent "0" the open-agent dialog is shown. With any other value, for example
                // "1", the popularize dialog is shown with this activity as its click listener.
                if ("0".equals(agent)) {// 0不是代理
                    OpenAgentFragment openAgentFragment = new OpenAgentFragment();
                    Bundle bundle = new Bundle();
                    openAgentFragment.setArguments(bundle);
                    openAgentFragment.show(getSupportFragmentManager(), "OpenAgentFragment");

                } else {
                    PopularizeDialogFragment fragment = new PopularizeDialogFragment();
                    Bundle bundle = new Bundle();
                    fragment.setArguments(bundle);
                    fragment.setOnPopularizeClickListener(new PopularizeDialogListener(this));
                    fragment.show(getSupportFragmentManager(), "PopularizeDialogFragment");
                }

                break;
            case R.id.tv_all:/*全部*/
                // Level clicks only redraw from the incomeDetail already held; they do not start a
                // new request.
                level = "0";
                selectLevel(level);
                refreshIncomeStats();
                break;
            case R.id.tv_one_level:/*一级*/
                level = "1";
                selectLevel(level);
                refreshIncomeStats();
                break;
            case R.id.tv_two_level:/*二级*/
                level = "2";
                selectLevel(level);
                refreshIncomeStats();
                break;
            // The remaining rows each start a separate screen and expect no result back.
            case R.id.tv_withdraw:
                activity.startActivity(new Intent(activity, WithdrawActivity.class));
                break;
            case R.id.ll_total_money:
                activity.startActivity(new Intent(activity, IncomeActivity.class));
                break;
            case R.id.ll_invite_num:
                activity.startActivity(new Intent(activity, InviteActivity.class));
                break;
            case R.id.ll_already_withdraw:
                activity.startActivity(new Intent(activity, WithdrawRecordActivity.class));
                break;
            case R.id.ll_enter_account:
                activity.startActivity(new Intent(activity, EnterAccountActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Exactly one of "0", "1" or "2" selects its tab and shows its underline, while the other two
     * are deselected and GONE. Any other value leaves all three deselected and hidden.
     */
    public void selectLevel(String level) {
        tvAll.setSelected("0".equals(level));
        tvOneLevel.setSelected("1".equals(level));
        tvTwoLevel.setSelected("2".equals(level));
        viewAll.setVisibility("0".equals(level) ? View.VISIBLE : View.GONE);
        viewOneLevel.setVisibility("1".equals(level) ? View.VISIBLE : View.GONE);
        viewTwoLevel.setVisibility("2".equals(level) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the views
        // inside it. The title and tab calls below need those bound fields.
        setContentView(R.layout.activity_popularize);
        StatusBarUtils.setStatusBar(this);
        ButterKnife.bind(this);

        title.setText("推广赚钱");
        tvRightBtn.setVisibility(View.INVISIBLE);
        selectLevel(level);

        // 收益详情
        ApiClient apiClient = ApiClient.getInstance();
        // The request body is built in order: wrap the empty parameter map with V2Request.wrap,
        // serialize it with Gson, run it through apiClient.encode, and post it as MEDIA_TYPE.
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String encodedParams = apiClient.encode(gson.toJson(params));
        MediaType mediaType = ApiClient.MEDIA_TYPE;
        RequestBody body = RequestBody.create(mediaType, encodedParams);
        Observable incomeSource = apiClient.apiService.getIncomeDetail(body);
        ResultV2ConverterB2 incomeConverter = new ResultV2ConverterB2(apiClient, gson);
        Observable incomeMapped = incomeSource.map(incomeConverter);
        Scheduler io = Schedulers.io();
        // The network work runs on the io scheduler, and results are delivered on the main thread
        // so the callbacks can touch views.
        Observable incomeScheduled = incomeMapped.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
        IncomeDetailOperator incomeOperator = new IncomeDetailOperator();
        // IncomeDetailOperator sees an error before it reaches the observer's error handler,
        // INCOME_DETAIL_ERROR.
        Observable incomeObservable = android.support.v4.media.b_2.g(incomeScheduled.doOnError(incomeOperator));
        // Tagged 0. onResume uses the same callback class tagged 1 for the user-info response.
        PopularizeResultCallback incomeCallback = new PopularizeResultCallback(this, 0);
        LambdaObserver incomeObserver = new LambdaObserver<>(incomeCallback, ErrorCallback.INCOME_DETAIL_ERROR, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        incomeObservable.subscribe(incomeObserver);
        disposable = incomeObserver;

        // 推广配置
        ApiClient rateClient = ApiClient.getInstance();
        HashMap<String, Object> rateParams = new HashMap<>();
        // The rate request differs from the income request only by this "type" entry and by its
        // endpoint, converter and callbacks; it reuses mediaType and io from above.
        rateParams.put("type", type);
        HashMap<String, Object> wrappedRateParams = V2Request.wrap(rateParams);
        Gson rateGson = new Gson();
        RequestBody rateBody = RequestBody.create(mediaType, rateClient.encode(rateGson.toJson(wrappedRateParams)));
        Observable rateSource = rateClient.apiService.getRateConfig(rateBody);
        CommissionRateConverter rateConverter = new CommissionRateConverter(rateClient, rateGson);
        Observable rateScheduled = rateSource.map(rateConverter).subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
        ThrowableLogHandlerE rateOperator = new ThrowableLogHandlerE();
        Observable rateObservable = android.support.v4.media.b_2.g(rateScheduled.doOnError(rateOperator));
        // The response is routed with this activity and the value 7.
        ResponseRouter rateCallback = new ResponseRouter(this, 7);
        LambdaObserver rateObserver = new LambdaObserver<>(rateCallback, z.q_2.h, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        rateObservable.subscribe(rateObserver);
        // This replaces the income subscription in disposable.
        disposable = rateObserver;
    }

    @Override
    public void onDestroy() {
        // The check skips the call when no request was started or the subscription is already
        // disposed, and disposal happens before super.onDestroy.
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 登录后获取用户信息
        if (SpUtils.isLoggedIn(this)) {
            // Runs on every return to this screen, including coming back from the withdraw,
            // income, invite and account screens, but only while the user is logged in. It also
            // replaces disposable.
            Observable userInfoObservable = ApiClient.getInstance().getLoginUserInfo();
            PopularizeResultCallback userInfoCallback = new PopularizeResultCallback(this, 1);
            LambdaObserver userInfoObserver = new LambdaObserver<>(userInfoCallback, ErrorCallback.USER_INFO_ERROR, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            userInfoObservable.subscribe(userInfoObserver);
            disposable = userInfoObserver;
        }
    }
}
