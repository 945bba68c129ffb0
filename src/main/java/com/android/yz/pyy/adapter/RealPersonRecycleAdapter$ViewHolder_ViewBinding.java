package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import binding.ViewBindingFinder;

public class RealPersonRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RealPersonRecycleAdapter$ViewHolder_ViewBinding(RealPersonRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.imgHead = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        viewHolder.relativeHead = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        viewHolder.tvName = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.tvIntroduce = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_introduce, "field 'tvIntroduce'"), R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        viewHolder.tvScore = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
        viewHolder.tvHot = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_hot, "field 'tvHot'"), R.id.tv_hot, "field 'tvHot'", TextView.class);
    }
}
