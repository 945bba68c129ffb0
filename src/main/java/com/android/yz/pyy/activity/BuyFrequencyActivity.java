package com.android.yz.pyy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.CiShuNumListRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.AppCfgBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.BuyFrequencyErrorCallback;
import app.callback2.PayResultCallback;
import app.network.ApiClient;
import app.util2.SpUtils;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买次数包
 */
public class BuyFrequencyActivity extends BaseActivity implements CiShuNumListRecycleAdapter.CiShuNumItemListener {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_wx_pay)
    public ImageView imgWxPay;
    @BindView(R.id.img_ali_pay)
    public ImageView imgAliPay;
    @BindView(R.id.tv_counts)
    public TextView tv_counts;

    public List<AppCfgBean.CiShubaoBean> ciShuList = new ArrayList<>();//次数包
    public CiShuNumListRecycleAdapter ciShuAdapter;
    public String userId;
    public String selectedCsnum;//选中的次数
    public String selectedRmb;//选中的价格
    public String payType = "2";//1--支付宝，2--微信
    public String orderNo;
    public LambdaObserver orderObserver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_frequency);
        ButterKnife.bind(this);
        title.setText("购买次数包");
        userId = SpUtils.getString(BaseApplication.appContext, "userId", "");

        String json = SpUtils.getString(BaseApplication.appContext, "cishubaoBeanListStr ", "");
        if (!TextUtils.isEmpty(json)) {
            List<AppCfgBean.CiShubaoBean> list = new Gson().fromJson(json, new TypeToken<List<AppCfgBean.CiShubaoBean>>() {
            }.getType());
            if (list != null) {
                ciShuList.addAll(list);
            }
        }
        if (ciShuList.size() > 0) {
            ciShuList.get(0).setCheck(true);
            selectedCsnum = ciShuList.get(0).getCsnum();
            selectedRmb = ciShuList.get(0).getRmb();
        }
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        ciShuAdapter = new CiShuNumListRecycleAdapter(activity, ciShuList);
        ciShuAdapter.listener = this;
        recyclerView.setAdapter(ciShuAdapter);
        updatePayType();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.linear_wx_pay) {
            payType = "2";
            updatePayType();
        } else if (id == R.id.linear_ali_pay) {
            payType = "1";
            updatePayType();
        } else if (id == R.id.tv_buy) {
            if (TextUtils.isEmpty(userId)) {
                LoginActivity.start(activity);
                return;
            }
            if (TextUtils.isEmpty(selectedCsnum) || TextUtils.isEmpty(selectedRmb)) {
                showToast("请选择次数包");
                return;
            }
            String extdata = "";
            try {
                JSONObject object = new JSONObject();
                object.put("csnum", selectedCsnum);
                extdata = object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showProgress("正在处理");
            LambdaObserver observer = new LambdaObserver<>(new PayResultCallback(this, payType), new BuyFrequencyErrorCallback(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            ApiClient.getInstance().createCashOrder("2", payType, "0", selectedRmb, "", "购买次数包", extdata, "").subscribe(observer);
            orderObserver = observer;
        }
    }

    public final void updatePayType() {
        imgWxPay.setImageResource("2".equals(payType) ? R.drawable.pay_select_icon_2 : R.drawable.pay_unselect_icon);
        imgAliPay.setImageResource("1".equals(payType) ? R.drawable.pay_select_icon_2 : R.drawable.pay_unselect_icon);
    }

    @Override
    public final void onDestroy() {
        if (orderObserver != null && !orderObserver.isDisposed()) {
            DisposableHelper.dispose(orderObserver);
        }
        super.onDestroy();
    }
}
