/*
 * Fills the five TextView fields of a bill-list row holder from its item view, and unbind clears
 * them again. Lookup fails with a message naming the field when an id is missing or the view is
 * not a TextView. unbind works once; a second call throws IllegalStateException because the holder
 * reference is nulled first.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class BillRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BillRecycleViewAdapter.ViewHolder holder;

    /**
     * Runs when the row holder is built, so every field is set before the adapter binds data into
     * it.
     */
    public BillRecycleViewAdapter$ViewHolder_ViewBinding(BillRecycleViewAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvGoldNumber = Utils.castView(Utils.findRequiredView(view, R.id.tv_gold_number, "field 'tvGoldNumber'"), R.id.tv_gold_number, "field 'tvGoldNumber'", TextView.class);
        holder.tvLoadAll = Utils.castView(Utils.findRequiredView(view, R.id.tv_load_all, "field 'tvLoadAll'"), R.id.tv_load_all, "field 'tvLoadAll'", TextView.class);
        holder.tvDanwei = Utils.castView(Utils.findRequiredView(view, R.id.tv_danwei, "field 'tvDanwei'"), R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    }

    @Override
    public final void unbind() {
        BillRecycleViewAdapter.ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the holder reference first is what makes any later unbind call fail.
        this.holder = null;

        holder.tvTitle = null;
        holder.tvTime = null;
        holder.tvGoldNumber = null;
        holder.tvLoadAll = null;
        holder.tvDanwei = null;
    }
}
