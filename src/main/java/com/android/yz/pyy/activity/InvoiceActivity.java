/*
 * Shows a paged list of records fetched with status "1", lets the user tick rows whose kpzt is
 * "0", totals their amounts, and submits them through InvoiceDialog to the apply endpoint.
 * loadInvoices fetches one page and merges it into the invoices list, which the adapter shares.
 * Page 1 replaces the list and any other page appends to it. The refresh and load-more listeners
 * are given this activity, and each click handler routes into onClick by view id. Only the latest
 * request is kept in disposable, so onDestroy disposes that one subscription.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.support.v4.media.JsonHelper;
import android.support.v4.media.TextHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.InvoiceRecycleViewAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.CashRecordResponse2;
import com.android.yz.pyy.bean.Model4Invoice;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.InvoiceDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback2.ApplyCallback;
import app.callback2.InvoiceLoadMoreListener;
import app.callback2.InvoiceRequestCallback;
import app.callback2.LogCallback;
import app.callback2.LoggingSubscriber;

import app.network.ApiClient;
import app.network.CashRecordConverter;
import app.network.RawResultConverter;

import app.util2.AppUtils2;
import app.util2.StatusBarUtils;

import collections.MapBuilder;
import io.reactivex.internal.disposables.DisposableHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import io.reactivex.internal.functions.Functions;

public class InvoiceActivity extends BaseActivity  implements InvoiceRecycleViewAdapter.InvoiceItemListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Current 1-based page number; it is stepped back by one after a failed load, but never below
     * 1.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Copied from the server's response; when true, load-more is switched off.
     */
    public boolean lastPage;
    public InvoiceDialog invoiceDialog;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_no_data)
    public ImageView imgNoData;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    @BindView(R.id.tv_check_num)
    public TextView tv_check_num;
    @BindView(R.id.tv_check_money)
    public TextView tv_check_money;
    @BindView(R.id.img_check_all)
    public ImageView img_check_all;

    @BindView(R.id.view_status)
    public View viewStatus;




    /**
     * This is the same list instance handed to the adapter in onCreate, so changes to it followed
     * by notifyDataSetChanged show up on screen. It must be changed in place, never reassigned.
     */
    public ArrayList<CashRecordResponse2.ModelBean.ListBean> invoices = new ArrayList<>();
    public InvoiceRecycleViewAdapter adapter;

    /**
     * Holds only the most recently started request; starting a new one overwrites it.
     */
    public LambdaObserver disposable;
    /**
     * Select-all state, flipped on every click on either select-all view.
     */
    public boolean allChecked = false;


    /**
     * Builds the body from page, rows (pageSize) and status "1", wraps it with V2Request.wrap,
     * serializes it with Gson and passes it through apiClient.encode before posting it as JSON.
     * The response is converted off the main thread and handled on it.
     */
    public final void loadInvoices(final int pageNo) {
        ApiClient apiClient = ApiClient.getInstance();
        int rows = this.pageSize;
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("rows", rows);
        map.put("status", "1");
        HashMap<String, Object> wrapped = V2Request.wrap(map);
        Gson gson = new Gson();
        String encoded = apiClient.encode(gson.toJson(wrapped));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE_JSON, encoded);
        Observable source = apiClient.api.getInvoiceRecords(body);
        CashRecordConverter converter = new CashRecordConverter(apiClient, gson);
        Observable mapped = source.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Upstream failures are logged and then replaced by an empty CashRecordResponse2, so they
        // arrive at the success consumer below instead of the error consumer.
        Observable chain = mapped.doOnError(new LogCallback()).onErrorReturnItem(new CashRecordResponse2());
        LambdaObserver subscription = new LambdaObserver<>(new Consumer<CashRecordResponse2>() {
            @Override
            public final void accept(CashRecordResponse2 model) {
                if (!TextUtils.isEmpty(""+model.getRc())) {
                    // The list is touched only when rc is "0" and the page has at least one item.
                    // An empty page leaves the existing items and lastPage as they were.
                    if ("0".equals(model.getRc())) {
                        if (model.getModel().getList().size()>0) {
                            lastPage = model.getModel().isLastPage();
                            // On a refresh (page 1) old rows are dropped, so the list is replaced
                            // rather than duplicated.
                            if (pageNo == 1) {
                                invoices.clear();
                            }
                            invoices.addAll(model.getModel().getList());
                            // On the last page, adapter.selectedPosition is set to the final index
                            // and load-more is switched off. For example, 23 rows give
                            // selectedPosition 22.
                            if (lastPage && invoices!=null && invoices.size()>0){
                                adapter.selectedPosition = invoices.size() -1;
                                refreshLayout.setEnableLoadMore(false);
                            }else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                            adapter.notifyDataSetChanged();
                            if (invoices.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            // Recomputed after every merge so the count, total and select-all icon
                            // match the new rows.
                            updateCheckSummary();
                        }
                    }
                }
                // The rollback acts on the page field, not on pageNo. For example, when rc isn't
                // "0" at page 3, page becomes 2; at page 1 it stays 1.
                if (!"0".equals(model.getRc()) && page > 1) {
                    page--;
                }
                // Both indicators are finished because this one handler serves both a
                // pull-to-refresh and a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The same rollback as the success path, then LoadErrorHandler shows the failure
                // toast.
                if (page > 1) {
                    page--;
                }
                new LoadErrorHandler().accept(e);
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        chain.subscribe(subscription);
        disposable = subscription;
    }


    /**
     * The first loop sums rmb and counts the checked rows whose kpzt is "0". The second loop
     * counts every row with kpzt "0". The icon shows as checked only if at least one eligible row
     * exists and all of them are ticked. For example, with three eligible rows and two ticked at
     * "10.5" and "20", num is 2, money is 30.5 and the icon shows not-checked.
     */
    public final void updateCheckSummary() {
        double money = 0;
        int num = 0;
        int realCount = 0;
        for (int i = 0; i< invoices.size(); i++){
            if (invoices.get(i).getKpzt().equals("0")&&invoices.get(i).isCheck()){
                // Each rmb must parse as a double.
                money += Double.parseDouble(invoices.get(i).getRmb());
                num++;
            }
        }
        for (int i = 0; i< invoices.size(); i++){
            if (invoices.get(i).getKpzt().equals("0")){
                realCount++;
            }
        }
        if (num!=0 && (num == realCount)){
            ((RequestBuilder) ((RequestBuilder) TextHelper.loadDrawable(R.drawable.icon_invoice_check, Glide.with(this))).diskCacheStrategy(DiskCacheStrategy.ALL)).into(img_check_all);
        }else {
            ((RequestBuilder) ((RequestBuilder) TextHelper.loadDrawable(R.drawable.icon_invoice_not_check, Glide.with(this))).diskCacheStrategy(DiskCacheStrategy.ALL)).into(img_check_all);
        }
        tv_check_num.setText("已选择"+num+"笔，共");
        // The double is concatenated as-is, so 30.5 shows as "¥30.5" and 30 as "¥30.0".
        tv_check_money.setText("¥"+money);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_avtivity);
        // Views must be bound here, before any bound field below is used.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("开发票");
        tvRightBtn.setVisibility(View.INVISIBLE);
        ((RequestBuilder) ((RequestBuilder) TextHelper.loadDrawable(R.drawable.ic_no_works, Glide.with(this))).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the shared invoices list, and this activity receives its item
        // callbacks.
        adapter = new InvoiceRecycleViewAdapter( this, invoices);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        if (invoices.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The refresh and load-more listeners both receive this activity; the first page is also
        // requested directly with page 1.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new InvoiceRequestCallback(this));
        refreshLayout.setOnLoadMoreListener(new InvoiceLoadMoreListener(this));
        loadInvoices(page);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the request held last is disposed; earlier subscriptions are no longer referenced
        // here.
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
    }

    /**
     * The entry point for all four bound click listeners; the view id chooses the action.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_check_all:
            case R.id.layout_check_all:
                // Only rows with kpzt "0" follow the toggle, and other rows keep their own state.
                // The icon follows allChecked rather than a recount, and the totals below use the
                // same rule as updateCheckSummary.
                allChecked = !allChecked;

                for (int i = 0; i < invoices.size(); i++) {
                    if ("0".equals(invoices.get(i).getKpzt())){
                        invoices.get(i).setCheck(allChecked);
                    }
                }
                adapter.notifyDataSetChanged();
                if (allChecked){
                    ((RequestBuilder) ((RequestBuilder) TextHelper.loadDrawable(R.drawable.icon_invoice_check, Glide.with(this))).diskCacheStrategy(DiskCacheStrategy.ALL)).into(img_check_all);
                }else {
                    ((RequestBuilder) ((RequestBuilder) TextHelper.loadDrawable(R.drawable.icon_invoice_not_check, Glide.with(this))).diskCacheStrategy(DiskCacheStrategy.ALL)).into(img_check_all);
                }
                double money = 0;
                int num = 0;
                for (int i = 0; i< invoices.size(); i++){
                    if (invoices.get(i).getKpzt().equals("0") && invoices.get(i).isCheck()){
                        money += Double.parseDouble(invoices.get(i).getRmb());
                        num++;
                    }
                }
                tv_check_num.setText("已选择"+num+"笔，共");
                tv_check_money.setText("¥"+money);

                break;
            case R.id.tv_apply_invoice:
                // Each ticked row with kpzt "0" becomes a Model4Invoice of its crgid and rmb. If
                // none qualify, a toast is shown and no dialog opens.
                ArrayList<Model4Invoice> itemList = new ArrayList<>();
                for (int i = 0; i < invoices.size(); i++) {
                    if ("0".equals(invoices.get(i).getKpzt()) && invoices.get(i).isCheck()){
                        Model4Invoice item = new Model4Invoice(invoices.get(i).getCrgid(), invoices.get(i).getRmb());
                        itemList.add(item);
                    }
                }
                if (itemList.size() == 0) {
                    AppUtils2.showToast("请选择您要开发票的订单");
                    return;
                }
                invoiceDialog = new InvoiceDialog(this);
                invoiceDialog.setCancelable(true);
                invoiceDialog.invoiceItems = itemList;
                // The dialog's submit hands back the form fields and item list, which go straight
                // to invoice.
                invoiceDialog.setOnClickBottomListener(new InvoiceDialog.OnClickBottomListener() {
                    @Override
                    public void onSubmit(String fplx, String fpnr, String ttlx, String ttmc, String sh, String dzyx, String qydh, String qydz, String khyh, String yhzh, String ismerge, List<Model4Invoice> list) {
                        invoice(fplx,fpnr,ttlx,ttmc,sh,dzyx,qydh,qydz,khyh,yhzh,ismerge,list);
                    }
                });
                invoiceDialog.show();
                break;
        }
    }

    /**
     * Builds a map from the form fields plus the item list and encodes it the same way as
     * loadInvoices, then posts it to the apply endpoint. The raw result goes to
     * InvoiceRequestCallback (given this activity), and errors go to ApplyCallback. The new
     * subscription replaces disposable.
     */
    private void invoice(String fplx, String fpnr, String ttlx, String ttmc, String sh, String dzyx, String qydh, String qydz, String khyh, String yhzh, String ismerge, List<Model4Invoice> list) {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap map = MapBuilder.of("fplx", fplx, "fpnr", fpnr);
        map.put("ttlx", ttlx);
        map.put("ttmc", ttmc);
        map.put("sh", sh);
        map.put("dzyx", dzyx);
        map.put("qydh", qydh);
        map.put("qydz", qydz);
        map.put("khyh", khyh);
        map.put("yhzh", yhzh);
        map.put("ismerge", ismerge);
        map.put("list", list);
        HashMap<String, Object> wrapped = V2Request.wrap(map);
        Gson gson = new Gson();
        String encoded = apiClient.encode(gson.toJson(wrapped));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE_JSON, encoded);
        Observable source = apiClient.api.applyInvoice(body);
        RawResultConverter converter = new RawResultConverter(apiClient, gson);
        Observable mapped = source.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable chain = JsonHelper.wrap(mapped.doOnError(new LoggingSubscriber()));
        LambdaObserver subscription = new LambdaObserver<>(new InvoiceRequestCallback(this), new ApplyCallback(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        chain.subscribe(subscription);
        disposable = subscription;
    }

}
