/*
 * Connects a TutorialActivity to the views of its inflated layout. The constructor looks up each
 * required view by id and stores four of them in the activity's fields. It also gives seven
 * clickable rows a debouncing listener, and each listener forwards to the activity's single
 * onClick. Those rows are kept in fields here so that unbind can later detach their listeners and
 * drop every reference. After unbind the activity's view fields are null, and a second unbind
 * throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class TutorialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  public TutorialActivity target;

  /**
   * Each View field of this kind holds a row that received a click listener, kept only so unbind
   * can remove that listener.
   */
  public View backView;

  public View fastUseView;

  public View downloadView;

  public View toVideoView;

  public View addBgMusicView;

  public View exportMusicView;

  public View solveProblemView;

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the description string when the layout lacks the
    // id, so every id here must exist. The back row is both a field and a click target, so one
    // lookup serves the cast and the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new TutorialBackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // The remaining rows are not stored on the activity; only their listeners are wired. All of
    // them route to the same onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_fast_use, "method 'onClick'");
    fastUseView = view;
    view.setOnClickListener(new TutorialFastUseClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onClick'");
    downloadView = view;
    view.setOnClickListener(new TutorialDownloadClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_to_video, "method 'onClick'");
    toVideoView = view;
    view.setOnClickListener(new TutorialToVideoClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_add_bg_music, "method 'onClick'");
    addBgMusicView = view;
    view.setOnClickListener(new TutorialAddBgMusicClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_export_music_to_u, "method 'onClick'");
    exportMusicView = view;
    view.setOnClickListener(new TutorialExportMusicClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_solve_the_problem, "method 'onClick'");
    solveProblemView = view;
    view.setOnClickListener(new TutorialSolveProblemClickListener(target));
  }

  @Override
  public final void unbind() {
    // Copying to a local and nulling the field first makes the guard one-shot: any later call sees
    // null and throws.
    TutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.viewStatus = null;

    // Clearing each listener stops it keeping the activity reachable through views that may
    // outlive the binding.
    backView.setOnClickListener(null);
    backView = null;
    fastUseView.setOnClickListener(null);
    fastUseView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    toVideoView.setOnClickListener(null);
    toVideoView = null;
    addBgMusicView.setOnClickListener(null);
    addBgMusicView = null;
    exportMusicView.setOnClickListener(null);
    exportMusicView = null;
    solveProblemView.setOnClickListener(null);
    solveProblemView = null;
  }
}
