package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class SpeechRateDialog_ViewBinding implements Unbinder {
  public SpeechRateDialog_ViewBinding(SpeechRateDialog target, View source) {
    target.recyclerView = n0.c_2.a(n0.c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = n0.c_2.b(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = n0.c_2.a(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view.setOnClickListener(new n0.b_2() {
      @Override
      public final void a(View p0) {
        target.onClick();
      }
    });
  }
}
