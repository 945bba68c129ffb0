package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import n0.DebouncingOnClickListener;
import n0.Utils;

public class OpenExtensionDialog_ViewBinding implements Unbinder {
  public OpenExtensionDialog_ViewBinding(final OpenExtensionDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.layout_kefu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
