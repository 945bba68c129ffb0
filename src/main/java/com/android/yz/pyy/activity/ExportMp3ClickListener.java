/*
 * Hands debounced clicks on the MP3 export row to EditExportActivity.onClick, which tells the rows
 * apart by view id.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExportMp3ClickListener extends DebouncingOnClickListener {
  public final EditExportActivity activity;

  public ExportMp3ClickListener(EditExportActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
