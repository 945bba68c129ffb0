/*
 * Hands debounced clicks on the subtitle export row to EditExportActivity.onClick, which tells the
 * rows apart by view id.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExportSrtClickListener extends DebouncingOnClickListener {
  public final EditExportActivity activity;

  public ExportSrtClickListener(EditExportActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
