/*
 * Connects a revenue-detail row holder to its four TextViews, then disconnects them later. The
 * constructor finds each required id under the item view, casts it to TextView and stores it in
 * the holder's public field. unbind must come after construction and may run only once: it drops
 * the holder link first, then nulls each view field.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class RevenueDetailsRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RevenueDetailsRecycleAdapter.ViewHolder viewHolder;

    /**
     * Each lookup throws an exception naming the field if the layout lacks the id or the view is
     * not a TextView, so all four ids must exist in the row layout.
     */
    public RevenueDetailsRecycleAdapter$ViewHolder_ViewBinding(RevenueDetailsRecycleAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.tv_time = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_name = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
        viewHolder.tv_operation = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_operation, "field 'tv_operation'"), R.id.tv_operation, "field 'tv_operation'", TextView.class);
        viewHolder.tv_money = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'", TextView.class);
    }

    @Override
    public final void unbind() {
        RevenueDetailsRecycleAdapter.ViewHolder viewHolder = this.viewHolder;
        // A second unbind finds the holder link already null and throws instead of doing nothing.
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        viewHolder.tv_time = null;
        viewHolder.tv_name = null;
        viewHolder.tv_operation = null;
        viewHolder.tv_money = null;
    }
}
