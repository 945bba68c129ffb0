/*
 * Installed by ToolsFragment_ViewBinding on the ll_modify_md5 view, it forwards each debounced
 * click to ToolsFragment.onClick with that view.
 */
package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ModifyMd5ClickListener extends DebouncingOnClickListener {
  public final ToolsFragment fragment;

  public ModifyMd5ClickListener(ToolsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
