/*
 * Shows the details of one record, named by the "crgid" intent extra. onCreate posts that id to
 * the details endpoint using the same wrap, Gson and encode steps as the invoice list. The
 * converted response goes to InvoiceDetailsCallback, which is given this activity. Failures are
 * logged by ThrowableConsumer and passed to InvoiceDetailCallback. The subscription is kept so
 * onDestroy can dispose it.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.support.v4.media.JsonHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;

import app.callback2.InvoiceDetailCallback;
import app.callback2.InvoiceDetailsCallback;
import app.network.ApiClient;
import app.network.InvoiceDetailConverter;
import app.network.ThrowableConsumer;
import app.util2.StatusBarUtils;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.internal.functions.Functions;

public class InvoiceDetailsActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Overwritten in onCreate by the intent extra, which is null when the extra is absent.
     */
    public String crgid = "";
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tv_xm)
    public TextView tv_xm;
    @BindView(R.id.tv_sqsj)
    public TextView tv_sqsj;
    @BindView(R.id.tv_fplx)
    public TextView tv_fplx;
    @BindView(R.id.tv_kpje)
    public TextView tv_kpje;
    @BindView(R.id.tv_fpnr)
    public TextView tv_fpnr;
    @BindView(R.id.tv_ttlx)
    public TextView tv_ttlx;
    @BindView(R.id.tv_ttmc)
    public TextView tv_ttmc;
    @BindView(R.id.tv_sh)
    public TextView tv_sh;
    @BindView(R.id.tv_examined)
    public TextView tv_examined;
    @BindView(R.id.img_examined)
    public ImageView img_examined;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_qydz)
    public TextView tv_qydz;
    @BindView(R.id.tv_qydh)
    public TextView tv_qydh;
    @BindView(R.id.tv_khyh)
    public TextView tv_khyh;
    @BindView(R.id.tv_yhzh)
    public TextView tv_yhzh;
    @BindView(R.id.tv_dzyx)
    public TextView tv_dzyx;

    @BindView(R.id.view_status)
    public View viewStatus;

    public LambdaObserver disposable;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details_avtivity);
        // Views must be bound before the title and right button are set below.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("开发票详情");
        tvRightBtn.setVisibility(View.INVISIBLE);
        crgid = getIntent().getStringExtra("crgid");
        // 通过接口获取发票详情
        ApiClient apiClient = ApiClient.getInstance();
        String id = this.crgid;
        HashMap<String, Object> map = new HashMap<>();
        map.put("crgid", id);
        HashMap<String, Object> wrapped = V2Request.wrap(map);
        Gson gson = new Gson();
        String encoded = apiClient.encode(gson.toJson(wrapped));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE_JSON, encoded);
        Observable source = apiClient.api.getInvoiceDetails(body);
        InvoiceDetailConverter converter = new InvoiceDetailConverter(apiClient, gson);
        Observable mapped = source.map(converter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable chain = JsonHelper.wrap(mapped.doOnError(new ThrowableConsumer()));
        LambdaObserver subscription = new LambdaObserver<>(new InvoiceDetailsCallback(this), new InvoiceDetailCallback(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // The request starts as soon as the activity is created; no refresh is offered.
        chain.subscribe(subscription);
        this.disposable = subscription;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing drops a response that arrives after the activity is gone.
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
    }

    @OnClick
    public void onClick(View v) {
        // Only ll_back is handled, and it closes the screen; other ids do nothing.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

}
