/*
 * Wires the seven views of a sample-sound row into the public fields of
 * LiveExampleRecycleAdapter.ViewHolder, and clears them on unbind. The constructor finds and casts
 * each view by id and keeps the holder as target. unbind nulls target before the fields, so
 * calling it twice throws IllegalStateException.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class LiveExampleRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveExampleRecycleAdapter.ViewHolder target;

    public LiveExampleRecycleAdapter$ViewHolder_ViewBinding(LiveExampleRecycleAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        // The field tvLal is bound to R.id.tv_label, and the error text names the field, not the
        // id.
        target.tvLal = Utils.castView(Utils.findRequiredView(source, R.id.tv_label, "field 'tvLal'"), R.id.tv_label, "field 'tvLal'", TextView.class);
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.llPlay = Utils.castView(Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        target.tvUse = Utils.castView(Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse'"), R.id.tv_use, "field 'tvUse'", TextView.class);
        target.tvOrder = Utils.castView(Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder'"), R.id.tv_order, "field 'tvOrder'", TextView.class);
    }

    @Override
    public final void unbind() {
        LiveExampleRecycleAdapter.ViewHolder target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind fails
        // instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvLal = null;
        target.imgPlay = null;
        target.progressBar = null;
        target.llPlay = null;
        target.tvUse = null;
        target.tvOrder = null;
    }
}
