package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import binding.ViewBindingFinder;

public class ReflectRecordRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ReflectRecordRecycleAdapter$ViewHolder_ViewBinding(ReflectRecordRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_time = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_operation = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_operation, "field 'tv_operation'"), R.id.tv_operation, "field 'tv_operation'", TextView.class);
        viewHolder.tv_money = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'", TextView.class);
    }
}
