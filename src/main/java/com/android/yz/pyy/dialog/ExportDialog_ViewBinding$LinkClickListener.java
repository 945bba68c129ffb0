/*
 * Forwards a debounced click on the link row to ExportDialog.onClick, which calls onLinkClick when
 * a listener is set.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExportDialog_ViewBinding$LinkClickListener extends DebouncingOnClickListener {
  public final ExportDialog dialog;

  public ExportDialog_ViewBinding$LinkClickListener(ExportDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View p0) {
    dialog.onClick(p0);
  }
}
