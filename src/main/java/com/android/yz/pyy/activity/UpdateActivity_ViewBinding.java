/*
 * Binds an UpdateActivity to its layout. The constructor finds each required view by id and writes
 * it into the activity's fields. It also gives the back row and the download button debouncing
 * listeners that call the activity's onClick. unbind reverses this once, nulling the ten view
 * fields and detaching both listeners; a second call throws because target is already null.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class UpdateActivity_ViewBinding implements Unbinder {
  public UpdateActivity target;

  /**
   * These two fields are kept only so unbind can detach the listeners set on these views.
   */
  public View backView;

  public View downloadView;

  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // A failed lookup throws with the given description, so every id must exist in the inflated
    // layout. The back and download views are each looked up once and used both as fields and as
    // click targets.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new UpdateBackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.tvVersionCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_version_code, "field 'tvVersionCode'"), R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.tvUpdateInfo = Utils.castView(Utils.findRequiredView(source, R.id.tv_update_info, "field 'tvUpdateInfo'"), R.id.tv_update_info, "field 'tvUpdateInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", Button.class);
    downloadView = view;
    view.setOnClickListener(new UpdateDownloadClickListener(target));
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvUpdateText = Utils.castView(Utils.findRequiredView(source, R.id.tv_update_text, "field 'tvUpdateText'"), R.id.tv_update_text, "field 'tvUpdateText'", TextView.class);
    target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    // Reading target into a local and then nulling it makes unbind one-shot.
    UpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatus = null;
    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.tvVersionCode = null;
    target.tvUpdateInfo = null;
    target.btnDownload = null;
    target.progressBar = null;
    target.tvUpdateText = null;
    target.imgIcon = null;

    backView.setOnClickListener(null);
    backView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
