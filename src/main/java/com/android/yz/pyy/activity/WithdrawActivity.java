/*
 * Runs the withdrawal screen: a paged list of past withdrawals, with a header that holds the
 * amount form, the balance and the WeChat binding link. onCreate binds the views, builds that
 * header, and then loads the balance and the first page of records. Pull-down resets page to 1 and
 * pull-up advances it, and both reach the server through loadRecords. onResume rereads the stored
 * user info to set wechatBound, which gates both binding and submitting. A valid submit builds an
 * encoded request body and sends it on an IO thread, and its results arrive on the main thread.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.support.v4.media.TextHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.WithdrawRecordAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.WithdrawResultFragment;
import com.android.yz.pyy.dialog.WithdrawStatusFragment;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.callback.ErrorCallback;
import app.callback.MultiCallback;
import app.callback.ResponseRouter;
import app.callback2.ValueCallbackDispatcher;
import app.callback2.ResultCallback4;
import app.callback2.TalkMakeCallbacks;
import app.callback2.WithdrawAmountWatcher;
import app.network.ApiClient;
import app.network.ResultV2ConverterP;
import io.reactivex.Observable;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import app.util2.WeChatHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity implements

        android.view.View.OnClickListener,

        OnRefreshListener, OnLoadMoreListener {

    /**
     * 绑定微信按钮
     */
    public TextView tvWechat;

    /**
     * 用户余额
     */
    public String balance = "0";

    /**
     * 支付类型
     */
    public String payType = "2";

    /**
     * Amount field in the header. tv_all copies balance into it, and tv_use reads it for the
     * submit checks.
     */
    public EditText etMoney;
    public TextView tvAll;
    public TextView tvUse;

    /**
     * 提现记录
     */
    public TextView tvWithdrawRecord;

    @BindView(com.android.audio.peiyinya.R.id.ll_back)
    public LinearLayout llBack;

    @BindView(com.android.audio.peiyinya.R.id.title)
    public TextView title;

    @BindView(com.android.audio.peiyinya.R.id.tv_right_btn)
    public TextView tvRightBtn;

    @BindView(com.android.audio.peiyinya.R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(com.android.audio.peiyinya.R.id.view_status)
    public View viewStatus;

    /**
     * Holds the Disposable of the most recently started request; onDestroy disposes it if it is
     * still active.
     */
    public Disposable subscription;

    public WithdrawRecordAdapter adapter;
    public View headerView;

    /**
     * 1-based page index sent to getWithdrawList. It is reset to 1 on refresh, incremented on
     * load-more, and rolled back when that page's request fails.
     */
    public int page = 1;
    public int pageSize = 10;
    @BindView(com.android.audio.peiyinya.R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * Passed as the third argument of getWithdrawList; it is never changed on this screen.
     */
    public String keyword = "";
    public boolean noMoreData;

    /**
     * 微信是否绑定
     */
    public boolean wechatBound;
    public TextView tvWithdraw;
    public View viewLine;

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.android.audio.peiyinya.R.layout.activity_withdraw);

        // ButterKnife初始化UI组件
        ButterKnife.bind(this);

        // 设置状态栏的占位View高度
        StatusBarUtils.setStatusBarHeight(viewStatus);

        title.setText("提现");
        // INVISIBLE hides the unused right button but keeps its space in the title bar.
        tvRightBtn.setVisibility(View.INVISIBLE);

        // 配置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes never resize the list view itself, so it can
        // skip a relayout.
        recyclerView.setHasFixedSize(true);

        // 初始化header
        headerView = LayoutInflater.from(this).inflate(com.android.audio.peiyinya.R.layout.view_header_withdraw, recyclerView, false);

        // 提现相关的UI组件
        etMoney = headerView.findViewById(com.android.audio.peiyinya.R.id.et_money);
        // These views are looked up in headerView rather than the activity, because the header is
        // inflated separately and ButterKnife bound only the activity layout.
        tvWithdraw = headerView.findViewById(com.android.audio.peiyinya.R.id.tv_withdraw);
        tvAll = headerView.findViewById(com.android.audio.peiyinya.R.id.tv_all);
        tvWechat = headerView.findViewById(com.android.audio.peiyinya.R.id.tv_wechat);
        tvUse = headerView.findViewById(com.android.audio.peiyinya.R.id.tv_use);
        viewLine = headerView.findViewById(com.android.audio.peiyinya.R.id.view_line);
        tvWithdrawRecord = headerView.findViewById(com.android.audio.peiyinya.R.id.tv_withdraw_record);

        adapter = new WithdrawRecordAdapter(true);
        // The header is given to the adapter before setAdapter, so the first layout already shows
        // the form above the records.
        adapter.setHeaderView(headerView);

        recyclerView.setAdapter(adapter);

        // 加载用户余额信息
        loadBalance();

        // 请求列表信息
        loadRecords();

        // 配置SmartRefresh
        smartRefresh.setOnRefreshListener(this); // 监听下拉刷新
        // The listeners are registered after the first loadRecords call, so the initial page is
        // not loaded through onRefresh.
        smartRefresh.setOnLoadMoreListener(this); // 上拉加载更多

        // 关闭页面
        llBack.setOnClickListener(this);

        //使用全部
        tvAll.setOnClickListener(this);
        tvWechat.setOnClickListener(this);
        tvUse.setOnClickListener(this);

        // 输入框监听
        etMoney.addTextChangedListener(new WithdrawAmountWatcher(this));

        // Item clicks are handed to ValueCallbackDispatcher together with this activity and code
        // 12.
        adapter.setOnItemClickListener(new ValueCallbackDispatcher(this, 12));
    }

    @Override
    public final void onDestroy() {
        // Disposing stops a pending response from reaching the callbacks after the activity is
        // gone.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    /**
     * 根据用户的微信openid判断是否绑定微信
     */
    @Override
    public final void onResume() {
        super.onResume();

        // Reread on every resume rather than once in onCreate, so a change to the stored user info
        // made while another screen was on top is picked up when this one returns.
        LoginWechatResponse.UserinfoBean userinfoBean = SpUtils.getUserInfo(activity);
        String bindCode = "";
        if (userinfoBean != null) {
            if (!TextUtils.isEmpty(userinfoBean.getWechatopenid())) {
                bindCode = userinfoBean.getWechatopenid();
            }
        }

        // wechatBound is false only when the stored openid is exactly "0". The flag decides both
        // the label below and whether tv_wechat and tv_use act.
        wechatBound = !"0".equals(bindCode);
        if (!wechatBound) {
            tvWechat.setText("微信账户余额（点击绑定微信）");
        }else{
            tvWechat.setText("微信账户余额");
        }
    }

    public final void loadBalance() {
        // The balance is requested only for a logged-in user. Otherwise balance keeps its last
        // value, which starts as "0".
        if (SpUtils.isLoggedIn(this)) {
            subscription = ApiClient.getInstance().getUserRich()
                    .subscribe(new ResultCallback4(this,1), ErrorCallback.BALANCE_ERROR);
        }
    }

    public final void loadRecords()
    {
        // Successful pages go to ResultCallback4 with code 0. The balance request uses the same
        // class with code 1.
        subscription = ApiClient.getInstance().getWithdrawList(page, pageSize, keyword)
                .subscribe(new ResultCallback4(this,0), throwable -> {
                    // A failed load-more undoes the page++ from onLoadMore, so the next pull asks
                    // for the same page again; page 1 is never decremented. For example, if page 3
                    // fails, page returns to 2 and the next pull-up requests 3 again.
                    if (page > 1) {
                        page--;
                    }
                    ErrorCallback.RECORDS_ERROR.accept(throwable);
                });
    }

    public static final int DEFAULT_CODE7 = 0;

    /**
     * 提现结果弹框
     * @param withdrawStatus 提现状态
     */
    public final void showWithdrawResult(String withdrawStatus) {
        // The status is passed under the "status" argument, and the dialog is shown under a fixed
        // tag.
        WithdrawResultFragment fragment = new WithdrawResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", withdrawStatus);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "WithdrawResultFragment");
    }

    /**
     * Forwards to showWithdrawResult and does nothing else.
     */
    public final void onWithdrawResult(String withdrawStatus) {
        showWithdrawResult(withdrawStatus);
    }

    public final void showWithdrawDetail(String status, String money, String time, String remark) {
        showWithdrawStatus(status, money, time, remark);
    }

    public final void refreshData() {
        // Restarting from page 1 and reloading both the balance and the records means the records
        // request is the one left in subscription.
        page = 1;
        loadBalance();
        loadRecords();
    }

    public final void showWithdrawStatus(String status, String money, String time, String remark) {
        WithdrawStatusFragment fragment = new WithdrawStatusFragment();
        Bundle bundle = new Bundle();
        // The argument keys differ from the parameter names: money goes under "rmb" and remark
        // under "desc".
        bundle.putString("status", status);
        bundle.putString("rmb", money);
        bundle.putString("time", time);
        bundle.putString("desc", remark);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "WithdrawStatusFragment");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.android.audio.peiyinya.R.id.ll_back:
                finish();
                break;
            case com.android.audio.peiyinya.R.id.tv_all:
                // Fills in the whole balance string as last loaded, which is "0" until loadBalance
                // succeeds.
                etMoney.setText(balance);
                break;
            case R.id.tv_wechat:
                // Stores "bind" under wxBindOrLogin before starting the WeChat login request. Taps
                // do nothing once the account is bound.
                if (!wechatBound) {
                    SpUtils.putString(activity, "wxBindOrLogin", "bind");
                    WeChatHelper.requestLogin(activity, BaseApplication.wxAppId);
                }
                break;
            case com.android.audio.peiyinya.R.id.tv_use:
                if (!wechatBound) {
                    showToast("请先绑定微信");
                    return;
                }
                // 提现金额校验
                String fee = TextHelper.getText(etMoney);
                if (TextUtils.isEmpty(fee)) {
                    showToast("请先输入提现金额");
                    return;
                }

                double balanceDouble = Double.parseDouble(balance);
                if (balanceDouble == 0) {
                    showToast("暂无可提现金额");
                    return;
                }

                // The amount is rounded to 2 decimals, half-up, before any limit check. So "1.999"
                // becomes 2.0 and passes the minimum, and "150.456" is sent as 150.46.
                double money = new BigDecimal(Double.parseDouble(fee)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                if (money > balanceDouble) {
                    showToast("余额不足，无法提现");
                    return;
                }

                if (money < 2) {
                    showToast("单笔提现金额不少于2元");
                    return;
                }

                if (money > 200) {
                    showToast("单笔提现金额不超过200元");
                    return;
                }

                // The progress dialog is shown before the request starts; only the callbacks
                // passed to subscribe receive the outcome.
                showProgress("正在提现...");
                ApiClient apiClient = ApiClient.getInstance();
                HashMap<String, Object> params = new HashMap<>();
                // rmb carries the rounded amount as a Double. The other entries are fixed values,
                // except paytype, which comes from payType ("2").
                params.put("rmb", money);
                params.put("jb", 0);
                params.put("cashday", "3");
                params.put("paytype", payType);
                params.put("extdata", "");
                // The map is wrapped, serialized with Gson and then encoded by encodeParams, and
                // that encoded string becomes the request body.
                HashMap<String, Object> request = V2Request.wrap(params);
                Gson gson = new Gson();
                String content = apiClient.encodeParams(gson.toJson(request));
                RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, content);
                // ResultV2ConverterP maps the raw response using the same client and Gson. The
                // call runs on the IO scheduler, and results are observed on the main thread so
                // the callbacks can touch views.
                Observable scheduled = apiClient.apiService.withdraw(body)
                        .map(new ResultV2ConverterP(apiClient, gson))
                        .subscribeOn(Schedulers.io()) // 设置网络请求的线程
                        .observeOn(AndroidSchedulers.mainThread()); // 设置结果回调所在的线程
                // doOnError runs TalkMakeCallbacks on any error before the error consumer, and
                // onAssembly applies any RxJava assembly hook that is installed.
                Observable observable = RxJavaPlugins.onAssembly(scheduled.doOnError(new TalkMakeCallbacks()));
                // Success goes to ResponseRouter with code 11 and errors go to MultiCallback with
                // code 9; the new Disposable replaces subscription.
                subscription = observable.subscribe(new ResponseRouter(this, 11), new MultiCallback(this, 9));
                break;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator closes after 1000 ms, whatever the request returns.
        smartRefresh.finishRefresh(1000);

        page = 1;
        loadRecords();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The load-more indicator is scheduled to close after 1000 ms, before the next page is
        // even requested.
        smartRefresh.finishLoadMore(1000, false);

        // noMoreData decides between requesting the next page and switching the footer to its
        // no-more-data state.
        if (!noMoreData) {
            page++;
            loadRecords();
        } else {
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }
}
