package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class ServiceNewActivity_ViewBinding implements Unbinder {
  public ServiceNewActivity target;

  public View llBackView;

  public View btnSendView;

  public ServiceNewActivity_ViewBinding(final ServiceNewActivity target, View source) {
    this.target = target;

    View view;
    view = o0.c_2.b(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = o0.c_2.a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new o0.b_2() {
      @Override
      public final void a(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title = o0.c_2.a(o0.c_2.b(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = o0.c_2.a(o0.c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.recyclerView = o0.c_2.a(o0.c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit_text = o0.c_2.a(o0.c_2.b(source, R.id.edit_text, "field 'edit_text'"), R.id.edit_text, "field 'edit_text'", EditText.class);
    target.llPublicTitle = o0.c_2.a(o0.c_2.b(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.viewStatus = o0.c_2.b(source, R.id.view_status, "field 'viewStatus'");
    view = o0.c_2.b(source, R.id.btn_send, "method 'onClick'");
    btnSendView = view;
    view.setOnClickListener(new o0.b_2() {
      @Override
      public final void a(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public final void unbind() {
    ServiceNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.recyclerView = null;
    target.edit_text = null;
    target.llPublicTitle = null;
    target.viewStatus = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
