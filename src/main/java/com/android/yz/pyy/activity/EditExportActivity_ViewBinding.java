/*
 * Wires EditExportActivity to its inflated layout. The constructor looks up each view by id,
 * stores typed references in the activity's fields, and attaches click listeners that each forward
 * to the activity's single onClick(View). The View fields here keep a second reference to every
 * clickable view so that unbind can detach its listener later. The constructor must run after the
 * layout exists, and unbind may run at most once; after it, the activity's bound fields are null.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class EditExportActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is what makes a second unbind call
   * fail.
   */
  public EditExportActivity target;

  /**
   * These raw views for each click target, through llMakeView, are held only so unbind can clear
   * their listeners.
   */
  public View tvLeftBtnView;

  public View llDeleteView;

  public View titleView;

  public View layoutExportMp3View;

  public View layoutExportMp4View;

  public View layoutExportMp4SrtView;

  public View layoutExportSrtView;

  public View imgPlayView;

  public View progressBarView;

  public View llLoopingPlayView;

  public View llMakeView;

  /**
   * Each findRequiredView call throws IllegalStateException naming the description string when the
   * id is missing, and castView throws when the view has a different type. A layout missing any of
   * these ids therefore fails here rather than later with a null field.
   */
  public EditExportActivity_ViewBinding(EditExportActivity target, View source) {
    this.target = target;

    // viewStatus and llPublicTitle are bound without a listener, so they have no matching View
    // field in this class.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    View view;
    // One local view serves the field cast, the unbind reference and the listener, so these steps
    // stay together for each id.
    view = Utils.findRequiredView(source, R.id.tv_left_btn, "field 'tvLeftBtn' and method 'onClick'");
    target.tvLeftBtn = Utils.castView(view, R.id.tv_left_btn, "field 'tvLeftBtn'", TextView.class);
    tvLeftBtnView = view;
    view.setOnClickListener(new LeftBtnClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onClick'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DeleteClickListener(target));
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, butterknife.R.id.title, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, butterknife.R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new TitleClickListener(target));
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWorkNums = Utils.castView(Utils.findRequiredView(source, R.id.tv_work_nums, "field 'tvWorkNums'"), R.id.tv_work_nums, "field 'tvWorkNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_export_mp3, "field 'layoutExportMp3' and method 'onClick'");
    target.layoutExportMp3 = Utils.castView(view, R.id.layout_export_mp3, "field 'layoutExportMp3'", LinearLayout.class);
    layoutExportMp3View = view;
    view.setOnClickListener(new ExportMp3ClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_export_mp4, "field 'layoutExportMp4' and method 'onClick'");
    target.layoutExportMp4 = Utils.castView(view, R.id.layout_export_mp4, "field 'layoutExportMp4'", LinearLayout.class);
    layoutExportMp4View = view;
    view.setOnClickListener(new ExportMp4ClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_export_mp4_srt, "field 'layoutExportMp4Srt' and method 'onClick'");
    target.layoutExportMp4Srt = Utils.castView(view, R.id.layout_export_mp4_srt, "field 'layoutExportMp4Srt'", LinearLayout.class);
    layoutExportMp4SrtView = view;
    view.setOnClickListener(new ExportMp4SrtClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_export_srt, "field 'layoutExportSrt' and method 'onClick'");
    target.layoutExportSrt = Utils.castView(view, R.id.layout_export_srt, "field 'layoutExportSrt'", LinearLayout.class);
    layoutExportSrtView = view;
    view.setOnClickListener(new ExportSrtClickListener(target));
    target.tvStartTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.seekbarProgress = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_progress, "field 'seekbarProgress'"), R.id.seekbar_progress, "field 'seekbarProgress'", SeekBar.class);
    target.tvEndTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClick'");
    target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    imgPlayView = view;
    view.setOnClickListener(new EditExportPlayClickListener(target));
    // The progress bar also gets a click listener, routed to the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar' and method 'onClick'");
    target.progressBar = Utils.castView(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    progressBarView = view;
    view.setOnClickListener(new ProgressBarClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_looping_play, "field 'llLoopingPlay' and method 'onClick'");
    target.llLoopingPlay = Utils.castView(view, R.id.ll_looping_play, "field 'llLoopingPlay'", LinearLayout.class);
    llLoopingPlayView = view;
    view.setOnClickListener(new LoopingPlayClickListener(target));
    // ll_make is bound only for its click, so no activity field is assigned and unbind has no
    // target field to null for it.
    view = Utils.findRequiredView(source, R.id.ll_make, "method 'onClick'");
    llMakeView = view;
    view.setOnClickListener(new MakeClickListener(target));
  }

  @Override
  public final void unbind() {
    EditExportActivity target = this.target;
    // this.target is cleared before the other steps, so any later unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Null the activity's view fields so it keeps no references to the views. The list matches the
    // fields assigned in the constructor.
    target.viewStatus = null;
    target.tvLeftBtn = null;
    target.llDelete = null;
    target.llPublicTitle = null;
    target.title = null;
    target.tvContent = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvWorkNums = null;
    target.layoutExportMp3 = null;
    target.layoutExportMp4 = null;
    target.layoutExportMp4Srt = null;
    target.layoutExportSrt = null;
    target.tvStartTime = null;
    target.seekbarProgress = null;
    target.tvEndTime = null;
    target.imgPlay = null;
    target.progressBar = null;
    target.llLoopingPlay = null;

    // Detach each listener before dropping the reference, because every listener holds the
    // activity and would keep it reachable through the view.
    tvLeftBtnView.setOnClickListener(null);
    tvLeftBtnView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    layoutExportMp3View.setOnClickListener(null);
    layoutExportMp3View = null;
    layoutExportMp4View.setOnClickListener(null);
    layoutExportMp4View = null;
    layoutExportMp4SrtView.setOnClickListener(null);
    layoutExportMp4SrtView = null;
    layoutExportSrtView.setOnClickListener(null);
    layoutExportSrtView = null;
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    progressBarView.setOnClickListener(null);
    progressBarView = null;
    llLoopingPlayView.setOnClickListener(null);
    llLoopingPlayView = null;
    llMakeView.setOnClickListener(null);
    llMakeView = null;
  }
}
