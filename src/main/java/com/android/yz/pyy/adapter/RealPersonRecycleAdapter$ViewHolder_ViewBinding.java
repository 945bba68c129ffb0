/*
 * Connects the six view fields of a RealPersonRecycleAdapter row holder to views inside the
 * inflated row, and later releases them. The constructor resolves each id in the row. It fails
 * with ButterKnife's required-view error if an id is missing or its view has another type. unbind
 * clears the same six fields in one pass.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class RealPersonRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RealPersonRecycleAdapter.ViewHolder viewHolder;

    /**
     * ButterKnife.bind in the holder constructor reaches this class by its name. Lookups run in
     * field order, so the first missing id is the one reported.
     */
    public RealPersonRecycleAdapter$ViewHolder_ViewBinding(RealPersonRecycleAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // The text passed with each id names the field in the error message when the lookup fails.
        viewHolder.imgHead = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        viewHolder.relativeHead = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.tvIntroduce = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_introduce, "field 'tvIntroduce'"), R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        viewHolder.tvScore = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
        viewHolder.tvHot = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_hot, "field 'tvHot'"), R.id.tv_hot, "field 'tvHot'", TextView.class);
    }

    @Override
    public final void unbind() {
        RealPersonRecycleAdapter.ViewHolder viewHolder = this.viewHolder;
        // A second unbind call fails here rather than clearing fields that are already null.
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        viewHolder.imgHead = null;
        viewHolder.relativeHead = null;
        viewHolder.tvName = null;
        viewHolder.tvIntroduce = null;
        viewHolder.tvScore = null;
        viewHolder.tvHot = null;
    }
}
