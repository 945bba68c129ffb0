/*
 * Binds the flash-mode popup's views. Each icon and row is looked up by id in the inflated source
 * view and stored in the popup's fields, and each of the four clickable rows gets its own
 * listener. Every listener forwards to the same FlashPopup.onClick(View), which receives the
 * tapped row so its id tells the rows apart.
 */
package com.android.yz.pyy.popupWindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

/**
 * Lookup failures surface at construction. findRequiredView throws when an id is absent, and
 * castView throws when the view has another class, so the layout must contain all nine ids.
 */
public class FlashPopup_ViewBinding implements Unbinder {
  public FlashPopup_ViewBinding(FlashPopup target, View source) {
    target.imgAuto = Utils.castView(Utils.findRequiredView(source, R.id.img_auto, "field 'imgAuto'"), R.id.img_auto, "field 'imgAuto'", ImageView.class);
    View view;
    // The row is kept in a local so the same instance both fills the field and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.linear_auto, "field 'linearAuto' and method 'onClick'");
    target.linearAuto = Utils.castView(view, R.id.linear_auto, "field 'linearAuto'", LinearLayout.class);
    view.setOnClickListener(new FlashAutoClickListener(target));
    target.imgOn = Utils.castView(Utils.findRequiredView(source, R.id.img_on, "field 'imgOn'"), R.id.img_on, "field 'imgOn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_on, "field 'linearOn' and method 'onClick'");
    target.linearOn = Utils.castView(view, R.id.linear_on, "field 'linearOn'", LinearLayout.class);
    view.setOnClickListener(new FlashOnClickListener(target));
    target.imgOff = Utils.castView(Utils.findRequiredView(source, R.id.img_off, "field 'imgOff'"), R.id.img_off, "field 'imgOff'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_off, "field 'linearOff' and method 'onClick'");
    target.linearOff = Utils.castView(view, R.id.linear_off, "field 'linearOff'", LinearLayout.class);
    view.setOnClickListener(new FlashOffClickListener(target));
    target.imgTorch = Utils.castView(Utils.findRequiredView(source, R.id.img_torch, "field 'imgTorch'"), R.id.img_torch, "field 'imgTorch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_torch, "field 'linearTorch' and method 'onClick'");
    target.linearTorch = Utils.castView(view, R.id.linear_torch, "field 'linearTorch'", LinearLayout.class);
    view.setOnClickListener(new FlashTorchClickListener(target));
    target.linearView = Utils.castView(Utils.findRequiredView(source, R.id.linear_view, "field 'linearView'"), R.id.linear_view, "field 'linearView'", LinearLayout.class);
  }

  /**
   * Nothing is cleared here, so the popup's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
