package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewUtils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReflectRecordActivity_ViewBinding implements Unbinder {
    public ReflectRecordActivity_ViewBinding(ReflectRecordActivity reflectRecordActivity, View view) {
        View llBackView = ViewUtils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        reflectRecordActivity.llBack = ViewUtils.castView(llBackView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView.setOnClickListener(new ReflectRecordActivityLlBackListener(reflectRecordActivity));
        reflectRecordActivity.title = ViewUtils.castView(ViewUtils.findRequiredView(view, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        View tvRightBtnView = ViewUtils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
        reflectRecordActivity.tvRightBtn = ViewUtils.castView(tvRightBtnView, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        tvRightBtnView.setOnClickListener(new ReflectRecordActivityTvRightBtnListener(reflectRecordActivity));
        reflectRecordActivity.recyclerView = ViewUtils.castView(ViewUtils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        reflectRecordActivity.refreshLayout = ViewUtils.castView(ViewUtils.findRequiredView(view, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        reflectRecordActivity.imgNoData = ViewUtils.castView(ViewUtils.findRequiredView(view, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        reflectRecordActivity.llNoData = ViewUtils.castView(ViewUtils.findRequiredView(view, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        reflectRecordActivity.viewStatus = ViewUtils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
    }
}
