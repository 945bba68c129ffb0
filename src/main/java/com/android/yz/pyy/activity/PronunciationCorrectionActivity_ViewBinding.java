/*
 * Binds six views of a PronunciationCorrectionActivity layout onto the activity and forwards
 * clicks on three views to its onClick(View). unbind() clears those fields and listeners and may
 * be called only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class PronunciationCorrectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind() nulls it first, and its null check rejects a second call.
   */
  public PronunciationCorrectionActivity target;

  /**
   * The same View object as target.llBack, kept so its listener can be removed after that field is
   * cleared.
   */
  public View backView;

  /**
   * layout_back and layout_sure have no target fields, so these two fields are their only handles
   * for unbind().
   */
  public View layoutBackView;

  public View layoutSureView;

  /**
   * Every id below must exist in source with the expected type, otherwise findRequiredView or
   * castView throws IllegalStateException naming the binding.
   */
  public PronunciationCorrectionActivity_ViewBinding(final PronunciationCorrectionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    // All three listeners call the same target.onClick(v), and debouncing drops a repeat click
    // that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.layout_text = Utils.castView(Utils.findRequiredView(source, R.id.layout_text, "field 'layout_text'"), R.id.layout_text, "field 'layout_text'", com.google.android.flexbox.FlexboxLayout.class);
    target.relative_bottom = Utils.castView(Utils.findRequiredView(source, R.id.relative_bottom, "field 'relative_bottom'"), R.id.relative_bottom, "field 'relative_bottom'", LinearLayout.class);
    // Stored as a plain View with no cast, so any view type at this id is accepted.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sure, "method 'onClick'");
    layoutSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public final void unbind() {
    PronunciationCorrectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.layout_text = null;
    target.relative_bottom = null;
    target.viewStatus = null;

    // Removing each listener drops the reference it holds to the activity through its captured
    // target.
    backView.setOnClickListener(null);
    backView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutSureView.setOnClickListener(null);
    layoutSureView = null;
  }
}
