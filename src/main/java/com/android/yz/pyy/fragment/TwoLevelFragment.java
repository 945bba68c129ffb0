/*
 * Shows a paged list of invites in a RecyclerView, with pull-to-refresh and load-more from a
 * SmartRefreshLayout. initView builds the adapter and empty view, then loads page 1. onRefresh
 * resets to page 1, and onLoadMore advances pageIndex unless hasNoMoreData is set. Each load
 * subscribes a new LambdaObserver to ApiClient.getInvites; results go to a ResultHandler built
 * with this fragment, and errors roll pageIndex back. The latest observer is disposed in
 * onDestroy.
 */
package com.android.yz.pyy.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.LevelAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.network.ApiClient;

import base.BaseFragment;

import app.callback.ActionDispatcher;
import app.callback.ResultHandler;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;

public class TwoLevelFragment extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public static final int ZERO_VALUE = 0;
    public LevelAdapter adapter;
    public LambdaObserver disposable;
    public boolean hasNoMoreData;
    public View mEmptyView;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    public int pageIndex = 1;
    public int pageSize = 10;
    public String sortOrder = "2";

    /**
     * Builds the request from pageIndex, pageSize and sortOrder at call time, so callers adjust
     * pageIndex first.
     */
    public void loadData() {
        LambdaObserver subscription = new LambdaObserver<>(new ResultHandler(this, 19), throwable -> {
            // Rolls back a failed load-more. If page 3 fails, pageIndex returns to 2 and the next
            // load-more asks for 3 again. Page 1 is never decremented.
            if (this.pageIndex > 1) {
                this.pageIndex--;
            }
            ActionDispatcher.INSTANCE_19.accept(throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getInvites(this.pageIndex, this.pageSize, this.sortOrder).subscribe(subscription);
        // Only the most recent subscription is held here.
        this.disposable = subscription;
    }

    @Override
    public final void onDestroy() {
        LambdaObserver subscription = this.disposable;
        // Disposes only a live subscription, then lets the base class finish teardown.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(this.disposable);
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        this.smartRefresh.setOnRefreshListener(this);
        this.smartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void initView() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.setHasFixedSize(true);
        // Inflated with the RecyclerView as parent for layout params but not attached, since the
        // adapter shows it when the list is empty.
        this.mEmptyView = LayoutInflater.from(this.context).inflate(R.layout.empty_common_view, this.recyclerView, false);
        LevelAdapter levelAdapter = new LevelAdapter();
        this.adapter = levelAdapter;
        levelAdapter.setEmptyView(this.mEmptyView);
        this.recyclerView.setAdapter(this.adapter);
        // First request runs with the initial pageIndex of 1.
        loadData();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Closes the load-more indicator after a 1000 ms delay, independent of how the request
        // ends.
        this.smartRefresh.finishLoadMore(1000, false);
        if (!this.hasNoMoreData) {
            this.pageIndex++;
            loadData();
            return;
        }
        // Shown only when hasNoMoreData is true; the footer then switches to its no-more-data
        // state.
        showToast("没有更多数据了");
        ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Closes the refresh indicator after 1000 ms; resetting pageIndex makes the reload start
        // from the first page.
        this.smartRefresh.finishRefresh(1000);
        this.pageIndex = 1;
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_level;
    }
}
