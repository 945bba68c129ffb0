/*
 * Opens InvoiceDetailsActivity for the tapped row, passing only that record's crgid under the
 * "crgid" extra rather than the full bean.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.yz.pyy.activity.InvoiceDetailsActivity;
import com.android.yz.pyy.bean.CashRecordResponse2;

/**
 * item进入开票详情页面的点击事件
 */
public final class InvoiceDetailClickListener implements View.OnClickListener {
    public final InvoiceRecycleViewAdapter adapter;
    public final CashRecordResponse2.ModelBean.ListBean bean;

    public InvoiceDetailClickListener(InvoiceRecycleViewAdapter adapter, CashRecordResponse2.ModelBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the adapter, since a click listener has no context of its own.
        Context context = adapter.context;
        String crgid = bean.getCrgid();
        Intent intent = new Intent(context, InvoiceDetailsActivity.class);
        intent.putExtra("crgid", crgid);
        context.startActivity(intent);
    }
}
