/*
 * Binding for RecommendRecycleAdapter$ViewHolder. The constructor keeps the holder and looks up
 * img_head as a required ImageView. unbind drops the holder reference, and a second call throws
 * IllegalStateException.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class RecommendRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RecommendRecycleAdapter$ViewHolder holder;

    public RecommendRecycleAdapter$ViewHolder_ViewBinding(RecommendRecycleAdapter$ViewHolder holder, View view) {
        this.holder = holder;
        // The lookup fails with ButterKnife's required-view error if img_head is missing from the
        // row or is not an ImageView.
        ImageView imgHead = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        throw null;
    }

    @Override
    public final void unbind() {
        RecommendRecycleAdapter$ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
    }
}
