/*
 * Binds ImageDialog's two image views and routes clicks on both to its onClick. It keeps its own
 * references to the clicked views so that unbind can detach the listeners and drop every
 * reference.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImageDialog_ViewBinding implements Unbinder {
  public ImageDialog target;
  public View imgContentView;
  public View imgCancelView;

  public ImageDialog_ViewBinding(ImageDialog target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.img_content, "field 'imgContent' and method 'onClick'");
    target.imgContent = Utils.<ImageView>castView(view, R.id.img_content, "field 'imgContent'", ImageView.class);
    imgContentView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables on the
    // next frame, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = Utils.<ImageView>castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public final void unbind() {
    ImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgContent = null;
    target.imgCancel = null;

    // Listeners are cleared through the stored view references because the target's fields were
    // just set to null above.
    imgContentView.setOnClickListener(null);
    imgContentView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
