/*
 * Binds the quality popup's views. Four icon-and-row pairs plus a container are looked up by id in
 * the source view and written into HDPopup's fields, and each row gets its own listener. All four
 * listeners call the same HDPopup.onClick(View), passing the tapped row so its id shows which
 * option was chosen.
 */
package com.android.yz.pyy.popupWindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

/**
 * Construction fails fast: a missing id makes findRequiredView throw, and a view of the wrong
 * class makes castView throw, so the layout must hold all nine ids.
 */
public class HDPopup_ViewBinding implements Unbinder {
  public HDPopup_ViewBinding(HDPopup target, View source) {
    target.imgHd = Utils.castView(Utils.findRequiredView(source, R.id.img_hd, "field 'imgHd'"), R.id.img_hd, "field 'imgHd'", ImageView.class);
    View view;
    // Held in a local so the field and the click listener share one view.
    view = Utils.findRequiredView(source, R.id.linear_hd, "field 'linearHd' and method 'onClick'");
    target.linearHd = Utils.castView(view, R.id.linear_hd, "field 'linearHd'", LinearLayout.class);
    // The debouncing base class ignores further taps until it re-enables itself on the main
    // thread.
    view.setOnClickListener(new HdSelectListener(target));
    target.imgBig = Utils.castView(Utils.findRequiredView(source, R.id.img_big, "field 'imgBig'"), R.id.img_big, "field 'imgBig'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_big, "field 'linearBig' and method 'onClick'");
    target.linearBig = Utils.castView(view, R.id.linear_big, "field 'linearBig'", LinearLayout.class);
    view.setOnClickListener(new BigSelectListener(target));
    target.imgStandard = Utils.castView(Utils.findRequiredView(source, R.id.img_standard, "field 'imgStandard'"), R.id.img_standard, "field 'imgStandard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_standard, "field 'linearStandard' and method 'onClick'");
    target.linearStandard = Utils.castView(view, R.id.linear_standard, "field 'linearStandard'", LinearLayout.class);
    view.setOnClickListener(new StandardSelectListener(target));
    target.imgSmall = Utils.castView(Utils.findRequiredView(source, R.id.img_small, "field 'imgSmall'"), R.id.img_small, "field 'imgSmall'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_small, "field 'linearSmall' and method 'onClick'");
    target.linearSmall = Utils.castView(view, R.id.linear_small, "field 'linearSmall'", LinearLayout.class);
    view.setOnClickListener(new SmallSelectListener(target));
    target.linearView = Utils.castView(Utils.findRequiredView(source, R.id.linear_view, "field 'linearView'"), R.id.linear_view, "field 'linearView'", LinearLayout.class);
  }

  /**
   * Fields stay set after unbind, since nothing is cleared.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
