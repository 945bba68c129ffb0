package com.android.yz.pyy.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.LevelAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import j9.h_2;

import app.network.ApiClient;

import base.BaseFragment;

import app.callback.ActionDispatcher;
import app.callback.ResultHandler;

import ra.d_2;

public class TwoLevelFragment extends BaseFragment implements p9.c_2, p9.b_2 {
    public static final int ZERO_VALUE = 0;
    public LevelAdapter adapter;
    public d_2 disposable;
    public boolean hasNoMoreData;
    public View mEmptyView;

    @BindView
    public RecyclerView recyclerView;

    @BindView
    public SmartRefreshLayout smartRefresh;
    public int pageIndex = 1;
    public int pageSize = 10;
    public String sortOrder = "2";

    public void loadData() {
        d_2 subscription = new d_2<>(new ResultHandler(this, 19), ActionDispatcher.INSTANCE_19);
        ApiClient.getInstance().getInvites(this.pageIndex, this.pageSize, this.sortOrder).a(subscription);
        this.disposable = subscription;
    }

    @Override
    public final void O() {
        d_2 subscription = this.disposable;
        if (subscription != null && !subscription.e()) {
            oa.b_2.b(this.disposable);
        }
        super.O();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        this.smartRefresh.t2 = this;
        this.smartRefresh.C(this);
    }

    @Override
    public void initView() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.setHasFixedSize(true);
        this.mEmptyView = LayoutInflater.from(this.context).inflate(R.layout.empty_common_view, this.recyclerView, false);
        LevelAdapter levelAdapter = new LevelAdapter();
        this.adapter = levelAdapter;
        levelAdapter.setEmptyView(this.mEmptyView);
        this.recyclerView.setAdapter(this.adapter);
        loadData();
    }

    @Override
    public final void w(h_2 refreshLayout) {
        this.smartRefresh.p(1000, false);
        if (!this.hasNoMoreData) {
            this.pageIndex++;
            loadData();
            return;
        }
        showToast("没有更多数据了");
        ((SmartRefreshLayout) refreshLayout).i();
    }

    @Override
    public final void q() {
        this.smartRefresh.r(1000);
        this.pageIndex = 1;
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_level;
    }
}
