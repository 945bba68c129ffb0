/*
 * Attached to the auto-select row; each click that gets past debouncing is handed, with its view,
 * to the activity's shared onClick handler.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AutoSelectClickListener extends DebouncingOnClickListener {
  public final ImageCropActivity activity;

  public AutoSelectClickListener(ImageCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
