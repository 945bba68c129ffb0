/*
 * Wires the text upload screen's views into LiveVoiceTextActivity's fields and routes clicks on
 * back, clear, next and tip to its onClick. The constructor finds each view by id in the root
 * view, casts it to the field's type and stores it on the activity. It also keeps the four
 * clickable views itself so their listeners can be removed later. The constructor runs once, after
 * the layout exists; unbind may then run once, and a second call throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder; the activity's fields are non-null only between this
 * constructor and unbind.
 */
public class LiveVoiceTextActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is caught.
   */
  public LiveVoiceTextActivity target;

  public View llBackView;

  public View tvClearView;

  public View tvNextView;

  public View tvTipView;

  /**
   * Each lookup throws through ButterKnife's Utils if the id is missing from source or the view is
   * of the wrong class, so layout and field types must agree.
   */
  public LiveVoiceTextActivity_ViewBinding(LiveVoiceTextActivity target, View source) {
    this.target = target;

    View view;
    // viewStatus is looked up without a cast because its field is a plain View.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // Clickable views are looked up once into view, and that one reference serves the field, the
    // kept copy and the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.findRequiredViewAsType(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener from ButterKnife drops a click that follows one it has just handled,
    // so a double tap on next does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    // tvRightBtn is bound only as a field here; no click listener is set on it.
    target.tvRightBtn = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.findRequiredViewAsType(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTextNumber = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_text_number, "field 'tvTextNumber'"), R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.findRequiredViewAsType(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_tip is the fourth and last view routed to onClick, whose case for it opens the tips
    // dialog.
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clSpeaker = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.cl_speaker, "field 'clSpeaker'"), R.id.cl_speaker, "field 'clSpeaker'", ConstraintLayout.class);
    target.ivSpeakerHead = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.iv_speaker_head, "field 'ivSpeakerHead'"), R.id.iv_speaker_head, "field 'ivSpeakerHead'", ImageView.class);
    target.tvSpeakerName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_speaker_name, "field 'tvSpeakerName'"), R.id.tv_speaker_name, "field 'tvSpeakerName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvInitPrice = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_init_price, "field 'tvInitPrice'"), R.id.tv_init_price, "field 'tvInitPrice'", TextView.class);
    target.tvReferenceName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_reference_name, "field 'tvReferenceName'"), R.id.tv_reference_name, "field 'tvReferenceName'", TextView.class);
  }

  /**
   * Releases every view reference so the activity does not hold its layout after this point.
   */
  @Override
  public final void unbind() {
    LiveVoiceTextActivity target = this.target;
    // A repeated call finds target already null and fails here instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatus = null;
    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.etInput = null;
    target.tvClear = null;
    target.tvTextNumber = null;
    target.tvNext = null;
    target.tvTip = null;
    target.clSpeaker = null;
    target.ivSpeakerHead = null;
    target.tvSpeakerName = null;
    target.tvPrice = null;
    target.tvInitPrice = null;
    target.tvReferenceName = null;

    // Listeners are removed through the copies kept here, because the activity's fields were just
    // set to null.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
  }
}
