package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OpenAgentCloseClickListener extends DebouncingOnClickListener {
  public final OpenAgentFragment target;

  public OpenAgentCloseClickListener(OpenAgentFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
