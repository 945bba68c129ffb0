/*
 * Shows sample texts grouped into tabs, with a horizontal tab strip above a vertical list of
 * texts. onCreate builds both adapters over the activity's own lists and then sends one encrypted
 * request for all sample texts. The response is mapped off the main thread, and the result or
 * error goes to SampleTextSuccessConsumer or SampleTextErrorConsumer on the main thread.
 * filterSampleTexts refills the text list from one tab. onDestroy disposes the request if it is
 * still pending.
 */
package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.TextExpRecycleAdapter;
import com.android.yz.pyy.adapter.TextExpTabRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.QrySampleTextResponse.AllSampleTextListBean;
import com.android.yz.pyy.bean.v2model.QrySampleTextResponse.AllSampleTextListBean.SampletextListBean;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;
import io.reactivex.Single;

import d2.SampleTextErrorConsumer;
import d2.SampleTextSuccessConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import app.network.ApiClient;
import com.android.yz.pyy.StackTracePrinter;
import p2.ResponseConverter;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util2.SpUtils;

import io.reactivex.internal.disposables.DisposableHelper;

public class TextExampleActivity extends BaseActivity implements TextExpTabRecycleAdapter.TextExpTabItemClickListener, TextExpRecycleAdapter.TextExpItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tab_recyclerView)
    public RecyclerView tabRecyclerView;
    public ConsumerSingleObserver subscription;
    public TextExpRecycleAdapter textAdapter;
    public TextExpTabRecycleAdapter tabAdapter;
    /**
     * The adapters are given these exact list objects. Change them in place and then notify the
     * adapter; assigning a new list would leave the adapters showing the old one.
     */
    public ArrayList<AllSampleTextListBean> tabList = new ArrayList<>();
    public ArrayList<SampletextListBean> textList = new ArrayList<>();
    /**
     * Read from preferences under "textExpPosition" and defaults to 0 when nothing was saved.
     */
    public int savedPosition = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text_example);
        ButterKnife.bind(this);
        int i = SpUtils.getInt(BaseApplication.context, "textExpPosition", 0);
        this.savedPosition = i;
        // A grid with a span count of 1 and horizontal orientation places every tab in a single
        // row that scrolls sideways.
        this.tabRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        TextExpTabRecycleAdapter textExpTabRecycleAdapter = new TextExpTabRecycleAdapter(this, this.tabList);
        this.tabAdapter = textExpTabRecycleAdapter;
        this.tabRecyclerView.setAdapter(textExpTabRecycleAdapter);
        // The listener is assigned after the adapter is built, so tab clicks reach this activity
        // through TextExpTabItemClickListener.
        this.tabAdapter.itemClickListener = this;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TextExpRecycleAdapter textExpRecycleAdapter = new TextExpRecycleAdapter(this, this.textList);
        this.textAdapter = textExpRecycleAdapter;
        this.recyclerView.setAdapter(textExpRecycleAdapter);
        this.textAdapter.itemClickListener = this;
        showLoading("加载中...");
        ApiClient instance = ApiClient.getInstance();
        Objects.requireNonNull(instance);
        // The payload starts as an empty map wrapped by V2Request. It is serialized to JSON,
        // encrypted, and sent as the body with ApiClient.MEDIA_TYPE.
        HashMap<String, Object> request = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String encrypt = instance.encrypt(gson.toJson(request));
        RequestBody create = RequestBody.create(ApiClient.MEDIA_TYPE, encrypt);
        // singleOrError reports an error if the service emits no item or more than one, so the
        // consumers see exactly one outcome.
        Single queryTexts = instance.service.queryTexts(create).singleOrError();
        ResponseConverter responseConverter = new ResponseConverter(instance, gson);
        Objects.requireNonNull(queryTexts);
        // Conversion and the network call run on the io scheduler. Results are observed on the
        // main thread so the consumers can update views and adapters.
        Single converted = queryTexts.map(responseConverter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // doOnError lets StackTracePrinter see each error without stopping the error from
        // continuing down the chain.
        Single retried = android.support.v4.media.b_2.u(converted.doOnError(new StackTracePrinter()));
        ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver<>(new SampleTextSuccessConsumer(this), new SampleTextErrorConsumer(this));
        retried.subscribe(consumerObserver);
        // The observer is kept as the disposable so onDestroy can cancel delivery.
        this.subscription = consumerObserver;
    }

    /**
     * The binding class wires only img_back to this method, so the id check covers the only
     * caller.
     */
    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing a finished or unsubscribed observer is skipped. A pending one is cancelled so
        // its consumers never run against a destroyed activity.
        if (this.subscription != null && !this.subscription.isDisposed()) {
            ConsumerSingleObserver consumerObserver = this.subscription;
            Objects.requireNonNull(consumerObserver);
            DisposableHelper.dispose(consumerObserver);
        }
    }

    // Shows the sample texts of the selected tab whose status is "1".
    public final void filterSampleTexts(int i) {
        // An index outside 0..size-1 changes nothing, so an empty tabList or a stale position
        // leaves the current texts on screen.
        if (i < this.tabList.size() && i >= 0) {
            // The list is cleared in place because the adapter holds this same list object.
            this.textList.clear();
            for (SampletextListBean sampletextListBean : this.tabList.get(i).getSampletextList()) {
                // The constant is placed first so a null status counts as a non-match. For
                // statuses "1", "0" and null, only the first item is shown.
                if ("1".equals(sampletextListBean.getStatus())) {
                    this.textList.add(sampletextListBean);
                }
            }
            this.textAdapter.notifyDataSetChanged();
        }
    }
}
