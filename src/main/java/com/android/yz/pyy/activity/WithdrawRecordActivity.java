/*
 * Shows the withdrawal history as a paged list, with a divider between rows and an empty-state
 * view. onCreate binds the views, configures the list, requests page 1, and then registers
 * pull-down refresh and pull-up load-more. Those listeners reset or advance page before calling
 * loadRecords. onDestroy disposes the Disposable of the last request it started.
 */
package com.android.yz.pyy.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yz.pyy.adapter.WithdrawRecordAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.callback.ResponseRouter;
import logging.ErrorLogger;
import app.network.ApiClient;

import io.reactivex.disposables.Disposable;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity implements

        OnRefreshListener, OnLoadMoreListener {

    @BindView(com.android.audio.peiyinya.R.id.title)
    public TextView title;

    @BindView(com.android.audio.peiyinya.R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(com.android.audio.peiyinya.R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    @BindView(com.android.audio.peiyinya.R.id.view_status)
    public View viewStatus;

    public Disposable subscription;

    public WithdrawRecordAdapter adapter;

    public int page = 1;
    public int pageSize = 10;
    /**
     * Sent as the third argument of getWithdrawList; it stays "1" on this screen.
     */
    public String status = "1";

    @BindView(com.android.audio.peiyinya.R.id.tv_right_btn)
    public TextView tvRightBtn;

    /**
     * Inflated once in onCreate and handed to the adapter as its empty view.
     */
    public View emptyView;

    public boolean noMoreData;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.android.audio.peiyinya.R.layout.activity_withdraw_record);

        ButterKnife.bind(this);

        // 设置状态栏的占位View高度
        app.util2.StatusBarUtils.setStatusBarHeight(viewStatus);

        title.setText("提现记录");

        tvRightBtn.setVisibility(View.INVISIBLE);

        // 配置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // 设置列表项的分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // The custom drawable replaces DividerItemDecoration's default divider for this vertical
        // list.
        Drawable drawable = getResources().getDrawable(com.android.audio.peiyinya.R.drawable.recycler_item_divider);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);

        // Inflated with recyclerView as the parent but not attached, so it gets RecyclerView
        // layout params.
        emptyView = LayoutInflater.from(this).inflate(com.android.audio.peiyinya.R.layout.empty_common_view, recyclerView, false);

        adapter = new WithdrawRecordAdapter(false);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        // 请求列表信息
        loadRecords();

        // 配置SmartRefresh
        smartRefresh.setOnRefreshListener(this); // 监听下拉刷新
        smartRefresh.setOnLoadMoreListener(this); // 上拉加载更多
    }

    @Override
    public final void onDestroy() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        super.onDestroy();
    }

    @Override
    public final void onRefresh(final RefreshLayout refreshLayout) {
        // The refresh indicator closes after 1000 ms, independent of the request's result.
        smartRefresh.finishRefresh(1000);

        this.page = 1;
        loadRecords();
    }

    @Override
    public final void onLoadMore(final RefreshLayout refreshLayout) {
        // The indicator is scheduled to close first; noMoreData then decides whether the next page
        // is requested.
        smartRefresh.finishLoadMore(1000, false);

        if (!noMoreData) {
            page++;
            loadRecords();
        } else {
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * ButterKnife's generated binding routes only ll_back clicks here.
     */
    @OnClick({com.android.audio.peiyinya.R.id.ll_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.android.audio.peiyinya.R.id.ll_back:
                finish();
                break;
        }
    }

    public final void loadRecords() {
        // Results go to ResponseRouter with code 12. A failed request rolls page back by one when
        // it is above 1, and then ErrorLogger.RECORDS_ERROR handles the error. For example, a
        // failing page 2 returns page to 1.
        subscription = ApiClient.getInstance().getWithdrawList(page, pageSize, status)
                .subscribe(new ResponseRouter(this, 12), throwable -> {
                    if (page > 1) {
                        page--;
                    }
                    ErrorLogger.RECORDS_ERROR.accept(throwable);
                });
    }

    public static final int DEFAULT_VALUE = 0;
}
