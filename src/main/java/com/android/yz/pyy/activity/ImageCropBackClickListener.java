package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImageCropBackClickListener extends DebouncingOnClickListener {
  public final ImageCropActivity activity;

  public ImageCropBackClickListener(ImageCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
