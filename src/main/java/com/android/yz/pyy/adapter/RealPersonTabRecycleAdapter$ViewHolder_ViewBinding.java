/*
 * Binds the tvName label of a RealPersonTabRecycleAdapter row holder to the tv_name view and
 * releases it on unbind. Binding fails at once if tv_name is missing or is not a TextView.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class RealPersonTabRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RealPersonTabRecycleAdapter.ViewHolder viewHolder;

    public RealPersonTabRecycleAdapter$ViewHolder_ViewBinding(RealPersonTabRecycleAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.tvName = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public final void unbind() {
        RealPersonTabRecycleAdapter.ViewHolder viewHolder = this.viewHolder;
        // Unbinding twice throws here instead of repeating the clear.
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        viewHolder.tvName = null;
    }
}
