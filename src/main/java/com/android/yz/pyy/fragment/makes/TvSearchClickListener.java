/*
 * Forwards debounced clicks to LocalMusicFragment.onClick, the handler bound to the search button.
 */
package com.android.yz.pyy.fragment.makes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvSearchClickListener extends DebouncingOnClickListener {
  public final LocalMusicFragment fragment;

  public TvSearchClickListener(LocalMusicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
