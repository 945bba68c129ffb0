/*
 * Wires a MakeTipsDialog to its layout by looking up the title, message and close views, casting
 * each one into the dialog's fields, and giving the close icon a debouncing listener that forwards
 * to the dialog's onClick. The close view is also kept here so unbind can detach its listener.
 * unbind clears the dialog's fields and this binding, and it throws if it is called a second time.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MakeTipsDialog_ViewBinding implements Unbinder {
  public MakeTipsDialog target;

  /**
   * Held separately because unbind nulls target.ivClose before it removes this view's listener.
   */
  public View ivCloseView;

  public MakeTipsDialog_ViewBinding(MakeTipsDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
    // Throws if the id is missing from the layout, and castView below throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public final void unbind() {
    MakeTipsDialog target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.ivClose = null;

    // Uses the saved view because the dialog's own reference was cleared just above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
