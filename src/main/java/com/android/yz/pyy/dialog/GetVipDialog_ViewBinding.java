/*
 * Looks up six required views in the dialog's content view and stores them in the matching public
 * fields of GetVipDialog, then clears those fields again in unbind. No click listeners are
 * attached here. The instance holds its target until unbind, and unbind may run only once.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class GetVipDialog_ViewBinding implements Unbinder {
  public GetVipDialog target;

  public GetVipDialog_ViewBinding(GetVipDialog target, View source) {
    this.target = target;
    // Each findRequiredView throws IllegalStateException naming the field when the id is absent
    // from source. Each castView throws when the view is not of the stated class. So a layout
    // missing any of these six ids, or holding the wrong widget type, fails here at bind time
    // rather than at first use.
    target.ed_code = Utils.<EditText>castView(Utils.findRequiredView(source, R.id.ed_code, "field 'ed_code'"), R.id.ed_code, "field 'ed_code'", EditText.class);
    target.tv_get_vip = Utils.<TextView>castView(Utils.findRequiredView(source, R.id.tv_get_vip, "field 'tv_get_vip'"), R.id.tv_get_vip, "field 'tv_get_vip'", TextView.class);
    target.img_back = Utils.<ImageView>castView(Utils.findRequiredView(source, R.id.img_back, "field 'img_back'"), R.id.img_back, "field 'img_back'", ImageView.class);
    target.layout_ed_code = Utils.<LinearLayout>castView(Utils.findRequiredView(source, R.id.layout_ed_code, "field 'layout_ed_code'"), R.id.layout_ed_code, "field 'layout_ed_code'", LinearLayout.class);
    target.tv_warning_tip = Utils.<TextView>castView(Utils.findRequiredView(source, R.id.tv_warning_tip, "field 'tv_warning_tip'"), R.id.tv_warning_tip, "field 'tv_warning_tip'", TextView.class);
    target.tv_my_code = Utils.<TextView>castView(Utils.findRequiredView(source, R.id.tv_my_code, "field 'tv_my_code'"), R.id.tv_my_code, "field 'tv_my_code'", TextView.class);
  }

  @Override
  public final void unbind() {
    GetVipDialog target = this.target;
    // A second unbind call finds the target already nulled and throws instead of quietly
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_code = null;
    target.tv_get_vip = null;
    target.img_back = null;
    target.layout_ed_code = null;
    target.tv_warning_tip = null;
    target.tv_my_code = null;
  }
}
