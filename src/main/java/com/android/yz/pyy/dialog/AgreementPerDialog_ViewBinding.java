/*
 * Binds AgreementPerDialog to its layout with ButterKnife. tvTitle and tvSure are looked up and
 * assigned, and both the sure and cancel views forward clicks to the dialog's onClick. The dialog
 * has no field for tv_cancel, so only this binder holds it, and unbind uses that reference to
 * detach its listener.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class AgreementPerDialog_ViewBinding implements Unbinder {
  public AgreementPerDialog target;

  public View sureView;

  public View cancelView;

  public AgreementPerDialog_ViewBinding(final AgreementPerDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click method is bound for this view, so a missing view is reported against onClick
    // alone.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    // The debouncing listener collapses rapid repeat taps into a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementPerDialog target = this.target;
    // The target is nulled first, so a repeat unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSure = null;

    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
