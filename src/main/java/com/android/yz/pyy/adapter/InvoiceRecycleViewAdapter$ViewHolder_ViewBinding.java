/*
 * Wires the six views of an invoice list row into the public fields of
 * InvoiceRecycleViewAdapter.ViewHolder, and clears them again on unbind. The constructor finds
 * each view by id in the given row, casts it to the field's type and keeps the holder as target.
 * unbind nulls target first and then every field, so a second unbind call throws.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class InvoiceRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public InvoiceRecycleViewAdapter.ViewHolder target;

    public InvoiceRecycleViewAdapter$ViewHolder_ViewBinding(InvoiceRecycleViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup carries the field name, so a view missing from item_invoice_list, or one of
        // the wrong type, fails with a message naming that field.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGoldNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_gold_number, "field 'tvGoldNumber'"), R.id.tv_gold_number, "field 'tvGoldNumber'", TextView.class);
        target.img_invoice_state = Utils.castView(Utils.findRequiredView(source, R.id.img_invoice_state, "field 'img_invoice_state'"), R.id.img_invoice_state, "field 'img_invoice_state'", ImageView.class);
        target.tvLoadAll = Utils.castView(Utils.findRequiredView(source, R.id.tv_load_all, "field 'tvLoadAll'"), R.id.tv_load_all, "field 'tvLoadAll'", TextView.class);
        target.img_check = Utils.castView(Utils.findRequiredView(source, R.id.img_check, "field 'img_check'"), R.id.img_check, "field 'img_check'", ImageView.class);
    }

    @Override
    public final void unbind() {
        InvoiceRecycleViewAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so unbinding twice fails loudly instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvGoldNumber = null;
        target.img_invoice_state = null;
        target.tvLoadAll = null;
        target.img_check = null;
    }
}
