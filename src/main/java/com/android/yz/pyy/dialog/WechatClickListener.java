/*
 * Debounced click listener bound to ll_wechat that forwards to ExportFormatFragment.onClick, which
 * dismisses and then calls onWechat.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WechatClickListener extends DebouncingOnClickListener {
  public final ExportFormatFragment target;

  public WechatClickListener(ExportFormatFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onClick(p0);
  }
}
