/*
 * Shows a list fetched from the report list endpoint and keeps the launching intent's wkId and
 * reportType in public fields. onCreate binds views, reads the extras, attaches a vertical list
 * with its adapter and starts loadData. SwitchCallback handles loadData's result on the main
 * thread. ResponseRouter receives list item clicks with this activity. The single request is kept
 * in loadDisposable and cancelled in onDestroy.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.ReportListAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;

import app.callback.ErrorCallback;
import app.callback.ResponseRouter;
import app.callback.SwitchCallback;
import app.network.ApiClient;
import app.network.ResultV2ConverterQ;
import app.callback3.SearchErrorCallback;
import app.util2.StatusBarUtils;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ReportListActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public ReportListAdapter listAdapter;
    /**
     * Overwritten in onCreate by the reportType extra, which is null when the launcher omits it.
     */
    public String reportType = "1";

    @OnClick({R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("举报");
        tvRightBtn.setVisibility(View.INVISIBLE);
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // relayout.
        recyclerView.setHasFixedSize(true);
        listAdapter = new ReportListAdapter();
        recyclerView.setAdapter(listAdapter);
        // The response is delivered through observeOn(mainThread) after the io call finishes, so
        // the item click listener set on the next line is in place before any data arrives.
        loadData();
        listAdapter.setOnItemClickListener(new ResponseRouter(this, 8));
    }

    /**
     * Posts an empty parameter map wrapped by V2Request.wrap and encoded like the other requests.
     * ResultV2ConverterQ maps the raw response, and SearchErrorCallback sees errors before
     * ErrorCallback.reportListError handles them.
     */
    private void loadData() {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> request = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String body = apiClient.encodeBody(gson.toJson(request));
        RequestBody requestBody = RequestBody.create(ApiClient.MEDIA_TYPE, body);
        Observable source = apiClient.apiService.getReportList(requestBody);
        ResultV2ConverterQ converter = new ResultV2ConverterQ(apiClient, gson);
        Observable mapped = source.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SearchErrorCallback errorCallback = new SearchErrorCallback();
        Observable observer = android.support.v4.media.b_2.g(mapped.doOnError(errorCallback));
        SwitchCallback onResult = new SwitchCallback(this, 5);
        ErrorCallback onError = ErrorCallback.reportListError;
        final LambdaObserver disposable = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observer.subscribe(disposable);
        loadDisposable = disposable;
    }

    /**
     * Replaced by the wkId extra in onCreate.
     */
    public String wkId = "111111";
    public static final int FLAG_NONE = 0X00000000;
    public LambdaObserver loadDisposable;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != loadDisposable && !loadDisposable.isDisposed())
            DisposableHelper.dispose(loadDisposable);
    }

}
