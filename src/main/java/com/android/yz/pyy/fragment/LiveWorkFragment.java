package com.android.yz.pyy.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.LiveWorksDetailActivity;
import com.android.yz.pyy.bean.v2model.QryLiveWorkListResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.LiveWorksMoreDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback3.LiveWorkLoadMoreListener;
import app.callback3.LiveWorkMoreListener;
import app.callback3.LiveWorkRefreshCallback;
import app.network.ApiClient;
import base.BaseFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 作品页-真人配音订单
 */
public class LiveWorkFragment extends BaseFragment {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView rlvWorks;
    public LinearLayout llNoData;
    public List<QryLiveWorkListResponse.ListBean> dataList = new ArrayList<>();
    public List<QryLiveWorkListResponse.ListBean> workList = dataList;
    public LiveWorkAdapter adapter;
    public LiveWorksMoreDialog moreDialog;
    public String remark;//当前作品的备注
    public int page = 1;
    public boolean noMoreData = false;
    public LambdaObserver disposable;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_works;
    }

    @Override
    public final void initView() {
        View root = requireView();
        refreshLayout = root.findViewById(R.id.refresh_layout);
        rlvWorks = root.findViewById(R.id.rlv_works);
        llNoData = root.findViewById(R.id.ll_no_data);
        ((RelativeLayout) root.findViewById(R.id.rl_notice)).setVisibility(View.GONE);
        root.findViewById(R.id.layout_select_all).setVisibility(View.GONE);
        rlvWorks.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LiveWorkAdapter();
        rlvWorks.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (position >= 0 && position < dataList.size()) {
                Intent intent = new Intent(activity, LiveWorksDetailActivity.class);
                intent.putExtra("detailString", new Gson().toJson(dataList.get(position)));
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.iv_more && position >= 0 && position < dataList.size()) {
                remark = dataList.get(position).getWkname();
                moreDialog = new LiveWorksMoreDialog(activity);
                moreDialog.setOnClickBottomListener(new LiveWorkMoreListener(this, position));
                moreDialog.show();
            }
        });
        refreshLayout.setOnRefreshListener(new LiveWorkRefreshCallback(this));
        refreshLayout.setOnLoadMoreListener(new LiveWorkLoadMoreListener(this));
    }

    @Override
    public final void lazyLoad() {
        page = 1;
        loadData(1);
    }

    //分页加载真人配音订单
    public final void loadData(int pageNo) {
        if (!isLogin()) {
            refreshLayout.finishRefresh();
            llNoData.setVisibility(View.VISIBLE);
            return;
        }
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("rows", 12);
        Type type = new TypeToken<ResultV2<QryLiveWorkListResponse>>() {
        }.getType();
        LambdaObserver observer = new LambdaObserver<>(result -> {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            ResultV2 resultV2 = (ResultV2) result;
            QryLiveWorkListResponse response = (QryLiveWorkListResponse) resultV2.getModel();
            if (resultV2.getRc() == 0 && response != null) {
                noMoreData = response.isLastPage();
                if (pageNo == 1) {
                    dataList.clear();
                }
                if (response.getList() != null) {
                    dataList.addAll(response.getList());
                }
                adapter.setNewData(dataList);
            }
            llNoData.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
        }, error -> {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request(apiClient, apiClient.mainService.queryLiveWorkList(body(apiClient, params)), type).subscribe(observer);
        disposable = observer;
    }

    //修改备注或删除（status 为 0）真人配音订单
    public static void modifyWork(LiveWorkFragment fragment, String wkid, String wkname, String status) {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("wkid", wkid);
        params.put("wkname", wkname);
        params.put("status", status);
        Type type = new TypeToken<ResultV2<Object>>() {
        }.getType();
        LambdaObserver observer = new LambdaObserver<>(new LiveWorkRefreshCallback(fragment), error -> fragment.showToast("操作失败，请稍后再试"), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request(apiClient, apiClient.mainService.updateLiveWork(body(apiClient, params)), type).subscribe(observer);
        fragment.disposable = observer;
    }

    public static RequestBody body(ApiClient apiClient, HashMap<String, Object> params) {
        return RequestBody.create(ApiClient.formType, apiClient.encodeRequest(new Gson().toJson(V2Request.wrap(params))));
    }

    public static Observable request(ApiClient apiClient, Observable<ResponseBody> source, Type type) {
        return source.map(responseBody -> {
            String response = apiClient.decryptBody(responseBody);
            return !response.contains("rc") ? new ResultV2<>() : new Gson().fromJson(response, type);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
        super.onDestroy();
    }

    //订单列表
    public static class LiveWorkAdapter extends BaseQuickAdapter<QryLiveWorkListResponse.ListBean, BaseViewHolder> {
        public LiveWorkAdapter() {
            super(R.layout.recycler_item_works_make);
        }

        @Override
        public final void convert(BaseViewHolder helper, QryLiveWorkListResponse.ListBean item) {
            helper.setText(R.id.tv_name, item.getWkname());
            helper.setText(R.id.tv_words, item.getVoicetext());
            helper.setText(R.id.tv_speaker_name, item.getSpeakername());
            String status;
            if ("0".equals(item.getCrgstatus()) || "2".equals(item.getCrgstatus())) {
                status = "待支付";
            } else if ("6".equals(item.getProcessstatus()) || "4".equals(item.getProcessstatus())) {
                status = "已完成";
            } else if ("1".equals(item.getProcessstatus()) || "0".equals(item.getProcessstatus())) {
                status = "已接单";
            } else {
                status = "制作中";
            }
            helper.setText(R.id.tv_update_time, status);
            helper.getView(R.id.iv_free).setVisibility(View.GONE);
            helper.getView(R.id.tv_paid).setVisibility(View.GONE);
            helper.getView(R.id.iv_selected).setVisibility(View.GONE);
            helper.getView(R.id.tv_download).setVisibility(View.GONE);
            helper.addOnClickListener(R.id.iv_more);
        }
    }
}
