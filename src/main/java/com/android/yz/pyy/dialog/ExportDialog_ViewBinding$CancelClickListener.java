package com.android.yz.pyy.dialog;

import android.view.View;

public final class ExportDialog_ViewBinding$CancelClickListener extends o0.b_2 {
  public final ExportDialog dialog;

  public ExportDialog_ViewBinding$CancelClickListener(ExportDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void a(View p0) {
    dialog.onClick(p0);
  }
}
