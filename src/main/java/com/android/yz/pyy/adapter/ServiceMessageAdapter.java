package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.ServiceMessageBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 智能客服消息列表：text 客服文字，my_text 用户文字，img 客服图片，problemList 常见问题
 */
public class ServiceMessageAdapter extends BaseQuickAdapter<ServiceMessageBean, BaseViewHolder> {

    public ServiceMessageAdapter(List<ServiceMessageBean> data) {
        super(R.layout.recycler_item_service_message, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ServiceMessageBean item) {
        String type = item.getType();
        boolean mine = "my_text".equals(type);
        helper.getView(R.id.ll_right).setVisibility(mine ? View.VISIBLE : View.GONE);
        helper.getView(R.id.ll_left).setVisibility(mine ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_left).setVisibility("text".equals(type) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.img_content).setVisibility("img".equals(type) ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setVisibility("problemList".equals(type) ? View.VISIBLE : View.GONE);
        if (mine) {
            helper.setText(R.id.tv_right, item.getMsgText());
        } else if ("text".equals(type)) {
            helper.setText(R.id.tv_left, item.getMsgText());
        } else if ("img".equals(type)) {
            Glide.with(mContext).load(item.getMsgImage()).into((ImageView) helper.getView(R.id.img_content));
        } else if ("problemList".equals(type)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ServiceMssageProblemRecycleAdapter problemAdapter = new ServiceMssageProblemRecycleAdapter(item.getMsgProblemList());
            problemAdapter.problemListener = new ServiceMessageProblemListener(item);
            recyclerView.setAdapter(problemAdapter);
        }
    }
}
