/*
 * Shows a paged list of the user's income in a RecyclerView inside a SmartRefreshLayout. loadData
 * requests one page from ApiClient using the current pageNo and pageSize plus fixed filter
 * strings, and passes results to a ResponseRouter bound to this activity. Pull-to-refresh resets
 * to page 1, and load-more moves to the next page unless noMoreData is set. The latest
 * subscription is kept so onDestroy can dispose it.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback.ResponseRouter;

import app.network.ApiClient;

import app.util2.StatusBarUtils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.IncomeAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;

import io.reactivex.internal.disposables.DisposableHelper;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.internal.observers.LambdaObserver;

import logging.ErrorLogger;
import io.reactivex.internal.functions.Functions;

public class IncomeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    //顶部
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    //列表
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    //默认第一页
    public int pageNo = 1;
    //每页数量
    public int pageSize = 10;
    /**
     * Both filter strings are sent unchanged as request parameters.
     */
    public String statusFilter = "1";
    public String typeFilter = "0,1";

    public static final int DEFAULT_INDEX = 0;
    public IncomeAdapter adapter;
    public View emptyView;
    /**
     * Holds only the most recent request, replaced on each loadData call.
     */
    public LambdaObserver request;
    /**
     * Read by onLoadMore; when true, paging stops and the footer shows that no more data remains.
     */
    public boolean noMoreData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        title.setText("累计收益");
        tvRightBtn.setVisibility(View.INVISIBLE);
        //初始化列表布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        //空数据
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_common_view, recyclerView, false);
        adapter = new IncomeAdapter();
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        //请求数据
        loadData();
        //刷新与加载监听
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
    }

    /**
     * 我的收益数据
     */
    public final void loadData() {
        // Uses the current pageNo, so callers set the page before calling. Results go to
        // ResponseRouter, errors to ErrorLogger.DEFAULT, and completion does nothing.
        Observable observable = ApiClient.getInstance()
                .getIncome(pageNo, pageSize, statusFilter, typeFilter);
        LambdaObserver<Object> subscription =
                new LambdaObserver<>(new ResponseRouter(this, 5), ErrorLogger.DEFAULT, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        request = subscription;
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Disposes only a request that exists and is still active, so a response cannot reach a
        // destroyed activity.
        if (request != null && !request.isDisposed()) {
            DisposableHelper.dispose(request);
        }
        super.onDestroy();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator closes after 1000 ms whether or not the request has returned.
        smartRefresh.finishRefresh(1000);
        pageNo = 1;
        loadData();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Closes the load-more footer after 1000 ms with its success flag set to false. If more
        // data may exist, pageNo moves forward, for example from 1 to 2, and the next request asks
        // for page 2 with size 10.
        smartRefresh.finishLoadMore(1000, false);
        if (noMoreData) {
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        } else {
            pageNo = pageNo + 1;
            loadData();
        }
    }
}
