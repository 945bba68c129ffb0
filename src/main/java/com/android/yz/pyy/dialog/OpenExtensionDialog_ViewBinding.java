/*
 * Attaches debounced click listeners to layout_kefu and img_cancel that forward to onViewClicked.
 * No fields are bound, so the stored view references exist only so that unbind can remove the
 * listeners.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenExtensionDialog_ViewBinding implements Unbinder {
  public OpenExtensionDialog target;
  public View layoutKefuView;
  public View imgCancelView;

  public OpenExtensionDialog_ViewBinding(final OpenExtensionDialog target, View source) {
    this.target = target;
    View view;
    // The description names only the method because no field is bound here. It is the text shown
    // in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_kefu, "method 'onViewClicked'");
    layoutKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onViewClicked'");
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    OpenExtensionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw. The listeners close over the final
    // constructor parameter, not this field, until they are removed below.
    this.target = null;

    layoutKefuView.setOnClickListener(null);
    layoutKefuView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
