/*
 * Binds etCode and attaches debouncing listeners to iv_close and tv_bind. Both listeners route to
 * BindParentFragment.onClick(View), which switches on the view id. unbind clears etCode and
 * detaches both listeners, and may run only once.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class BindParentFragment_ViewBinding implements Unbinder {
  public BindParentFragment target;

  public View ivCloseView;

  public View tvBindView;

  public BindParentFragment_ViewBinding(BindParentFragment target, View source) {
    this.target = target;

    View view;
    target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    // Both listeners pass the clicked view along, because one fragment method serves both buttons
    // and needs the id.
    view.setOnClickListener(new IvCloseClick(target));
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onClick'");
    tvBindView = view;
    view.setOnClickListener(new TvBindClick(target));
  }

  @Override
  public final void unbind() {
    BindParentFragment target = this.target;
    // target is nulled on the next line, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}
