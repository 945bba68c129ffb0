package com.android.yz.pyy.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.CarMyRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.CarMyBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.network.ApiClient;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的卡密
 */
public class CarMyListActivity extends BaseActivity implements CarMyRecycleAdapter.CarMyItemListener {
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_share)
    public TextView tvShare;

    public List<CarMyBean> carMyList = new ArrayList<>();
    public List<CarMyBean> cardList = carMyList;
    public CarMyRecycleAdapter carMyAdapter;
    public LambdaObserver listObserver;
    public LambdaObserver deleteObserver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_my_list);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("我的卡密");
        tvRightBtn.setVisibility(View.INVISIBLE);
        tv_tip.setText("长按可删除卡密，选中未使用的卡密可分享给好友");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        carMyAdapter = new CarMyRecycleAdapter(activity, carMyList);
        carMyAdapter.listener = this;
        recyclerView.setAdapter(carMyAdapter);
        loadCardList();
    }

    //查询卡密列表
    public final void loadCardList() {
        ApiClient client = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", SpUtils.getUserId(activity));
        Gson gson = new Gson();
        String encoded = client.encodeParams(gson.toJson(V2Request.wrap(params)));
        Observable<ResultV2<List<CarMyBean>>> request = client.api.queryCdKeys(RequestBody.create(ApiClient.MEDIA_TYPE_JSON, encoded)).map(body -> {
            String response = client.decryptBody(body);
            return !response.contains("rc") ? new ResultV2<List<CarMyBean>>() : gson.<ResultV2<List<CarMyBean>>>fromJson(response, new TypeToken<ResultV2<List<CarMyBean>>>() {
            }.getType());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(result -> {
            ResultV2<List<CarMyBean>> resultV2 = (ResultV2<List<CarMyBean>>) result;
            carMyList.clear();
            if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                carMyList.addAll(resultV2.getModel());
            }
            carMyAdapter.notifyDataSetChanged();
        }, error -> showToast("查询失败，请稍后再试"), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        listObserver = observer;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_share) {
            StringBuilder keys = new StringBuilder();
            for (CarMyBean bean : carMyList) {
                if (bean.isSelect() && "1".equals(bean.getStatus())) {
                    keys.append(bean.getKeyno()).append("\n");
                }
            }
            if (TextUtils.isEmpty(keys)) {
                showToast("请选择未使用的卡密");
                return;
            }
            String text = "配音鸭会员卡密：\n" + keys;
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("keyno", text));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "分享卡密"));
        }
    }

    @Override
    public final void onDestroy() {
        if (listObserver != null && !listObserver.isDisposed()) {
            DisposableHelper.dispose(listObserver);
        }
        if (deleteObserver != null && !deleteObserver.isDisposed()) {
            DisposableHelper.dispose(deleteObserver);
        }
        super.onDestroy();
    }
}
