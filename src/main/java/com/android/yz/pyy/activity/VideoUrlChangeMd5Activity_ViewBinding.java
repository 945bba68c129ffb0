/*
 * Connects VideoUrlChangeMd5Activity to its inflated layout: the constructor looks up each
 * required view by id, stores four in the activity's fields and puts a click forwarder on four
 * others, keeping those clickable views here so unbind can detach them. A single unbind call
 * reverses all of it.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class VideoUrlChangeMd5Activity_ViewBinding implements Unbinder {
  public VideoUrlChangeMd5Activity target;

  public View backView;

  public View tipView;

  public View exportView;

  public View clearView;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view has the
   * wrong class, so the layout must contain every id used here.
   */
  public VideoUrlChangeMd5Activity_ViewBinding(final VideoUrlChangeMd5Activity target,
      View source) {
    this.target = target;

    View view;
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickForwarder(target));
    view = Utils.findRequiredView(source, R.id.layout_tip, "method 'onViewClicked'");
    tipView = view;
    view.setOnClickListener(new TipClickForwarder(target));
    view = Utils.findRequiredView(source, R.id.tv_export, "method 'onViewClicked'");
    exportView = view;
    view.setOnClickListener(new ExportClickForwarder(target));
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new ClearClickForwarder(target));
  }

  @Override
  public void unbind() {
    VideoUrlChangeMd5Activity target = this.target;
    // A second call to unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.viewStatus = null;
    target.title = null;
    target.tvRightBtn = null;
    target.etInput = null;
    // Removing listeners drops the forwarders, which hold the activity, so the views no longer
    // keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    exportView.setOnClickListener(null);
    exportView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
