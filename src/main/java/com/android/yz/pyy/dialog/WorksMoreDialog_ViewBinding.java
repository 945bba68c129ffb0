package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class WorksMoreDialog_ViewBinding implements Unbinder {
  public WorksMoreDialog_ViewBinding(WorksMoreDialog target, View source) {
    View view;
    target.tvEdit = n0.c_2.a(n0.c_2.b(source, R.id.tv_edit, "field 'tvEdit'"), R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvRemark = n0.c_2.a(n0.c_2.b(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDelete = n0.c_2.a(n0.c_2.b(source, R.id.tv_delete, "field 'tvDelete'"), R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view = n0.c_2.b(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = n0.c_2.a(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view.setOnClickListener(new n0.b_2() {
      @Override
      public final void a(View p0) {
        target.onClick(p0);
      }
    });
    view = n0.c_2.b(source, R.id.ll_edit, "field 'llEdit' and method 'onClick'");
    target.llEdit = n0.c_2.a(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view.setOnClickListener(new n0.b_2() {
      @Override
      public final void a(View p0) {
        target.onClick(p0);
      }
    });
    view = n0.c_2.b(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
    target.llRemark = n0.c_2.a(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    view.setOnClickListener(new n0.b_2() {
      @Override
      public final void a(View p0) {
        target.onClick(p0);
      }
    });
    view = n0.c_2.b(source, R.id.ll_delete, "field 'llDelete' and method 'onClick'");
    target.llDelete = n0.c_2.a(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    view.setOnClickListener(new n0.b_2() {
      @Override
      public final void a(View p0) {
        target.onClick(p0);
      }
    });
  }
}
