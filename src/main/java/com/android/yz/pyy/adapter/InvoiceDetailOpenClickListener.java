/*
 * On an open tap, reads the bound record's crgid and starts InvoiceDetailsActivity with it under
 * the "crgid" extra, using the adapter's context to launch.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.yz.pyy.activity.InvoiceDetailsActivity;
import com.android.yz.pyy.bean.CashRecordResponse2;

/**
 * item open click to invoice detail activity
 */
public final class InvoiceDetailOpenClickListener implements View.OnClickListener {

    public final InvoiceRecycleViewAdapter adapter;
    public final CashRecordResponse2.ModelBean.ListBean bean;

    public InvoiceDetailOpenClickListener(InvoiceRecycleViewAdapter adapter, CashRecordResponse2.ModelBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        // Only the id travels in the intent, so the detail screen receives no other field of the
        // record.
        String crgid = bean.getCrgid();
        Intent intent = new Intent(context, InvoiceDetailsActivity.class);
        intent.putExtra("crgid", crgid);
        context.startActivity(intent);
    }
}
