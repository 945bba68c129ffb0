/*
 * ButterKnife binder for OpenAgentFragment: it only attaches debouncing listeners to the service
 * row and close icon, both routed to onClick, and binds no fields. unbind detaches them.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import butterknife.internal.Utils;

public class OpenAgentFragment_ViewBinding implements Unbinder {
  public OpenAgentFragment target;

  public View serviceView;

  public View closeView;

  public OpenAgentFragment_ViewBinding(OpenAgentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new ServiceClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new OpenAgentCloseClickListener(target));
  }

  @Override
  public final void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    serviceView.setOnClickListener(null);
    serviceView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
