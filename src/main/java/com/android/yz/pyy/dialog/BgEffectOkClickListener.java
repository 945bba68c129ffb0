package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BgEffectOkClickListener extends DebouncingOnClickListener {
   public final BgEffectDialog dialog;

   public BgEffectOkClickListener(BgEffectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void doClick(View view) {
      this.dialog.onClick(view);
   }
}
