/*
 * Attaches the count text, the "ci" label, the top layout and the price view of a pack row to a
 * CiShuNumListRecycleAdapter.ViewHolder, and clears them on unbind. The holder reference is nulled
 * before the fields, so a second unbind throws IllegalStateException.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class CiShuNumListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CiShuNumListRecycleAdapter.ViewHolder target;

  public CiShuNumListRecycleAdapter$ViewHolder_ViewBinding(
      CiShuNumListRecycleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTextNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'"), R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.tv_ci = Utils.castView(Utils.findRequiredView(source, R.id.tv_ci, "field 'tv_ci'"), R.id.tv_ci, "field 'tv_ci'", TextView.class);
    // This is the only lookup cast to RelativeLayout; the adapter changes its background to mark
    // the checked pack.
    target.relativeTop = Utils.castView(Utils.findRequiredView(source, R.id.relative_top, "field 'relativeTop'"), R.id.relative_top, "field 'relativeTop'", RelativeLayout.class);
    target.tvRmb = Utils.castView(Utils.findRequiredView(source, R.id.tv_rmb, "field 'tvRmb'"), R.id.tv_rmb, "field 'tvRmb'", TextView.class);
  }

  @Override
  public final void unbind() {
    CiShuNumListRecycleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what lets the null check catch a repeated unbind.
    this.target = null;

    target.tvTextNum = null;
    target.tv_ci = null;
    target.relativeTop = null;
    target.tvRmb = null;
  }
}
