/*
 * Forwards taps on the agent dialog's service row to OpenAgentFragment.onClick, with the
 * debouncing base dropping rapid repeat taps.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ServiceClickListener extends DebouncingOnClickListener {
  public final OpenAgentFragment target;

  public ServiceClickListener(OpenAgentFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
