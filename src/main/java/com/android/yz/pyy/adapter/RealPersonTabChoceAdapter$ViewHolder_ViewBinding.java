package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

/**
 * Binds the label of one tag chip. unbind clears it and may run only once. A second call throws.
 */
public class RealPersonTabChoceAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RealPersonTabChoceAdapter.ViewHolder viewHolder;

    public RealPersonTabChoceAdapter$ViewHolder_ViewBinding(RealPersonTabChoceAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // Throws, naming 'tv_tab', if the row has no TextView with this id.
        viewHolder.tv_tab = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_tab, "field 'tv_tab'"), R.id.tv_tab, "field 'tv_tab'", TextView.class);
    }

    @Override
    public final void unbind() {
        RealPersonTabChoceAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        viewHolder.tv_tab = null;
    }
}
