/*
 * Listener on the download button that passes clicks to UpdateActivity.onClick, which starts the
 * download when storage permission is held.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdateDownloadClickListener extends DebouncingOnClickListener {
  public final UpdateActivity activity;

  public UpdateDownloadClickListener(UpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
