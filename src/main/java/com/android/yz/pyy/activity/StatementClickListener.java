/*
 * Forwards each debounced click on the statement view, as wired in MusicActivity_ViewBinding, to
 * MusicActivity.onClick, which opens the notice dialog.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StatementClickListener extends DebouncingOnClickListener {
  public final MusicActivity target;

  public StatementClickListener(MusicActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
