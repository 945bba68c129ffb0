/*
 * Connects an AudioChangeMd5TipActivity to its layout by looking up its five title-bar views and
 * storing them in its fields. Only the back control gets a click listener, which forwards to the
 * activity's onViewClicked. unbind reverses this once by nulling the fields and detaching that
 * listener.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class AudioChangeMd5TipActivity_ViewBinding implements Unbinder {
  public AudioChangeMd5TipActivity target;

  /**
   * The back view is kept here so unbind can still remove its listener after the activity's llBack
   * field has been nulled.
   */
  public View viewLlBack;

  public AudioChangeMd5TipActivity_ViewBinding(final AudioChangeMd5TipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // Taps that follow too closely after a handled one are filtered out, so finish is not
    // triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    // Each lookup is independent of the others, so binding viewStatus last has no effect on the
    // result.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
  }

  @Override
  public final void unbind() {
    AudioChangeMd5TipActivity target = this.target;
    // This guard makes unbind a one-shot call, and calling it again throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.viewStatus = null;

    // Detaching the listener stops a late tap from calling onViewClicked on an activity whose
    // bindings are cleared.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
