/*
 * ButterKnife binder for MoveDialogFragment. The constructor looks up each required view in the
 * inflated layout, casts it into the fragment's fields, and gives every clickable id a debouncing
 * listener that calls the fragment's onClick. The four clicked views are kept here so that unbind
 * can detach their listeners and null all seven bound fields. A second unbind throws.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import butterknife.internal.Utils;

public class MoveDialogFragment_ViewBinding implements Unbinder {
  public MoveDialogFragment target;

  public View tvCreateView;

  public View tvSureView;

  public View clTopView;

  public View tvCancelView;

  public MoveDialogFragment_ViewBinding(MoveDialogFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks the id; the description string names the field
    // in that error.
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWorksNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_works_num, "field 'tvWorksNum'"), R.id.tv_works_num, "field 'tvWorksNum'", TextView.class);
    target.ivSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_selected, "field 'ivSelected'"), R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // tv_create is both stored in a field and made clickable, so the same view is reused for the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new CreateClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new MoveDialogSureClickListener(target));
    // cl_top and tv_cancel have no field in the fragment; they are only looked up to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.cl_top, "method 'onClick'");
    clTopView = view;
    view.setOnClickListener(new TopClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new MoveDialogCancelClickListener(target));
  }

  @Override
  public final void unbind() {
    final MoveDialogFragment target = this.target;
    // Clearing target here makes a repeated unbind fail at once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWorksNum = null;
    target.ivSelected = null;
    target.llEmpty = null;
    target.recyclerView = null;
    target.tvCreate = null;
    target.tvSure = null;

    // Detaching the listeners stops these views from keeping references to the fragment.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    clTopView.setOnClickListener(null);
    clTopView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
