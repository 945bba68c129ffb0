package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.utils.FeedbackGridView;

public class ReportActivity_ViewBinding implements Unbinder {
  public ReportActivity target;

  public View llBackView;

  public View tvSubmitView;

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    view = o0.c_2.b(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = o0.c_2.a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new o0.b_2() {
      @Override
      public final void a(View v) {
        target.onClick(v);
      }
    });
    target.title = o0.c_2.a(o0.c_2.b(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = o0.c_2.a(o0.c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = o0.c_2.a(o0.c_2.b(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.viewStatus = o0.c_2.b(source, R.id.view_status, "field 'viewStatus'");
    target.tvReason = o0.c_2.a(o0.c_2.b(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.recyclerView = o0.c_2.a(o0.c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etPhone = o0.c_2.a(o0.c_2.b(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDesc = o0.c_2.a(o0.c_2.b(source, R.id.et_desc, "field 'etDesc'"), R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvNum = o0.c_2.a(o0.c_2.b(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mGridView = o0.c_2.a(o0.c_2.b(source, R.id.mGridView, "field 'mGridView'"), R.id.mGridView, "field 'mGridView'", FeedbackGridView.class);
    view = o0.c_2.b(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = o0.c_2.a(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new o0.b_2() {
      @Override
      public final void a(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public final void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.viewStatus = null;
    target.tvReason = null;
    target.recyclerView = null;
    target.etPhone = null;
    target.etDesc = null;
    target.tvNum = null;
    target.mGridView = null;
    target.tvSubmit = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
