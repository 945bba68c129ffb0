package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import binding.ViewBindingFinder;

public class BillRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BillRecycleViewAdapter$ViewHolder_ViewBinding(BillRecycleViewAdapter.ViewHolder holder, View view) {
        holder.tvTitle = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvTime = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvGoldNumber = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_gold_number, "field 'tvGoldNumber'"), R.id.tv_gold_number, "field 'tvGoldNumber'", TextView.class);
        holder.tvLoadAll = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_load_all, "field 'tvLoadAll'"), R.id.tv_load_all, "field 'tvLoadAll'", TextView.class);
        holder.tvDanwei = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_danwei, "field 'tvDanwei'"), R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    }
}
