/*
 * Debounced click listener bound to cl_export_mp4 that forwards to ExportFormatFragment.onClick,
 * which selects checkIndex 1 ("MP4").
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Mp4ClickListener extends DebouncingOnClickListener {
  public final ExportFormatFragment target;

  public Mp4ClickListener(ExportFormatFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClick(p0);
  }
}
