package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import viewbinding.ViewBindingFinder;

public class TextExampleRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TextExampleRecycleViewAdapter$ViewHolder_ViewBinding(TextExampleRecycleViewAdapter.ViewHolder viewHolder, View view) {
        viewHolder.llItem = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'", LinearLayout.class);
        viewHolder.tvTitle = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.tvContent = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        viewHolder.tvSelect = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_select, "field 'tvSelect'"), R.id.tv_select, "field 'tvSelect'", TextView.class);
    }
}
