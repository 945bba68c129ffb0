/*
 * Fills ZhenRenSelectPopup's recyclerView and tv_title fields from the inflated view by id, and
 * attaches no click listeners.
 */
package com.android.yz.pyy.popupWindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

/**
 * Either lookup throws if its id is missing or the view is not the expected class, and unbind
 * leaves both fields set.
 */
public class ZhenRenSelectPopup_ViewBinding implements Unbinder {
  public ZhenRenSelectPopup_ViewBinding(ZhenRenSelectPopup target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
