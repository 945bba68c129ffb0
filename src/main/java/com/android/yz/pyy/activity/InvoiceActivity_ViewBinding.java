/*
 * Binds InvoiceActivity's views by id from the source view, casting each to its field type, and
 * attaches debouncing listeners for back, both select-all views and apply, all of which route to
 * InvoiceActivity.onClick. The clickable views are kept in fields so unbind can detach their
 * listeners. unbind nulls the activity's fields and clears the listeners; a second call throws
 * IllegalStateException.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class InvoiceActivity_ViewBinding implements Unbinder {
  public InvoiceActivity target;

  public View backView;

  public View checkAllImageView;

  public View checkAllLayoutView;

  public View applyInvoiceView;

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string only
    // labels that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new InvoiceBackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgNoData = Utils.castView(Utils.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
    target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tv_check_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_check_num, "field 'tv_check_num'"), R.id.tv_check_num, "field 'tv_check_num'", TextView.class);
    target.tv_check_money = Utils.castView(Utils.findRequiredView(source, R.id.tv_check_money, "field 'tv_check_money'"), R.id.tv_check_money, "field 'tv_check_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_check_all, "field 'img_check_all' and method 'onClick'");
    target.img_check_all = Utils.castView(view, R.id.img_check_all, "field 'img_check_all'", ImageView.class);
    checkAllImageView = view;
    view.setOnClickListener(new CheckAllClickListener(target));
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // layout_check_all gets a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.layout_check_all, "method 'onClick'");
    checkAllLayoutView = view;
    view.setOnClickListener(new LayoutCheckAllClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_apply_invoice, "method 'onClick'");
    applyInvoiceView = view;
    view.setOnClickListener(new ApplyInvoiceClickListener(target));
  }

  @Override
  public final void unbind() {
    InvoiceActivity target = this.target;
    // Clearing target first makes any repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.imgNoData = null;
    target.llNoData = null;
    target.tv_check_num = null;
    target.tv_check_money = null;
    target.img_check_all = null;
    target.viewStatus = null;

    backView.setOnClickListener(null);
    backView = null;
    checkAllImageView.setOnClickListener(null);
    checkAllImageView = null;
    checkAllLayoutView.setOnClickListener(null);
    checkAllLayoutView = null;
    applyInvoiceView.setOnClickListener(null);
    applyInvoiceView = null;
  }
}
