package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import binding.ViewBindingFinder;

public class RecommendRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RecommendRecycleAdapter$ViewHolder_ViewBinding(RecommendRecycleAdapter$ViewHolder holder, View view) {
        ImageView imgHead = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        throw null;
    }
}
