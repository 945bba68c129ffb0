/*
 * Hands debounced clicks on the ll_make view to EditExportActivity.onClick, which tells the views
 * apart by id.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MakeClickListener extends DebouncingOnClickListener {
  public final EditExportActivity activity;

  public MakeClickListener(EditExportActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
