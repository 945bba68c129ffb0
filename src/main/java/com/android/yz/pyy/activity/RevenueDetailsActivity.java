/*
 * Follows the same paged-list flow as ReflectRecordActivity but with type "1". loadData fetches
 * page pageNum from ApiClient.getWithdrawList, clears dataList on page 1 and appends on later
 * pages, then notifies RevenueDetailsRecycleAdapter. Tapping tv_right_btn restarts from page 1,
 * and ll_back finishes the screen. Every reply or error stops both spinners and rolls pageNum back
 * on failure above page 1.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.RevenueDetailsRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.RevenueDetailsBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.network.ApiClient;
import callbacks.RevenueDetailsLoadMoreListener;
import callbacks.RevenueDetailsRefreshListener;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;
import app.util2.StatusBarUtils;

import java.util.ArrayList;
import io.reactivex.internal.functions.Functions;

public class RevenueDetailsActivity extends BaseActivity {

    @BindView(R.id.img_no_data)
    public ImageView imgNoData;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public RevenueDetailsRecycleAdapter adapter;
    @BindView(R.id.view_status)
    public View viewStatus;
    public boolean lastPage;
    /**
     * Starts at 1, and onClick resets it to 1 for a reload; only page 1 replaces dataList rather
     * than appending to it.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    /**
     * Passed as getWithdrawList's type; ReflectRecordActivity passes "2" to the same call.
     */
    public String type = "1";
    /**
     * Tracks only the most recent request, since each loadData call overwrites this field.
     */
    public LambdaObserver disposable;

    public ArrayList dataList = new ArrayList<>();

    @OnClick
    public void onClick(View view) {
        // tv_right_btn sets pageNum to 1 before loading, so a successful reply replaces every row
        // instead of appending. For example, 30 rows from three pages become the first 10.
        int id = view.getId();

        if (id != R.id.ll_back) {
            if (id == R.id.tv_right_btn) {
                pageNum = 1;
                loadData();
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_revenue_details);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new RevenueDetailsRecycleAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
        // On creation dataList is empty, so the no-data panel starts visible and the refresh
        // layout hidden.
        if (dataList.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new RevenueDetailsRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new RevenueDetailsLoadMoreListener(this));
        loadData();
    }

    public final void loadData() {
        LambdaObserver observer = new LambdaObserver<>(new Consumer() {
            @Override
            public void accept(Object obj) {
                RevenueDetailsBean model;
                ResultV2 resultV2 = (ResultV2) obj;
                // Rows change only when this check returns false and rc is 0; any other reply
                // leaves dataList untouched.
                if (!android.support.v4.media.a_2.C(resultV2, new StringBuilder(), "")) {
                    if (resultV2.getRc() == 0) {
                        model = (RevenueDetailsBean) resultV2.getModel();
                        lastPage = model.isLastPage();
                        if (pageNum == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(model.getList());
                        RevenueDetailsRecycleAdapter revenueDetailsRecycleAdapter = adapter;
                        if (revenueDetailsRecycleAdapter != null) {
                            revenueDetailsRecycleAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // After a non-zero rc on a page above 1, pageNum drops by one, for example from 2
                // to 1; a failed page 1 keeps pageNum at 1.
                if (resultV2.getRc() != 0 && pageNum > 1) {
                    pageNum--;
                }
                // Both spinners are stopped because the reply may answer either a pull-to-refresh
                // or a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // This is re-checked after every reply, so a page-1 reload that returns no rows
                // swaps the list for the no-data panel.
                if (dataList.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Request errors also stop the spinners and roll back a pageNum above 1, and then
                // RevenueDetailsErrorConsumer prints the stack trace.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (pageNum > 1) {
                    pageNum--;
                }
                new RevenueDetailsErrorConsumer().accept(throwable);
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getWithdrawList(pageNum, pageSize, type).subscribe(observer);
        disposable = observer;

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LambdaObserver disposable = this.disposable;
        // Cancels a request still pending when the activity is destroyed, so its consumers don't
        // update released views; an already disposed observer is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(this.disposable);
        }
    }
}
