package com.android.yz.pyy.dialog;

import android.view.View;

public final class BottomCancelClickListener extends n0.b_2 {
   public final BottomDelDialog dialog;

   public BottomCancelClickListener(BottomDelDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void a(View p0) {
      this.dialog.onClick(p0);
   }
}
