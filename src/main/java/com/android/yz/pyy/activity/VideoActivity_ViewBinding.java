/*
 * Connects VideoActivity's view fields to the inflated layout and sends taps on the back row and
 * the go-make button to its onClick method. The constructor looks up each required view under the
 * source root and casts it to the field's type. unbind later nulls those fields and detaches both
 * listeners. The two kept View references exist only so unbind can detach the listeners, and
 * unbind may run once per binding.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public VideoActivity target;

  public View backView;

  public View goMakeView;

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming this field when the layout lacks the id, so
    // every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.playerView = Utils.castView(Utils.findRequiredView(source, R.id.video_view, "field 'playerView'"), R.id.video_view, "field 'playerView'", PlayerView.class);
    target.img_zb_head = Utils.castView(Utils.findRequiredView(source, R.id.img_zb_head, "field 'img_zb_head'"), R.id.img_zb_head, "field 'img_zb_head'", ImageView.class);
    target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_zb_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_zb_name, "field 'tv_zb_name'"), R.id.tv_zb_name, "field 'tv_zb_name'", TextView.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // tv_go_make has no field; it is looked up only to attach the click handler, and goMakeView
    // keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_go_make, "method 'onClick'");
    goMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public final void unbind() {
    VideoActivity target = this.target;
    // Clearing target first makes any later unbind stop here rather than touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.playerView = null;
    target.img_zb_head = null;
    target.tv_title = null;
    target.tv_zb_name = null;
    target.viewStatus = null;

    // Removing the listeners drops the anonymous handlers' reference back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    goMakeView.setOnClickListener(null);
    goMakeView = null;
  }
}
