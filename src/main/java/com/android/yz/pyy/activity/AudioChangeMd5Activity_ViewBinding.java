/*
 * Looks up the views of the MD5-change screen in a source view tree and stores them in the fields
 * of an AudioChangeMd5Activity. Clicks on five of those views (back, add audio, tip, change audio
 * and export) all go to the activity's single onViewClicked handler, which tells them apart by
 * view id. The constructor does every lookup up front, and findRequiredView throws if an id is
 * missing, so the layout must contain every id listed here. The unbind method reverses all of this
 * once: it nulls the activity's fields, detaches the five listeners and drops the stored click
 * views.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class AudioChangeMd5Activity_ViewBinding implements Unbinder {
  public AudioChangeMd5Activity target;

  /**
   * The views that carry click listeners are kept here as well as in the target's fields, because
   * unbind nulls the target's fields first and still needs these references to detach the
   * listeners.
   */
  public View viewLlBack;

  public View viewImgAddAudio;

  public View viewLayoutTip;

  public View viewTvChangeAudio;

  public View viewTvExport;

  public AudioChangeMd5Activity_ViewBinding(final AudioChangeMd5Activity target, View source) {
    this.target = target;

    View view;
    // viewStatus is stored as a plain View with no cast, so any view type with this id is
    // accepted.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener drops a repeat tap that arrives right after a handled one, so one
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title id comes from the butterknife resource class rather than the app's own R, so the
    // inflated layout must contain a view with that library id.
    target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    // The description names both the field and the handler method, so an error about a missing
    // view reports what needed it.
    view = Utils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
    target.imgAddAudio = Utils.castView(view, R.id.img_add_audio, "field 'imgAddAudio'", ImageView.class);
    viewImgAddAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddVideo = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_video, "field 'tvAddVideo'"), R.id.tv_add_video, "field 'tvAddVideo'", TextView.class);
    target.layoutAddAudio = Utils.castView(Utils.findRequiredView(source, R.id.layout_add_audio, "field 'layoutAddAudio'"), R.id.layout_add_audio, "field 'layoutAddAudio'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_tip, "field 'layoutTip' and method 'onViewClicked'");
    target.layoutTip = Utils.castView(view, R.id.layout_tip, "field 'layoutTip'", LinearLayout.class);
    viewLayoutTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
    target.tvChangeAudio = Utils.castView(view, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
    viewTvChangeAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // videoView and the other views below without click handlers are only cast and assigned, with
    // nothing kept for unbind to detach.
    target.videoView = Utils.castView(Utils.findRequiredView(source, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'", VideoView.class);
    target.layoutVideo = Utils.castView(Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo'"), R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    target.tvOriginMd5 = Utils.castView(Utils.findRequiredView(source, R.id.tv_origin_md5, "field 'tvOriginMd5'"), R.id.tv_origin_md5, "field 'tvOriginMd5'", TextView.class);
    target.tvNewMd5 = Utils.castView(Utils.findRequiredView(source, R.id.tv_new_md5, "field 'tvNewMd5'"), R.id.tv_new_md5, "field 'tvNewMd5'", TextView.class);
    target.layoutMd5 = Utils.castView(Utils.findRequiredView(source, R.id.layout_md5, "field 'layoutMd5'"), R.id.layout_md5, "field 'layoutMd5'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
    target.tvExport = Utils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
    viewTvExport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    AudioChangeMd5Activity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so this object no longer holds on to the
    // activity.
    this.target = null;

    target.viewStatus = null;
    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.imgAddAudio = null;
    target.tvAddVideo = null;
    target.layoutAddAudio = null;
    target.layoutTip = null;
    target.tvChangeAudio = null;
    target.videoView = null;
    target.layoutVideo = null;
    target.tvOriginMd5 = null;
    target.tvNewMd5 = null;
    target.layoutMd5 = null;
    target.tvExport = null;

    // Removing each listener stops the views from calling onViewClicked on an activity whose view
    // fields are now null.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewImgAddAudio.setOnClickListener(null);
    viewImgAddAudio = null;
    viewLayoutTip.setOnClickListener(null);
    viewLayoutTip = null;
    viewTvChangeAudio.setOnClickListener(null);
    viewTvChangeAudio = null;
    viewTvExport.setOnClickListener(null);
    viewTvExport = null;
  }
}
