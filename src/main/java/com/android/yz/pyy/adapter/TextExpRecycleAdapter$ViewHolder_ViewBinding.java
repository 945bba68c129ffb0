package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import viewbinding.ViewBindingFinder;

public class TextExpRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TextExpRecycleAdapter$ViewHolder_ViewBinding(TextExpRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvTitle = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.tvContent = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        viewHolder.imgSelect = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.img_select, "field 'imgSelect'"), R.id.img_select, "field 'imgSelect'", ImageView.class);
        viewHolder.tvSelect = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_select, "field 'tvSelect'"), R.id.tv_select, "field 'tvSelect'", TextView.class);
        viewHolder.linearSelect = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.linear_select, "field 'linearSelect'"), R.id.linear_select, "field 'linearSelect'", LinearLayout.class);
        viewHolder.imgUse = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.img_use, "field 'imgUse'"), R.id.img_use, "field 'imgUse'", ImageView.class);
        viewHolder.tvUse = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_use, "field 'tvUse'"), R.id.tv_use, "field 'tvUse'", TextView.class);
        viewHolder.linearUse = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.linear_use, "field 'linearUse'"), R.id.linear_use, "field 'linearUse'", LinearLayout.class);
    }
}
