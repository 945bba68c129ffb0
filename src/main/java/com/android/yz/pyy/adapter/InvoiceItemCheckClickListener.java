/*
 * Toggles the tapped record's check flag and redraws every row of the adapter. Then, when a
 * listener is set, it has InvoiceActivity refresh its checked summary.
 */
package com.android.yz.pyy.adapter;

import android.view.View;

import com.android.yz.pyy.activity.InvoiceActivity;
import com.android.yz.pyy.bean.CashRecordResponse2;

public final class InvoiceItemCheckClickListener implements View.OnClickListener {
    public final InvoiceRecycleViewAdapter adapter;
    public final CashRecordResponse2.ModelBean.ListBean bean;

    public InvoiceItemCheckClickListener(InvoiceRecycleViewAdapter adapter, CashRecordResponse2.ModelBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        bean.setCheck(!bean.isCheck());
        // The flag is flipped before the redraw and the summary update so that both read the new
        // state.
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            InvoiceActivity activity = (InvoiceActivity) adapter.listener;
            activity.updateCheckSummary();
        }
    }
}
