/*
 * Forwards each debounced click to BottomDelDialog.onClick with the clicked view unchanged; the
 * binding attaches it to the cancel text view, tv_cancel.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BottomCancelClickListener extends DebouncingOnClickListener {
   public final BottomDelDialog dialog;

   public BottomCancelClickListener(BottomDelDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void doClick(View p0) {
      this.dialog.onClick(p0);
   }
}
