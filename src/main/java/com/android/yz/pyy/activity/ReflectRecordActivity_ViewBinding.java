/*
 * Binds ReflectRecordActivity's views into its public fields by id. It attaches debouncing click
 * listeners to ll_back and tv_right_btn, and both call the activity's onClick. Those two views are
 * also held here so unbind can detach their listeners. unbind nulls all eight activity fields and
 * throws IllegalStateException if run twice.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReflectRecordActivity_ViewBinding implements Unbinder {
    public ReflectRecordActivity reflectRecordActivity;
    public View llBackView;
    public View tvRightBtnView;

    /**
     * Each lookup throws when the id is missing or the view is not the expected class, so a
     * mismatch with the layout shows up as soon as ButterKnife.bind runs.
     */
    public ReflectRecordActivity_ViewBinding(ReflectRecordActivity reflectRecordActivity, View view) {
        this.reflectRecordActivity = reflectRecordActivity;
        View llBackView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        reflectRecordActivity.llBack = Utils.castView(llBackView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.llBackView = llBackView;
        llBackView.setOnClickListener(new ReflectRecordActivityLlBackListener(reflectRecordActivity));
        reflectRecordActivity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        // tv_right_btn gets a listener, but ReflectRecordActivity.onClick acts only on ll_back, so
        // a tap on it does nothing.
        View tvRightBtnView = Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
        reflectRecordActivity.tvRightBtn = Utils.castView(tvRightBtnView, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        this.tvRightBtnView = tvRightBtnView;
        tvRightBtnView.setOnClickListener(new ReflectRecordActivityTvRightBtnListener(reflectRecordActivity));
        reflectRecordActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        reflectRecordActivity.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        reflectRecordActivity.imgNoData = Utils.castView(Utils.findRequiredView(view, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        reflectRecordActivity.llNoData = Utils.castView(Utils.findRequiredView(view, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        // viewStatus is kept as a plain View, so no cast is needed.
        reflectRecordActivity.viewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
    }

    @Override
    public final void unbind() {
        ReflectRecordActivity reflectRecordActivity = this.reflectRecordActivity;
        if (reflectRecordActivity == null) throw new IllegalStateException("Bindings already cleared.");
        this.reflectRecordActivity = null;

        reflectRecordActivity.llBack = null;
        reflectRecordActivity.title = null;
        reflectRecordActivity.tvRightBtn = null;
        reflectRecordActivity.recyclerView = null;
        reflectRecordActivity.refreshLayout = null;
        reflectRecordActivity.imgNoData = null;
        reflectRecordActivity.llNoData = null;
        reflectRecordActivity.viewStatus = null;

        // Removing the listeners drops the references they hold to the activity; the view fields
        // are nulled afterwards.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvRightBtnView.setOnClickListener(null);
        tvRightBtnView = null;
    }
}
