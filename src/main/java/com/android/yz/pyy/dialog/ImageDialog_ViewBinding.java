package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import n0.DebouncingOnClickListener;
import n0.Utils;

public class ImageDialog_ViewBinding implements Unbinder {
  public ImageDialog_ViewBinding(ImageDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.img_content, "field 'imgContent' and method 'onClick'");
    target.imgContent = Utils.<ImageView>castView(view, R.id.img_content, "field 'imgContent'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = Utils.<ImageView>castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
