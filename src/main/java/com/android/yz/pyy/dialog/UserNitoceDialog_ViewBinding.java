/*
 * Finds UserNitoceDialog's tv_known text view in the root view, stores it in tvKnown, and passes
 * debounced clicks to onClick with the clicked view. unbind clears the field and removes the
 * listener exactly once; calling it again throws IllegalStateException.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class UserNitoceDialog_ViewBinding implements Unbinder {
  public UserNitoceDialog target;
  public View tvKnownView;

  public UserNitoceDialog_ViewBinding(UserNitoceDialog target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.tv_known, "field 'tvKnown' and method 'onClick'");
    target.tvKnown = Utils.castView(view, R.id.tv_known, "field 'tvKnown'", TextView.class);
    tvKnownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    UserNitoceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKnown = null;

    // Removing the listener drops the anonymous listener's captured reference to the dialog.
    tvKnownView.setOnClickListener(null);
    tvKnownView = null;
  }
}
