/*
 * Connects the title, time, gold amount and load-all labels of a RechargeBillRecycleViewAdapter
 * row holder to their views, and clears all four on unbind. Each lookup fails with ButterKnife's
 * required-view error if its id is missing from item_recharge_bill_list or has another type.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class RechargeBillRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RechargeBillRecycleViewAdapter.ViewHolder viewHolder;

    public RechargeBillRecycleViewAdapter$ViewHolder_ViewBinding(RechargeBillRecycleViewAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // The text passed with each id names the field in the error message when the lookup fails.
        viewHolder.tvTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.tvTime = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        viewHolder.tvGoldNumber = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_gold_number, "field 'tvGoldNumber'"), R.id.tv_gold_number, "field 'tvGoldNumber'", TextView.class);
        viewHolder.tvLoadAll = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_load_all, "field 'tvLoadAll'"), R.id.tv_load_all, "field 'tvLoadAll'", TextView.class);
    }

    @Override
    public final void unbind() {
        RechargeBillRecycleViewAdapter.ViewHolder viewHolder = this.viewHolder;
        // A repeated unbind throws IllegalStateException instead of clearing fields that are
        // already null.
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        viewHolder.tvTitle = null;
        viewHolder.tvTime = null;
        viewHolder.tvGoldNumber = null;
        viewHolder.tvLoadAll = null;
    }
}
