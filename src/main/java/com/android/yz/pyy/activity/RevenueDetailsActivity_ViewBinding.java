package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import n0.ViewBindingFinder;

public class RevenueDetailsActivity_ViewBinding implements Unbinder {

    public RevenueDetailsActivity_ViewBinding(RevenueDetailsActivity activity, View view) {
        activity.recyclerView = ViewBindingFinder.castView(
                ViewBindingFinder.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.refresh_layout, "field "
                + "'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.imgNoData = ViewBindingFinder.castView(
                ViewBindingFinder.findRequiredView(view, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        activity.llNoData = ViewBindingFinder.castView(
                ViewBindingFinder.findRequiredView(view, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        activity.viewStatus = ViewBindingFinder.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        ViewBindingFinder.findRequiredView(view, R.id.ll_back, "method 'onClick'").setOnClickListener(new BackClickListener(activity));
        ViewBindingFinder.findRequiredView(view, R.id.tv_right_btn, "method 'onClick'").setOnClickListener(new RightButtonClickListener(activity));
    }
}
