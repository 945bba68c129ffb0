/*
 * Opens VideoActivity for one entry when its view is tapped, passing the entry as Gson JSON in the
 * "JSON" extra. Its click behaviour matches BaoPinVideoClickListener.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.yz.pyy.activity.VideoActivity;
import com.android.yz.pyy.bean.BaoPinBean;
import com.google.gson.Gson;

/**
 * 打开视频页面的点击事件
 */
public final class BaoPinVideoOpenClickListener implements View.OnClickListener {

    public final BaoPinRecycleAdapter adapter;
    public final BaoPinBean.InfoListBean bean;

    public BaoPinVideoOpenClickListener(BaoPinRecycleAdapter adapter, BaoPinBean.InfoListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        // Serializing at click time captures the bean's current field values, not those it had
        // when the row was bound.
        String json = new Gson().toJson(bean);
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("JSON", json);
        context.startActivity(intent);
    }
}
