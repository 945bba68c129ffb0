/*
 * Shows a paged list of cash recharge records with pull-to-refresh and load-more. loadPage posts a
 * JSON request built from stored device and user values, unpacks and decrypts the reply in the
 * network callback, and passes a successful response to BillHandler as message 100. The handler
 * runs on the Looper of the thread that created the fragment; it merges the page into records and
 * updates load-more and the empty-state views. pageIndex, lastPage and records are shared by both
 * paths: the callback writes lastPage and the handler reads pageIndex to choose between replacing
 * and appending.
 */
package com.android.yz.pyy.fragment.billFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.codec.KeyWrapper;

import app.codec.Base64Codec;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.RechargeBillRecycleViewAdapter;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.CashRecordRequest;
import com.android.yz.pyy.bean.v2model.CashRecordResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.crypto.AesUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;

import listener.CashBillLoadMoreListener;
import listener.CashBillRefreshListener;

import app.network.ApiClient2;

import okhttp3.Response;

import app.util2.SpUtils;
import app.util2.AppUtils2;

public class CashBillFragment extends Fragment {
    /**
     * Adapter over records; a new one is made in each onCreateView, and the handler sets its
     * selectedPosition once the last page has arrived.
     */
    public RechargeBillRecycleViewAdapter adapter;

    @BindView(R.id.img_no_data)
    public ImageView imgNoData;

    /**
     * True once the server model reports the last page; the handler then switches load-more off.
     */
    public boolean lastPage;

    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Root view, inflated once and reused when the fragment's view is recreated; onDestroyView
     * detaches it from its parent so it can be attached again.
     */
    public View view;
    /**
     * One-based page number sent with each request; 1 makes the handler replace records instead of
     * appending, and failed loads step it back but never below 1.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Built during field initialization with no Looper given, so its messages are handled on the
     * thread that constructs the fragment.
     */
    public BillHandler handler = new BillHandler(this);
    /**
     * Shared with the adapter; it outlives the view, so a recreated view shows rows loaded
     * earlier.
     */
    public ArrayList records = new ArrayList<>();

    /**
     * Applies parsed responses to the fragment on the handler's thread. The fragment is held only
     * through a WeakReference, so a queued message does not keep it alive, and a message arriving
     * after it is collected is ignored.
     */
    public static final class BillHandler extends Handler {
        // 弱引用的碎片
        public WeakReference<Fragment> fragmentRef;

