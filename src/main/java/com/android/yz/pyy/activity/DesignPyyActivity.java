package com.android.yz.pyy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.CrtLiveWorkResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.callback2.AddResourceCallback;
import app.util2.ActivityStack;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import codec2.MiscUtils;

/**
 * 真人配音订单：展示文案字数、价格、是否加急和背景音乐，去支付进入支付页
 */
public class DesignPyyActivity extends BaseActivity {

    public static void launch(Context context, String orders, String isurgent, String wkname, String bgname) {
        Intent intent = new Intent(context, DesignPyyActivity.class);
        intent.putExtra("orders", orders);
        intent.putExtra("isurgent", isurgent);
        intent.putExtra("wkname", wkname);
        intent.putExtra("bgname", bgname);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        List<ResultV2<CrtLiveWorkResponse>> orders = new Gson().fromJson(intent.getStringExtra("orders"),
                new TypeToken<List<ResultV2<CrtLiveWorkResponse>>>() {
                }.getType());
        ResultV2<CrtLiveWorkResponse> order = orders.get(0);
        if (order.getRc() != 0 || order.getModel() == null) {
            showToast(TextUtils.isEmpty(order.getRd()) ? "提交失败，请稍后再试" : order.getRd());
            finish();
            return;
        }
        AddResourceActivity resource = null;
        for (Activity opened : ActivityStack.activities) {
            if (opened instanceof AddResourceActivity) {
                resource = (AddResourceActivity) opened;
            }
        }
        if (resource == null) {
            finish();
            return;
        }
        String isurgent = intent.getStringExtra("isurgent");
        String bgname = intent.getStringExtra("bgname");
        double urgentMoney = "1".equals(isurgent) ? Double.parseDouble(SpUtils.getString(BaseApplication.appContext, "Urgent_Cost", "100")) : 0;
        setContentView(R.layout.activity_design_pyy);
        StatusBarUtils.setStatusBarHeight(findViewById(R.id.view_status));
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("wkname"));
        ((TextView) findViewById(R.id.tv_text_number)).setText(resource.textLength + "字");
        ((TextView) findViewById(R.id.tv_urgent)).setText("1".equals(isurgent) ? "是（" + MiscUtils.formatDouble(urgentMoney) + "元）" : "否");
        ((TextView) findViewById(R.id.tv_bg_name)).setText(TextUtils.isEmpty(bgname) ? "无" : bgname);
        ((TextView) findViewById(R.id.tv_all_pay_money)).setText(MiscUtils.formatDouble(resource.textPayMoney + resource.videoProgress + urgentMoney) + "元");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        AddResourceCallback payCallback = new AddResourceCallback(resource, isurgent, intent.getStringExtra("wkname"), bgname);
        findViewById(R.id.tv_pay).setOnClickListener(v -> payCallback.accept(order));
    }
}
