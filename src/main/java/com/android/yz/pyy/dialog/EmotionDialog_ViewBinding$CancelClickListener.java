/*
 * Forwards a debounced click on the cancel area to EmotionDialog.onViewClicked, which switches on
 * the view id and dismisses the dialog.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EmotionDialog_ViewBinding$CancelClickListener extends DebouncingOnClickListener {
  public final EmotionDialog dialog;

  public EmotionDialog_ViewBinding$CancelClickListener(EmotionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View p0) {
    dialog.onViewClicked(p0);
  }
}
