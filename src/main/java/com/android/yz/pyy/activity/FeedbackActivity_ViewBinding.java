/*
 * Connects a FeedbackActivity's layout to its view fields and sends six clickable views to the
 * activity's onClick: back, the three type buttons, the picture picker and submit. The constructor
 * finds each required view in source and casts it to the field's type. For each clickable view it
 * also stores the view here and attaches a separate debouncing listener. unbind clears the
 * activity's view fields, detaches every listener it attached and drops the stored views, and it
 * can run only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  public FeedbackActivity target;

  /**
   * The six clickable views are kept only so unbind can remove their listeners.
   */
  public View backView;

  public View gnjyView;

  public View gnycView;

  public View qtView;

  public View selectPicView;

  public View submitView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // For views that are both a field and a click target, one lookup feeds the cast field, the
    // stored view and the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new FeedbackBackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.etProblem = Utils.castView(Utils.findRequiredView(source, R.id.et_problem, "field 'etProblem'"), R.id.et_problem, "field 'etProblem'", EditText.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gnjy, "field 'tvGnjy' and method 'onClick'");
    target.tvGnjy = Utils.castView(view, R.id.tv_gnjy, "field 'tvGnjy'", TextView.class);
    gnjyView = view;
    view.setOnClickListener(new FeedbackGnjyClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_gnyc, "field 'tvGnyc' and method 'onClick'");
    target.tvGnyc = Utils.castView(view, R.id.tv_gnyc, "field 'tvGnyc'", TextView.class);
    gnycView = view;
    view.setOnClickListener(new FeedbackGnycClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_qt, "field 'tvQt' and method 'onClick'");
    target.tvQt = Utils.castView(view, R.id.tv_qt, "field 'tvQt'", TextView.class);
    qtView = view;
    view.setOnClickListener(new FeedbackQtClickListener(target));
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_select_pic, "field 'imgSelectPic' and method 'onClick'");
    target.imgSelectPic = Utils.castView(view, R.id.img_select_pic, "field 'imgSelectPic'", ImageView.class);
    selectPicView = view;
    view.setOnClickListener(new FeedbackSelectPicClickListener(target));
    // btn_feedback_submit only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_feedback_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new FeedbackSubmitClickListener(target));
  }

  @Override
  public final void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above also catches a repeated call.
    this.target = null;

    target.viewStatus = null;
    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.etProblem = null;
    target.etPhone = null;
    target.tvGnjy = null;
    target.tvGnyc = null;
    target.tvQt = null;
    target.recyclerView = null;
    target.imgSelectPic = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    gnjyView.setOnClickListener(null);
    gnjyView = null;
    gnycView.setOnClickListener(null);
    gnycView = null;
    qtView.setOnClickListener(null);
    qtView = null;
    selectPicView.setOnClickListener(null);
    selectPicView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
