package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class TextNumRulesDialog_ViewBinding implements Unbinder {
  public TextNumRulesDialog_ViewBinding(TextNumRulesDialog target, View source) {
    View view;
    view = n0.c_2.b(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = n0.c_2.a(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    view.setOnClickListener(new n0.b_2() {
      @Override
      public final void a(View p0) {
        target.onClick(p0);
      }
    });
  }
}
