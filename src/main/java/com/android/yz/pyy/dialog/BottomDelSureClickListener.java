package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BottomDelSureClickListener extends DebouncingOnClickListener {
   public final BottomDelDialog dialog;

   public BottomDelSureClickListener(BottomDelDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void doClick(View view) {
      this.dialog.onClick(view);
   }
}
