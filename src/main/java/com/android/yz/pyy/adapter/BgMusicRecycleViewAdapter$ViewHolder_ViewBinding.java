package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class BgMusicRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BgMusicRecycleViewAdapter.ViewHolder target;

  public BgMusicRecycleViewAdapter$ViewHolder_ViewBinding(BgMusicRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llShow = o0.c_2.a(o0.c_2.b(source, R.id.ll_show, "field 'llShow'"), R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.tvName = o0.c_2.a(o0.c_2.b(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = o0.c_2.a(o0.c_2.b(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgPlay = o0.c_2.a(o0.c_2.b(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.llPlay = o0.c_2.a(o0.c_2.b(source, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.progressBar = o0.c_2.a(o0.c_2.b(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public final void unbind() {
    BgMusicRecycleViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

    target.llShow = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgPlay = null;
    target.llPlay = null;
    target.progressBar = null;
  }
}
