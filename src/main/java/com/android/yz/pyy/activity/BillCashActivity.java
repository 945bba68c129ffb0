/*
 * Shows a paged list of cash bill records inside a pull-to-refresh layout. onCreate binds the
 * views, gives the adapter an empty-state view and fetches page 1. Pull-down resets to page 1 and
 * pull-up moves to the next page, and both go through loadBills. loadBills builds an encoded
 * request, runs it on the io scheduler and delivers results on the main thread to a callback built
 * from this activity. page and noMoreData are the shared paging state, and the latest subscription
 * is kept in request so onDestroy can dispose it.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.BillCashAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import okhttp3.RequestBody;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.callback.ActionDispatcher;
import app.callback.CouponTimerFinishHandler;
import app.util.CommonUtils2;
import app.callback2.ValueCallbackDispatcher;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.network.ApiClient;
import app.network.BillCashConverter;
import app.network.ThrowableLogHandlerH;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class BillCashActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    public static final int STATE_NONE = 0;
    public BillCashAdapter adapter;
    public View emptyView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public LambdaObserver request;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.view_status)
    public View viewStatus;
    /**
     * When true, pull-up stops asking for pages and shows the no-more-data footer instead.
     */
    public boolean noMoreData;
    /**
     * pageSize goes out as rows and page goes out as page, starting at 1. After two pull-ups the
     * request asks for page 3 with 10 rows.
     */
    public int pageSize = 10;
    public int page = 1;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The refresh header is set to close after 1000 ms, whenever the request itself finishes.
        this.smartRefresh.finishRefresh(1000);
        // Resetting to 1 first means a refresh always refetches the first page, even after several
        // pages were loaded.
        this.page = 1;
        loadBills();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.smartRefresh.finishLoadMore(1000, false);
        // page is advanced before the request is sent. If the request fails, the error handler in
        // loadBills steps it back, so the next pull-up retries the same page.
        if (!this.noMoreData) {
            this.page++;
            loadBills();
            return;
        }
        showToast("没有更多数据了");
        ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_cash);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(this.viewStatus);
        this.title.setText("账单");
        // 4 is View.INVISIBLE: the right button is hidden but keeps its space, so the title stays
        // where it is.
        this.tvRightBtn.setVisibility(4);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setHasFixedSize(true);
        // The empty view is inflated with the RecyclerView as parent but not attached, so its
        // layout params suit the list while the adapter decides when to show it.
        this.emptyView = LayoutInflater.from(this).inflate(R.layout.empty_common_view, this.recyclerView, false);
        this.adapter = new BillCashAdapter();
        this.adapter.setEmptyView(this.emptyView);
        this.recyclerView.setAdapter(this.adapter);
        // The first fetch starts before the refresh listeners are set, using the initial page
        // value of 1.
        loadBills();
        this.smartRefresh.setOnRefreshListener(this);
        this.smartRefresh.setOnLoadMoreListener(this);
    }

    public final void loadBills() {
        Observable observable;
        ApiClient apiClient = ApiClient.getInstance();
        int page = this.page;
        int rows = this.pageSize;
        // With no stored did value, no bill request is built. The observable comes from the
        // dispatcher instead, and the same observer below still handles it.
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "did", ""))) {
            ActionDispatcher dispatcher = ActionDispatcher.INSTANCE;
            observable = Observable.create(dispatcher);
        } else {
            // The request map holds the status pair with page and rows. It is wrapped by
            // V2Request, turned into JSON, passed through encodeRequest and sent as a form-typed
            // body.
            HashMap map = CommonUtils2.singletonMap("status", "1");
            map.put("page", page);
            map.put("rows", rows);
            HashMap<String, Object> wrapped = V2Request.wrap(map);
            Gson gson = new Gson();
            String encoded = apiClient.encodeRequest(gson.toJson(wrapped));
            RequestBody body = RequestBody.create(ApiClient.formType, encoded);
            Observable source = apiClient.mainService.getCashBills(body);
            BillCashConverter converter = new BillCashConverter(apiClient, gson);
            // The call and the converter's mapping run on the io scheduler; only the result is
            // moved to the main thread, where the callback can touch views.
            Observable mapped = source.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ThrowableLogHandlerH errorHandler = new ThrowableLogHandlerH();
            Observable flatMapped = android.support.v4.media.b_2.g(mapped.doOnError(errorHandler));
            observable = flatMapped;
        }
        ValueCallbackDispatcher callback = new ValueCallbackDispatcher(this, 1);
        CouponTimerFinishHandler finishHandler = CouponTimerFinishHandler.INSTANCE;
        // On error, page is rolled back before the error is handed on. For example, a failed
        // pull-up from page 2 to 3 leaves page at 2. A failed refresh leaves it at 1, since page
        // is never lowered below 1.
        LambdaObserver subscription = new LambdaObserver<>(callback, throwable -> {
            if (this.page > 1) {
                this.page--;
            }
            finishHandler.accept(throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        // Only the latest subscription is kept, and that is the one onDestroy disposes.
        this.request = subscription;
    }

    @Override
    public final void onDestroy() {
        LambdaObserver subscription = this.request;
        // Disposing an unfinished request stops its callbacks from running against an activity
        // that is being destroyed.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(this.request);
        }
        super.onDestroy();
    }

    @OnClick({R.id.ll_back})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
