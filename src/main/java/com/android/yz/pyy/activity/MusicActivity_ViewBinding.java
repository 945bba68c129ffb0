/*
 * Fills MusicActivity's view fields from a root view and gives the five clickable views debounced
 * listeners that forward to the activity's onClick. Each clickable view is also kept in its own
 * field so unbind can detach its listener. unbind works once: it clears target first, then nulls
 * the activity's view fields, then removes the listeners. A second call throws
 * IllegalStateException.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.viewpager.NoSlidingViewPager;
import butterknife.internal.Utils;

public class MusicActivity_ViewBinding implements Unbinder {
  public MusicActivity target;

  public View viewLlBack;

  public View viewOnlineMusic;

  public View viewLocalMusic;

  public View viewCancel;

  public View viewStatement;

  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new MusicBackClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_online_music, "field 'tvOnlineMusic' and method 'onClick'");
    target.tvOnlineMusic = Utils.castView(view, R.id.tv_online_music, "field 'tvOnlineMusic'", TextView.class);
    viewOnlineMusic = view;
    view.setOnClickListener(new OnlineMusicClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_local_music, "field 'tvLocalMusic' and method 'onClick'");
    target.tvLocalMusic = Utils.castView(view, R.id.tv_local_music, "field 'tvLocalMusic'", TextView.class);
    viewLocalMusic = view;
    view.setOnClickListener(new LocalMusicClickListener(target));
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", NoSlidingViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_statement, "field 'tvStatement' and method 'onClick'");
    target.tvStatement = Utils.castView(view, R.id.tv_statement, "field 'tvStatement'", TextView.class);
    viewStatement = view;
    view.setOnClickListener(new StatementClickListener(target));
    // viewStatus is a plain View, so it needs no cast and gets no listener.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
  }

  @Override
  public final void unbind() {
    MusicActivity target = this.target;
    // Because target is cleared before anything else, a repeated unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvOnlineMusic = null;
    target.tvLocalMusic = null;
    target.viewPager = null;
    target.tvCancel = null;
    target.rlTop = null;
    target.tvStatement = null;
    target.viewStatus = null;

    // Once the activity's fields are null, its switchTab returns early instead of using viewPager.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewOnlineMusic.setOnClickListener(null);
    viewOnlineMusic = null;
    viewLocalMusic.setOnClickListener(null);
    viewLocalMusic = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewStatement.setOnClickListener(null);
    viewStatement = null;
  }
}
