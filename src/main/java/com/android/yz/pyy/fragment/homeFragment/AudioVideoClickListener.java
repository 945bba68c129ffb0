/*
 * Installed by ToolsFragment_ViewBinding on the ll_audio_video view, it forwards each debounced
 * click to ToolsFragment.onClick, passing that view unchanged.
 */
package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioVideoClickListener extends DebouncingOnClickListener {
  public final ToolsFragment fragment;

  public AudioVideoClickListener(ToolsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
