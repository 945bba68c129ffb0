/*
 * Forwards each debounced click to BgEffectDialog.onClick with the clicked view unchanged; the
 * binding attaches it to the speaker delay minus layout.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SpeakerDelayMinusClickListener extends DebouncingOnClickListener {
   public final BgEffectDialog dialog;

   public SpeakerDelayMinusClickListener(BgEffectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void doClick(View p0) {
      this.dialog.onClick(p0);
   }
}
