/*
 * Debounced click listener bound to ll_download_phone that forwards the click to
 * ExportFormatFragment.onClick, which dismisses and then calls onDownloadPhone.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DownloadPhoneClickListener extends DebouncingOnClickListener {
  public final ExportFormatFragment target;

  public DownloadPhoneClickListener(ExportFormatFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClick(p0);
  }
}
