package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditExportPlayClickListener extends DebouncingOnClickListener {
  public final EditExportActivity activity;

  public EditExportPlayClickListener(EditExportActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
