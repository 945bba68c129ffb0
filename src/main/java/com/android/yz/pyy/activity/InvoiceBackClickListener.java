package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InvoiceBackClickListener extends DebouncingOnClickListener {
  public final InvoiceActivity activity;

  public InvoiceBackClickListener(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onClick(v);
  }
}
