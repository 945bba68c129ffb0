/*
 * Binds ExportSuccessDialog to its layout. tv_message goes into the dialog's field, while tv_sure
 * has no field there and is held only here, with a debounced listener that forwards clicks to the
 * dialog's onClick. unbind may run once and clears both.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class ExportSuccessDialog_ViewBinding implements Unbinder {
  public ExportSuccessDialog target;

  public View tvSureView;

  public ExportSuccessDialog_ViewBinding(final ExportSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new SureClickListener(target));
  }

  @Override
  public final void unbind() {
    ExportSuccessDialog target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
