/*
 * Connects an ExtractCompleteActivity's layout to the activity's view fields and sends clicks on
 * three views (back, copy, to-make) to the activity's onClick. The constructor finds each required
 * view in source and casts it to the field's type. It keeps the three clickable views in its own
 * fields so that unbind can detach their listeners later. unbind clears the activity's view fields
 * and those listeners, and works only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class ExtractCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  public ExtractCompleteActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  public View toMakeView;

  public View backView;

  public View copyView;

  public ExtractCompleteActivity_ViewBinding(final ExtractCompleteActivity target, View source) {
    this.target = target;

    View view;
    // ll_back is looked up once and serves both as the llBack field and as the view that gets the
    // back listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new ExtractCompleteBackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.edit_content = Utils.castView(Utils.findRequiredView(source, R.id.edit_content, "field 'edit_content'"), R.id.edit_content, "field 'edit_content'", EditText.class);
    target.tv_work_extract_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_work_extract_name, "field 'tv_work_extract_name'"), R.id.tv_work_extract_name, "field 'tv_work_extract_name'", TextView.class);
    target.tv_work_extract_size = Utils.castView(Utils.findRequiredView(source, R.id.tv_work_extract_size, "field 'tv_work_extract_size'"), R.id.tv_work_extract_size, "field 'tv_work_extract_size'", TextView.class);
    target.img_work_extract_type = Utils.castView(Utils.findRequiredView(source, R.id.img_work_extract_type, "field 'img_work_extract_type'"), R.id.img_work_extract_type, "field 'img_work_extract_type'", ImageView.class);
    // viewStatus is stored as a plain View, so no cast is needed.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // layout_copy and layout_to_make get click listeners but no field on the activity.
    view = Utils.findRequiredView(source, R.id.layout_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new ExtractCompleteCopyClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_to_make, "method 'onClick'");
    toMakeView = view;
    view.setOnClickListener(new ExtractCompleteToMakeClickListener(target));
  }

  @Override
  public final void unbind() {
    ExtractCompleteActivity target = this.target;
    // A second unbind call throws here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.edit_content = null;
    target.tv_work_extract_name = null;
    target.tv_work_extract_size = null;
    target.img_work_extract_type = null;
    target.viewStatus = null;

    // Each listener holds the activity, so it is detached before the view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    toMakeView.setOnClickListener(null);
    toMakeView = null;
  }
}
