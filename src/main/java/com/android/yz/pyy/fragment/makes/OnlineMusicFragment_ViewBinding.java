/*
 * Looks up OnlineMusicFragment's two RecyclerViews by id in a given root and assigns them to its
 * fields; unbind clears them once, and a second unbind throws IllegalStateException.
 */
package com.android.yz.pyy.fragment.makes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

/** 自动生成的类，用于获取控件id */
public class OnlineMusicFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public OnlineMusicFragment target;

  public OnlineMusicFragment_ViewBinding(OnlineMusicFragment target, View source) {
    this.target = target;

    // findRequiredView and castView throw if either id is missing or the view is not a
    // RecyclerView.
    target.tabRecyclerView =
        Utils.castView(
            Utils.findRequiredView(source, R.id.tab_recyclerView, "field 'tabRecyclerView'"),
            R.id.tab_recyclerView,
            "field 'tabRecyclerView'",
            RecyclerView.class);
    target.recyclerView =
        Utils.castView(
            Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
            R.id.recyclerView,
            "field 'recyclerView'",
            RecyclerView.class);
  }

  @Override
  public final void unbind() {
    OnlineMusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecyclerView = null;
    target.recyclerView = null;
  }
}
