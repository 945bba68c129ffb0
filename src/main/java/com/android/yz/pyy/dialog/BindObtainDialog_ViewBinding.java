/*
 * Attaches a debouncing listener to tv_sure that calls the dialog's no-argument onClick, and
 * unbind detaches it. No dialog fields are bound, so unbind only clears the listener and its own
 * references.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class BindObtainDialog_ViewBinding implements Unbinder {
  public BindObtainDialog target;

  public View tvSureView;

  public BindObtainDialog_ViewBinding(BindObtainDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new TvSureClick(target));
  }

  @Override
  public final void unbind() {
    // target is nulled on the next line, so a second unbind throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
