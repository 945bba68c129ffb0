package com.android.yz.pyy.dialog;

import android.view.View;

public final class BgDelayMinusClickListener extends n0.b_2 {
   public final BgEffectDialog dialog;

   public BgDelayMinusClickListener(BgEffectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void a(View p0) {
      this.dialog.onClick(p0);
   }
}
