package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import binding.ViewBindingFinder;

public class RealPersonTabRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RealPersonTabRecycleAdapter$ViewHolder_ViewBinding(RealPersonTabRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvName = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    }
}
