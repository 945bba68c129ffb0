/*
 * Attaches the five views of one list row to a CarMyRecycleAdapter.ViewHolder and later detaches
 * them. The constructor looks up each view by id in the row and casts it to its widget type.
 * unbind nulls the holder reference before it clears the fields, so a second call throws instead
 * of clearing fields that are already null.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class CarMyRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarMyRecycleAdapter.ViewHolder target;

  public CarMyRecycleAdapter$ViewHolder_ViewBinding(CarMyRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the row, and castView throws if the view
    // is not an ImageView, so the row layout must hold all five ids with matching widget types.
    target.iv_select = Utils.castView(Utils.findRequiredView(source, R.id.iv_select, "field 'iv_select'"), R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_carmy_code = Utils.castView(Utils.findRequiredView(source, R.id.tv_carmy_code, "field 'tv_carmy_code'"), R.id.tv_carmy_code, "field 'tv_carmy_code'", TextView.class);
    target.tv_carmy_day = Utils.castView(Utils.findRequiredView(source, R.id.tv_carmy_day, "field 'tv_carmy_day'"), R.id.tv_carmy_day, "field 'tv_carmy_day'", TextView.class);
    target.tv_carmy_viptype = Utils.castView(Utils.findRequiredView(source, R.id.tv_carmy_viptype, "field 'tv_carmy_viptype'"), R.id.tv_carmy_viptype, "field 'tv_carmy_viptype'", TextView.class);
    target.tv_carmy_use = Utils.castView(Utils.findRequiredView(source, R.id.tv_carmy_use, "field 'tv_carmy_use'"), R.id.tv_carmy_use, "field 'tv_carmy_use'", TextView.class);
  }

  @Override
  public final void unbind() {
    CarMyRecycleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes the null check above catch a repeated unbind.
    this.target = null;

    target.iv_select = null;
    target.tv_carmy_code = null;
    target.tv_carmy_day = null;
    target.tv_carmy_viptype = null;
    target.tv_carmy_use = null;
  }
}
