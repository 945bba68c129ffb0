/*
 * Binds the six views of a background-music list row into the holder's public fields, and clears
 * them again. The constructor looks up each id under the given root view and casts it to the
 * field's widget type. unbind nulls every field and can succeed only once per binding object.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class BgMusicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BgMusicRecycleViewAdapter.ViewHolder target;

  public BgMusicRecycleViewAdapter$ViewHolder_ViewBinding(BgMusicRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or the view is of
    // another class, so the row layout must contain all six ids.
    target.llShow = Utils.castView(Utils.findRequiredView(source, R.id.ll_show, "field 'llShow'"), R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.llPlay = Utils.castView(Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public final void unbind() {
    BgMusicRecycleViewAdapter.ViewHolder target = this.target;
    // Clearing target before the fields are nulled makes any later unbind call hit the check above
    // and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

    target.llShow = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgPlay = null;
    target.llPlay = null;
    target.progressBar = null;
  }
}
