/*
 * Shows a paged list of invite records in a pull-to-refresh RecyclerView, fetched from
 * ApiClient.getInvites with queryType "1" and ten rows per page. initView sets up the adapter and
 * empty view and loads page 1. onRefresh resets to page 1, and onLoadMore advances pageNum before
 * calling loadData. The shared pageNum and noMoreData fields tie the result handler to these
 * triggers.
 */
package com.android.yz.pyy.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.LevelAdapter;
import com.android.yz.pyy.bean.LevelListBean;
import com.android.yz.pyy.util.JsonUtil;
import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import base.BaseFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.network.ApiClient;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

/**
 * 等级推广一级
 */

public class OneLevelFragment extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    public static final int START_INDEX = 0;
    /**
     * One-based page that loadData requests: onRefresh sets it to 1, onLoadMore increments it and
     * a failed request rolls it back.
     */
    public int pageNum = 1;
    public int pageSize=10;
    public String queryType="1";
    /**
     * Set once the adapter holds at least the server's total row count; onLoadMore then stops
     * requesting pages.
     */
    public boolean noMoreData;
    /**
     * Holds the most recent request's observer so onDestroyView can cancel it.
     */
    public LambdaObserver disposable;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public LevelAdapter adapter;
    public View emptyView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_level;
    }

    @Override
    public final void initListener() {
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public final void lazyLoad() {

    }

    @Override
    public final void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // Inflated against recyclerView for its layout params but not attached, because the
        // adapter places it when the list is empty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_common_view, recyclerView,false);
        adapter=new LevelAdapter();
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    public final void loadData() {
            // 获取新数据
            Observable<JsonElement> observable = ApiClient.getInstance().getInvites(pageNum,pageSize,queryType).map(result -> JsonUtil.toJsonTree(result.getModel()));
            /**
             * 返回数据后的处理界面
             */
            LambdaObserver<JsonElement> subscription = new LambdaObserver<>(json -> {
                 LevelListBean levelListData =JsonUtil.fromJson(json, LevelListBean.class);
                // Page 1 replaces the whole list; the empty view shows only when no rows came
                // back.
                if(pageNum==1){
                    adapter.setNewData(levelListData.getRows());
                    if(levelListData.getRows().size()>0) {
                        adapter.setEmptyView(null);
                    }else {
                        adapter.setEmptyView(emptyView);
                    }
                    smartRefresh.finishLoadMore();
                }else {
                    adapter.addData(levelListData.getRows());
                    smartRefresh.finishLoadMore();
                }
                //如果数据加载完毕了
                if(adapter.getData().size()>=levelListData.getTotal()){
                    noMoreData=true;
                }
            }, t -> {
                // Undoes onLoadMore's increment so the next load-more retries the same page; page
                // 1 is never lowered.
                if(pageNum>1){
                    pageNum--;
                }
            }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscription);
            disposable = subscription;

    }

    @Override
    public final void onDestroyView() {

        // 释放网络请求
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
        super.onDestroyView();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Stops the refresh animation after a fixed delay, whether or not the request has
        // finished.
        smartRefresh.finishRefresh(1000);
        pageNum=1;
        loadData();
    }


    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        smartRefresh.finishLoadMore(1000, false);
        if(!noMoreData){
            pageNum++;
            loadData();
        }else{
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }
}
