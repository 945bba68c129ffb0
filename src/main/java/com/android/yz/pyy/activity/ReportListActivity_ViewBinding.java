package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class ReportListActivity_ViewBinding implements Unbinder {
  public ReportListActivity target;

  public View llBackView;

  public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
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
    target.recyclerView = o0.c_2.a(o0.c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    ReportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.viewStatus = null;
    target.recyclerView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
