/*
 * Binds ExportFormatFragment to its layout. The constructor looks up each annotated view by id in
 * source and casts it into the fragment's fields. It attaches one debounced click listener per
 * clickable row, and each listener forwards to the fragment's onClick, which switches on the view
 * id. The clickable views are also kept in this object's own fields so unbind can detach their
 * listeners. unbind undoes the constructor and may run only once, with the target field serving as
 * the already-unbound flag.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class ExportFormatFragment_ViewBinding implements Unbinder {
  public ExportFormatFragment target;

  public View clExportMp3View;

  public View clExportMp4View;

  public View clExportMp4SrtView;

  public View clExportSrtView;

  public View llDownloadPhoneView;

  public View llWechatView;

  public View llQqView;

  public View llCopyLinkView;

  public View tvCancelView;

  /**
   * Utils.findRequiredView throws if an id is absent from source, and the quoted description names
   * the field or method in the error. castView also throws when a view has the wrong type. A
   * layout mismatch therefore fails here rather than later as a null field.
   */
  public ExportFormatFragment_ViewBinding(final ExportFormatFragment target, View source) {
    this.target = target;

    View view;
    target.tvExportMp3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_export_mp3, "field 'tvExportMp3'"), R.id.tv_export_mp3, "field 'tvExportMp3'", TextView.class);
    target.viewMp3 = Utils.findRequiredView(source, R.id.view_mp3, "field 'viewMp3'");
    // The view variable is reused for each clickable row so the same reference can be cast into
    // the fragment field, remembered here, and given its listener.
    view = Utils.findRequiredView(source, R.id.cl_export_mp3, "field 'clExportMp3' and method 'onClick'");
    target.clExportMp3 = Utils.castView(view, R.id.cl_export_mp3, "field 'clExportMp3'", ConstraintLayout.class);
    clExportMp3View = view;
    // Every row gets its own listener instance, but all nine lead to the same target.onClick, so
    // the id switch there decides what a click does.
    view.setOnClickListener(new Mp3ClickListener(target));
    target.tvExportMp4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_export_mp4, "field 'tvExportMp4'"), R.id.tv_export_mp4, "field 'tvExportMp4'", TextView.class);
    target.viewMp4 = Utils.findRequiredView(source, R.id.view_mp4, "field 'viewMp4'");
    view = Utils.findRequiredView(source, R.id.cl_export_mp4, "field 'clExportMp4' and method 'onClick'");
    target.clExportMp4 = Utils.castView(view, R.id.cl_export_mp4, "field 'clExportMp4'", ConstraintLayout.class);
    clExportMp4View = view;
    view.setOnClickListener(new Mp4ClickListener(target));
    target.tvExportMp4Srt = Utils.castView(Utils.findRequiredView(source, R.id.tv_export_mp4_srt, "field 'tvExportMp4Srt'"), R.id.tv_export_mp4_srt, "field 'tvExportMp4Srt'", TextView.class);
    target.viewMp4Srt = Utils.findRequiredView(source, R.id.view_mp4_srt, "field 'viewMp4Srt'");
    view = Utils.findRequiredView(source, R.id.cl_export_mp4_srt, "field 'clExportMp4Srt' and method 'onClick'");
    target.clExportMp4Srt = Utils.castView(view, R.id.cl_export_mp4_srt, "field 'clExportMp4Srt'", ConstraintLayout.class);
    clExportMp4SrtView = view;
    view.setOnClickListener(new Mp4SrtClickListener(target));
    target.tvExportSrt = Utils.castView(Utils.findRequiredView(source, R.id.tv_export_srt, "field 'tvExportSrt'"), R.id.tv_export_srt, "field 'tvExportSrt'", TextView.class);
    target.viewSrt = Utils.findRequiredView(source, R.id.view_srt, "field 'viewSrt'");
    view = Utils.findRequiredView(source, R.id.cl_export_srt, "field 'clExportSrt' and method 'onClick'");
    target.clExportSrt = Utils.castView(view, R.id.cl_export_srt, "field 'clExportSrt'", ConstraintLayout.class);
    clExportSrtView = view;
    view.setOnClickListener(new SrtClickListener(target));
    target.tvDownloadPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_download_phone, "field 'tvDownloadPhone'"), R.id.tv_download_phone, "field 'tvDownloadPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_download_phone, "field 'llDownloadPhone' and method 'onClick'");
    target.llDownloadPhone = Utils.castView(view, R.id.ll_download_phone, "field 'llDownloadPhone'", LinearLayout.class);
    llDownloadPhoneView = view;
    view.setOnClickListener(new DownloadPhoneClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new WechatClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onClick'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    llQqView = view;
    view.setOnClickListener(new QqClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_copy_link, "field 'llCopyLink' and method 'onClick'");
    target.llCopyLink = Utils.castView(view, R.id.ll_copy_link, "field 'llCopyLink'", LinearLayout.class);
    llCopyLinkView = view;
    view.setOnClickListener(new CopyLinkClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
  }

  @Override
  public final void unbind() {
    ExportFormatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so it holds no views after unbinding.
    target.tvExportMp3 = null;
    target.viewMp3 = null;
    target.clExportMp3 = null;
    target.tvExportMp4 = null;
    target.viewMp4 = null;
    target.clExportMp4 = null;
    target.tvExportMp4Srt = null;
    target.viewMp4Srt = null;
    target.clExportMp4Srt = null;
    target.tvExportSrt = null;
    target.viewSrt = null;
    target.clExportSrt = null;
    target.tvDownloadPhone = null;
    target.llDownloadPhone = null;
    target.llWechat = null;
    target.llQq = null;
    target.llCopyLink = null;
    target.tvCancel = null;

    // Removing each listener cuts the link from the view back to the fragment. There is no null
    // check because the constructor either assigns all nine fields or throws.
    clExportMp3View.setOnClickListener(null);
    clExportMp3View = null;
    clExportMp4View.setOnClickListener(null);
    clExportMp4View = null;
    clExportMp4SrtView.setOnClickListener(null);
    clExportMp4SrtView = null;
    clExportSrtView.setOnClickListener(null);
    clExportSrtView = null;
    llDownloadPhoneView.setOnClickListener(null);
    llDownloadPhoneView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
    llCopyLinkView.setOnClickListener(null);
    llCopyLinkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
