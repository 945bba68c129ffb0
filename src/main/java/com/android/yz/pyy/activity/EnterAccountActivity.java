/*
 * Shows a paged list of account-entry records fetched from ApiClient.getEnterAccount.
 * Pull-to-refresh reloads page one, and load-more appends the next page. loadData and the refresh
 * callbacks share pageNum, noMoreData and request. The callbacks adjust pageNum before calling
 * loadData, and loadData's result handlers set noMoreData or roll pageNum back on failure.
 * onDestroy disposes the pending request.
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

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.EnterAccountAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.EnterAccountResponse;
import com.android.yz.pyy.bean.IncomeData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import app.network.ApiClient;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.util2.StatusBarUtils;

/*
 * 入账中
* */
public class EnterAccountActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener  {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * Page counter starting at 1. Page 1 replaces the adapter's list, and higher pages append to
     * it.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public String statusFilter= "1";
    public String statusTypes = "0,2";
    public EnterAccountAdapter adapter;
    public View emptyView;
    public ConsumerSingleObserver<EnterAccountResponse> request;
    /**
     * Set when a page returns fewer than pageSize items. onLoadMore checks it before asking for
     * another page.
     */
    public boolean noMoreData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_account);
        // bind must follow setContentView, because it looks up views in the layout just set.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("入账中");
        tvRightBtn.setVisibility(View.INVISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_common_view, recyclerView, false);
        adapter = new EnterAccountAdapter();
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        // Loads page 1 at once. Later loads come from the refresh listeners registered below.
        loadData();

        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
    }

    /**
     * 请求当前页的入账数据
     */
    public final void loadData() {
        Single<EnterAccountResponse> observable = ApiClient
                .getInstance()
                .getEnterAccount(pageNum, pageSize,statusFilter,statusTypes);
        request = new ConsumerSingleObserver<>(data -> {
            List<IncomeData> dataList = data.getList();
            // Example with pageSize 10: page 2 returning 7 items sets noMoreData, so the next
            // load-more shows the no-more-data toast instead of requesting page 3.
            if (dataList.size() < pageSize){
                noMoreData = true;
            }
            // On page 1 the flag is reset to false even after a short page, so one more load-more
            // request is still made.
            if (pageNum == 1){
                noMoreData = false;
                adapter.setList(dataList);
            }else {
                // Appending to the adapter's list directly does not notify the view, hence the
                // explicit notifyDataSetChanged.
                adapter.getData().addAll(dataList);
                adapter.notifyDataSetChanged();
            }
        }, throwable -> {
            // Undo the increment from onLoadMore so the next load-more asks for the same page
            // again.
            if (pageNum > 1) {
                pageNum--;
            }
            showToast("加载失败");
        });
        observable.subscribe(request);
    }

    @OnClick({R.id.ll_back})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }

    }


    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator closes after 1000 ms, whenever the request finishes.
        smartRefresh.finishRefresh(1000);
        pageNum = 1;
        loadData();
    }



    @Override
    public final void onDestroy() {
        // Only the latest request is held, since each loadData call overwrites this field.
        if (request != null && !request.isDisposed()) {
            DisposableHelper.dispose(request);
        }
        super.onDestroy();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        smartRefresh.finishLoadMore(1000,false);
        if (!noMoreData) {
            pageNum++;
            loadData();
        } else {
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }
}
