package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BgEffectCancelClickListener extends DebouncingOnClickListener {
   public final BgEffectDialog dialog;

   public BgEffectCancelClickListener(BgEffectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void doClick(View view) {
      this.dialog.onClick(view);
   }
}
