/*
 * Binds WorksMoreDialog's three label text views and its four clickable views from the root view
 * into the dialog's fields. The cancel text and the edit, remark and delete rows each get a
 * debounced click listener that calls onClick with the clicked view, whose id picks the branch.
 * unbind clears all seven fields and detaches the four listeners, and may run only once.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class WorksMoreDialog_ViewBinding implements Unbinder {
  public WorksMoreDialog target;
  /**
   * The four clickable views are kept here so that unbind can remove listeners from the same
   * instances the constructor set them on.
   */
  public View tvCancelView;
  public View llEditView;
  public View llRemarkView;
  public View llDeleteView;

  public WorksMoreDialog_ViewBinding(WorksMoreDialog target, View source) {
    this.target = target;
    View view;
    // These text views carry no click handler; only their presence and type are checked, with
    // findRequiredView throwing if the id is missing and castView throwing if the view is not a
    // TextView.
    target.tvEdit = Utils.castView(Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'"), R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvRemark = Utils.castView(Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDelete = Utils.castView(Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'"), R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops a click that arrives right after an accepted one, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onClick'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
    target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    llRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onClick'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    WorksMoreDialog target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdit = null;
    target.tvRemark = null;
    target.tvDelete = null;
    target.tvCancel = null;
    target.llEdit = null;
    target.llRemark = null;
    target.llDelete = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
    llRemarkView.setOnClickListener(null);
    llRemarkView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
  }
}
