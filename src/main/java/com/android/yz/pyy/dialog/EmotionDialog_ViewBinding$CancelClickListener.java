package com.android.yz.pyy.dialog;

import android.view.View;

public final class EmotionDialog_ViewBinding$CancelClickListener extends o0.b_2 {
  public final EmotionDialog dialog;

  public EmotionDialog_ViewBinding$CancelClickListener(EmotionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void a(View p0) {
    dialog.onViewClicked(p0);
  }
}
