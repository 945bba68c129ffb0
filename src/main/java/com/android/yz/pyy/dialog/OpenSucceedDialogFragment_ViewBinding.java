/*
 * ButterKnife binder for OpenSucceedDialogFragment: it puts the tips and OK views into the
 * fragment's fields and gives the OK view a debouncing listener that calls onViewClicked. unbind
 * nulls both fields and detaches the listener, and it may run only once.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import butterknife.internal.Utils;

public class OpenSucceedDialogFragment_ViewBinding implements Unbinder {
  public OpenSucceedDialogFragment target;

  public View tvOkView;

  public OpenSucceedDialogFragment_ViewBinding(OpenSucceedDialogFragment target, View source) {
    this.target = target;

    target.tvTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new OkClickListener(target));
  }

  @Override
  public final void unbind() {
    final OpenSucceedDialogFragment target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvOk = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
