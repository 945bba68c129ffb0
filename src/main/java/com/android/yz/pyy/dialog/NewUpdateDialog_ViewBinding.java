/*
 * ButterKnife binder for NewUpdateDialog: it puts four required views into the dialog's fields and
 * gives the confirm and close views debouncing listeners that call onClick. unbind detaches both
 * listeners and nulls all four fields, and it may run only once.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import butterknife.internal.Utils;

public class NewUpdateDialog_ViewBinding implements Unbinder {
  public NewUpdateDialog target;

  public View tvSureView;

  public View imgCloseView;

  public NewUpdateDialog_ViewBinding(NewUpdateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new NewUpdateSureClickListener(target));
    target.imgUpdateInfo = Utils.castView(Utils.findRequiredView(source, R.id.img_update_info, "field 'imgUpdateInfo'"), R.id.img_update_info, "field 'imgUpdateInfo'", ImageView.class);
    target.rlBody = Utils.castView(Utils.findRequiredView(source, R.id.rl_body, "field 'rlBody'"), R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new NewUpdateCloseClickListener(target));
  }

  @Override
  public final void unbind() {
    final NewUpdateDialog target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;
    target.imgUpdateInfo = null;
    target.rlBody = null;
    target.imgClose = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
