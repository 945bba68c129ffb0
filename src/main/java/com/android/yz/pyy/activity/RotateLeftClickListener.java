/*
 * Attached to the rotate-left row; each click that gets past debouncing is handed, with its view,
 * to the activity's shared onClick handler.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RotateLeftClickListener extends DebouncingOnClickListener {
  public final ImageCropActivity activity;

  public RotateLeftClickListener(ImageCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
