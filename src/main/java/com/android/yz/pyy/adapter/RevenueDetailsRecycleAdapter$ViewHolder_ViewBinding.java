package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import viewbinding.ViewBindingFinder;

public class RevenueDetailsRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RevenueDetailsRecycleAdapter$ViewHolder_ViewBinding(RevenueDetailsRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_time = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_name = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
        viewHolder.tv_operation = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_operation, "field 'tv_operation'"), R.id.tv_operation, "field 'tv_operation'", TextView.class);
        viewHolder.tv_money = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'", TextView.class);
    }
}
