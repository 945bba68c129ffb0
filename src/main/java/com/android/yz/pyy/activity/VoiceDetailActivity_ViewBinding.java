/*
 * Binds VoiceDetailActivity to its layout: the constructor finds each required view by id, assigns
 * most of them to the activity's fields and attaches a dedicated forwarder to eleven clickable
 * views, each of which calls the activity's onClick with the view. The clickable views are also
 * kept in this object's own fields, because unbind needs them to remove the listeners after the
 * activity's references are cleared. Construction must happen once the layout is inflated, and
 * unbind may be called only once per binding.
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

public class VoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  public VoiceDetailActivity target;

  public View backView;

  public View titleView;

  public View exportMp3View;

  public View exportMp4View;

  public View exportMp4SrtView;

  public View exportSrtView;

  public View makeView;

  public View playView;

  public View progressBarView;

  public View loopingPlayView;

  public View deleteView;

  /**
   * Any missing id or a view of an unexpected class makes Butter Knife's Utils throw
   * IllegalStateException, leaving the activity partly bound with whatever fields were set before
   * the failure.
   */
  public VoiceDetailActivity_ViewBinding(final VoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // Views that are both fields and click targets are looked up once, then cast for the field and
    // reused for the listener, so field and listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DetailBackClickForwarder(target));
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, butterknife.R.id.title, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, butterknife.R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new TitleClickForwarder(target));
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWorkNums = Utils.castView(Utils.findRequiredView(source, R.id.tv_work_nums, "field 'tvWorkNums'"), R.id.tv_work_nums, "field 'tvWorkNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_export_mp3, "field 'layoutExportMp3' and method 'onClick'");
    target.layoutExportMp3 = Utils.castView(view, R.id.layout_export_mp3, "field 'layoutExportMp3'", LinearLayout.class);
    exportMp3View = view;
    view.setOnClickListener(new ExportMp3ClickForwarder(target));
    view = Utils.findRequiredView(source, R.id.layout_export_mp4, "field 'layoutExportMp4' and method 'onClick'");
    target.layoutExportMp4 = Utils.castView(view, R.id.layout_export_mp4, "field 'layoutExportMp4'", LinearLayout.class);
    exportMp4View = view;
    view.setOnClickListener(new ExportMp4ClickForwarder(target));
    view = Utils.findRequiredView(source, R.id.layout_export_mp4_srt, "field 'layoutExportMp4Srt' and method 'onClick'");
    target.layoutExportMp4Srt = Utils.castView(view, R.id.layout_export_mp4_srt, "field 'layoutExportMp4Srt'", LinearLayout.class);
    exportMp4SrtView = view;
    view.setOnClickListener(new ExportMp4SrtClickForwarder(target));
    view = Utils.findRequiredView(source, R.id.layout_export_srt, "field 'layoutExportSrt' and method 'onClick'");
    target.layoutExportSrt = Utils.castView(view, R.id.layout_export_srt, "field 'layoutExportSrt'", LinearLayout.class);
    exportSrtView = view;
    view.setOnClickListener(new ExportSrtClickForwarder(target));
    target.tvStartTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The seek bar and the two time labels are bound as plain fields without click forwarders; any
    // listener on the seek bar is left to the activity.
    target.seekbarProgress = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_progress, "field 'seekbarProgress'"), R.id.seekbar_progress, "field 'seekbarProgress'", SeekBar.class);
    target.tvEndTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_make, "field 'llMake' and method 'onClick'");
    target.llMake = Utils.castView(view, R.id.ll_make, "field 'llMake'", LinearLayout.class);
    makeView = view;
    view.setOnClickListener(new MakeClickForwarder(target));
    view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClick'");
    target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new PlayClickForwarder(target));
    // The progress bar is clickable too and reports to the same onClick as the play image.
    view = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar' and method 'onClick'");
    target.progressBar = Utils.castView(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    progressBarView = view;
    view.setOnClickListener(new ProgressBarClickForwarder(target));
    view = Utils.findRequiredView(source, R.id.ll_looping_play, "field 'llLoopingPlay' and method 'onClick'");
    target.llLoopingPlay = Utils.castView(view, R.id.ll_looping_play, "field 'llLoopingPlay'", LinearLayout.class);
    loopingPlayView = view;
    view.setOnClickListener(new LoopingPlayClickForwarder(target));
    // The delete view gets only a listener and no activity field, so unbind clears its listener
    // but has no target field to null.
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DeleteClickForwarder(target));
  }

  @Override
  public void unbind() {
    VoiceDetailActivity target = this.target;
    // Throws on a second call, since the first call sets target to null before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling the activity's fields lets the views be collected even if the activity outlives its
    // layout; target is a local copy so this still works after this.target is cleared.
    target.viewStatus = null;
    target.llBack = null;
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
    target.llMake = null;
    target.imgPlay = null;
    target.progressBar = null;
    target.llLoopingPlay = null;

    // Detaching each listener breaks the view-to-forwarder-to-activity chain; the View fields are
    // then nulled so this binding holds no views either.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    exportMp3View.setOnClickListener(null);
    exportMp3View = null;
    exportMp4View.setOnClickListener(null);
    exportMp4View = null;
    exportMp4SrtView.setOnClickListener(null);
    exportMp4SrtView = null;
    exportSrtView.setOnClickListener(null);
    exportSrtView = null;
    makeView.setOnClickListener(null);
    makeView = null;
    playView.setOnClickListener(null);
    playView = null;
    progressBarView.setOnClickListener(null);
    progressBarView = null;
    loopingPlayView.setOnClickListener(null);
    loopingPlayView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
