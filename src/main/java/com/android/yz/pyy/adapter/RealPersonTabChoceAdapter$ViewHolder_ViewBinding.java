package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import binding.ViewBindingFinder;

public class RealPersonTabChoceAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RealPersonTabChoceAdapter$ViewHolder_ViewBinding(RealPersonTabChoceAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_tab = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_tab, "field 'tv_tab'"), R.id.tv_tab, "field 'tv_tab'", TextView.class);
    }
}
