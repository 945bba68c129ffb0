package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

public final class OcrClickListener extends DebouncingClickListener {
  public final ImageCropActivity activity;

  public OcrClickListener(ImageCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
