/*
 * Binds TextNumRulesDialog's cancel image from the root view and forwards debounced clicks to its
 * onClick with the clicked view, whose id selects the dismiss branch. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class TextNumRulesDialog_ViewBinding implements Unbinder {
  public TextNumRulesDialog target;
  public View imgCancelView;

  public TextNumRulesDialog_ViewBinding(TextNumRulesDialog target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws when no view with this id exists and uses the description string in
    // the error, so a layout without img_cancel fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    TextNumRulesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCancel = null;

    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