        public BillHandler(Fragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            CashBillFragment fragment = (CashBillFragment) fragmentRef.get();
            if (fragment != null) {
                switch (msg.what) {
                    // Code 100, set in loadPage, is the only message handled; any other code is
                    // ignored.
                    case 100:
                        CashRecordResponse response = (CashRecordResponse) msg.obj;
                        if (response != null) {
                            // A missing model or an empty list leaves records, the load-more state
                            // and the views as they were.
                            if (response.getModel() != null && response.getModel().getList().size() > 0) {
                                // Page 1 is a fresh load, so earlier rows are dropped before the
                                // new page is added.
                                if (fragment.pageIndex == 1) {
                                    fragment.records.clear();
                                }
                                fragment.records.addAll(response.getModel().getList());

                                // On the last page, selectedPosition becomes the index of the
                                // final row (ten rows give 9) and load-more is disabled; otherwise
                                // load-more is re-enabled.
                                if (fragment.lastPage && fragment.records != null && fragment.records.size() > 0) {
                                    fragment.adapter.selectedPosition = fragment.records.size() - 1;
                                    fragment.refreshLayout.setEnableLoadMore(false);
                                } else {
                                    fragment.refreshLayout.setEnableLoadMore(true);
                                }

                                // Redraws the list from records after the merge.
                                fragment.adapter.notifyDataSetChanged();

                                if (fragment.records.size() == 0) {
                                    fragment.llNoData.setVisibility(View.VISIBLE);
                                    fragment.recyclerView.setVisibility(View.GONE);
                                } else {
                                    fragment.llNoData.setVisibility(View.GONE);
                                    fragment.recyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    // Fragment lifecycle callback; starts loading the first page.
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadPage(this.pageIndex);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates only on the first call; later calls reuse the cached root.
        if (this.view == null) {
            this.view = layoutInflater.inflate(R.layout.fragment_cash_bill, viewGroup, false);
        }
        // Rebinds the annotated fields on every call, since onCreateView may run again with the
        // reused root.
        ButterKnife.bind(this, this.view);
        ((RequestBuilder) ((RequestBuilder) android.support.v4.media.a_2.y(R.drawable.img_no_data, Glide.with(this))).diskCacheStrategy(DiskCacheStrategy.DATA)).into(this.imgNoData);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter wraps the same records list, so rows already loaded appear at once.
        RechargeBillRecycleViewAdapter rechargeBillRecycleViewAdapter = new RechargeBillRecycleViewAdapter(getContext(), this.records);
        this.adapter = rechargeBillRecycleViewAdapter;
        this.recyclerView.setAdapter(rechargeBillRecycleViewAdapter);

        // Picks the empty-state layout or the list from whatever records already holds, such as
        // rows kept from an earlier view.
        if (this.records.size() == 0) {
            this.llNoData.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        } else {
            this.llNoData.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }

        // Starts the refresh indicator; the refresh and load-more listeners are attached right
        // after.
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(new CashBillRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CashBillLoadMoreListener(this));
        return this.view;
    }

    // Fragment lifecycle callback; detaches the cached root view and drops pending messages.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.view != null) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
        // Drops queued messages so no pending response is applied after the view is destroyed.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Requests page i of pageSize rows. Every other request value is read from SpUtils with "" as
     * the default, so a missing entry is sent as an empty string. Results reach records only
     * through handler.
     */
    public final void loadPage(int i) {

        String versionName = AppUtils2.getVersionName();
        String channel = SpUtils.getString(BaseApplication.context, "qd", "");
        String bImei = SpUtils.getString(BaseApplication.context, "bimei", "");
        String sImei = SpUtils.getString(BaseApplication.context, "simei", "");
        String deviceId = SpUtils.getString(BaseApplication.context, "did", "");
        String userId = SpUtils.getString(BaseApplication.context, "userId", "");
        CashRecordRequest cashRecordRequest = new CashRecordRequest(versionName, channel, bImei, sImei, deviceId, userId, SpUtils.getString(BaseApplication.context, "appVersionCode", ""),
                i, this.pageSize, "1");
        Gson gson = new Gson();

        // The same Gson instance serialises the request here and parses the decrypted reply below.
        String baseRequest = gson.toJson(cashRecordRequest);
        ApiClient2.getInstance().post("http://api.voiceapp.example/v2base/business/qrycashrecharge", baseRequest, new ApiClient2.ResponseCallback() {

            @Override
            public final void onFailure(IOException iOException) {
                iOException.getMessage();
                // A transport failure steps pageIndex back by one while it is above 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // Both indicators are stopped because the request may have come from either a
                // refresh or a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public final void onResponse(Response response) throws IOException {
                String resonseData = response.body().string();
                // A body without "resp=" stops the indicators and changes nothing else.
                if (!resonseData.contains("resp=")) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The fixed offsets expect the body to start with "resp=" and the second value to
                // start five characters after the first '&'; for "resp=AB&key=CD", indexOf("&") is
                // 7, so strResp is "AB" and strData is "CD".
                String strResp = resonseData.substring(5, resonseData.indexOf("&"));
                String strData = resonseData.substring(resonseData.indexOf("&") + 5, resonseData.length());
                // Both parts arrive URL-encoded and are decoded as UTF-8.
                String respData = URLDecoder.decode(strResp, "UTF-8");
                String responseData2 = URLDecoder.decode(strData, "UTF-8");
                try {
                    // The second part is Base64-decoded and passed through KeyWrapper.unwrap; the
                    // last 16 characters of the result, read as a string, become the key that
                    // AesUtils.decrypt applies to the first part.
                    byte[] client_key = KeyWrapper.unwrap(Base64Codec.decode(responseData2));

                    String decryptData = new String(client_key);

                    decryptData = decryptData.substring(decryptData.length() - 16);

                    String decodeData = AesUtils.decrypt(respData, decryptData);
                    // Decrypted text without "rc" stops the indicators and returns with pageIndex
                    // unchanged.
                    if (!decodeData.contains("rc")) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        return;
                    }

                    CashRecordResponse accountRecordResponse = gson.fromJson(decodeData, CashRecordResponse.class);
                    if ("0".equals(accountRecordResponse.getRc())) {    //服务器逻辑处理没错
                        if (accountRecordResponse.getModel() != null) {
                            // Written before the message is sent, so the handler reads the value
                            // for this page.
                            lastPage = accountRecordResponse.getModel().isLastPage();

                            // Message.obtain takes a pooled Message; code 100 with the response
                            // object is the pair BillHandler expects.
                            Message msg = Message.obtain();
                            msg.what = 100;
                            msg.obj = accountRecordResponse;
                            handler.sendMessage(msg);
                        }
                    }
                    // Any rc other than "0" also steps pageIndex back while it is above 1.
                    if (!"0".equals(accountRecordResponse.getRc()) && pageIndex > 1) {
                        pageIndex--;
                    }
                    // Reached for every parsed reply, successful or not.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } catch (Exception e) {
                    // Decode, decrypt and parse exceptions are printed, and the method returns.
                    e.printStackTrace();
                    e.getMessage();
                }
            }
        });
    }

}
