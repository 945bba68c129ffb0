package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import binding.ViewFinder;

public class InvoiceRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public InvoiceRecycleViewAdapter.ViewHolder target;

    public InvoiceRecycleViewAdapter$ViewHolder_ViewBinding(InvoiceRecycleViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGoldNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_gold_number, "field 'tvGoldNumber'"), R.id.tv_gold_number, "field 'tvGoldNumber'", TextView.class);
        target.img_invoice_state = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_invoice_state, "field 'img_invoice_state'"), R.id.img_invoice_state, "field 'img_invoice_state'", ImageView.class);
        target.tvLoadAll = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_load_all, "field 'tvLoadAll'"), R.id.tv_load_all, "field 'tvLoadAll'", TextView.class);
        target.img_check = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_check, "field 'img_check'"), R.id.img_check, "field 'img_check'", ImageView.class);
    }

    @Override
    public final void unbind() {
        InvoiceRecycleViewAdapter.ViewHolder target = this.target;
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
