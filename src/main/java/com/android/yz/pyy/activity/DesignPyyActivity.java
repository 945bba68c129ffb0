package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;

/**
 * 真人配音下单结果：展示提交的作品、背景音乐、是否加急和订单信息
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
        setContentView(R.layout.activity_design_pyy);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("wkname"));
        ((TextView) findViewById(R.id.tv_content)).setText("背景音乐：" + intent.getStringExtra("bgname")
                + "\n加急：" + ("1".equals(intent.getStringExtra("isurgent")) ? "是" : "否")
                + "\n订单：" + intent.getStringExtra("orders"));
    }
}
