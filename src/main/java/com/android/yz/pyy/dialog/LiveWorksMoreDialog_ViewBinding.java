/*
 * Wires a LiveWorksMoreDialog to its layout. The constructor looks up each required view by id,
 * casts it into the dialog's matching field, and gives the detail, remark and delete rows and the
 * cancel text a debouncing click listener that forwards to the dialog's single onClick. Those four
 * clickable views are also kept in this object's own fields, so that unbind can detach their
 * listeners after the dialog's fields are cleared. unbind may be called only once per binding.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveWorksMoreDialog_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind, so a null value also marks the binding as
   * already cleared.
   */
  public LiveWorksMoreDialog target;

  /**
   * Kept apart from target.llDetail because unbind nulls the dialog's field before it detaches
   * this view's listener.
   */
  public View llDetailView;

  public View llRemarkView;

  public View llDeleteView;

  public View tvCancelView;

  public LiveWorksMoreDialog_ViewBinding(LiveWorksMoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and castView throws if the
    // view is not a TextView, so a layout mismatch fails here at bind time rather than later as a
    // null field.
    target.tvDetail = Utils.castView(Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'"), R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onClick'");
    target.llDetail = Utils.castView(view, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    llDetailView = view;
    // Repeated taps arriving in quick succession are collapsed, so the dialog's onClick runs once
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRemark = Utils.castView(Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
    target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    llRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDelete = Utils.castView(Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'"), R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onClick'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the three rows above, the cancel TextView is itself the click target, so the same
    // view fills both the field and the listener slot.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public final void unbind() {
    LiveWorksMoreDialog target = this.target;
    // A second unbind, or an unbind after the target is gone, fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetail = null;
    target.llDetail = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.tvCancel = null;

    // These views are still reachable through the saved fields even though the dialog's references
    // were cleared above, which is why this step comes last.
    llDetailView.setOnClickListener(null);
    llDetailView = null;
    llRemarkView.setOnClickListener(null);
    llRemarkView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
