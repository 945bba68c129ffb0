package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class UserNitoceDialog_ViewBinding implements Unbinder {
  public UserNitoceDialog_ViewBinding(UserNitoceDialog target, View source) {
    View view;
    view = n0.c_2.b(source, R.id.tv_known, "field 'tvKnown' and method 'onClick'");
    target.tvKnown = n0.c_2.a(view, R.id.tv_known, "field 'tvKnown'", TextView.class);
    view.setOnClickListener(new n0.b_2() {
      @Override
      public final void a(View p0) {
        target.onClick(p0);
      }
    });
  }
}
