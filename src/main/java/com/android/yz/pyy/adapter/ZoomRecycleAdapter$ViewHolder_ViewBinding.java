/*
 * Binds ZoomRecycleAdapter.ViewHolder's tvZoom and llZoom to the tv_zoom and ll_zoom views of the
 * given item view, and clears them again on unbind.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class ZoomRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ZoomRecycleAdapter.ViewHolder target;

  public ZoomRecycleAdapter$ViewHolder_ViewBinding(ZoomRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredView throws if the id is missing, and castView throws if the view
    // is of another type.
    target.tvZoom = Utils.castView(Utils.findRequiredView(source, R.id.tv_zoom, "field 'tvZoom'"), R.id.tv_zoom, "field 'tvZoom'", TextView.class);
    target.llZoom = Utils.castView(Utils.findRequiredView(source, R.id.ll_zoom, "field 'llZoom'"), R.id.ll_zoom, "field 'llZoom'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    ZoomRecycleAdapter.ViewHolder target = this.target;
    // Unbind works once. A second call throws because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvZoom = null;
    target.llZoom = null;
  }
}
