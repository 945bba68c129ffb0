/*
 * Installed by ToolsFragment_ViewBinding on the ll_change_voice view, it forwards each debounced
 * click to ToolsFragment.onClick, passing that view unchanged.
 */
package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangeVoiceClickListener extends DebouncingOnClickListener {
  public final ToolsFragment fragment;

  public ChangeVoiceClickListener(ToolsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
