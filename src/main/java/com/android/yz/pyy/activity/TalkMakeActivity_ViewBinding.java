/*
 * Binds the widgets of a layout to the fields of a TalkMakeActivity and routes clicks on seventeen
 * of them to that activity's single onClick handler, using ButterKnife's runtime helpers. The
 * constructor looks up each view by resource id in the given source view, casts it to the widget
 * type the activity field expects, and stores it on the target. Clickable views are also kept in
 * this binding's own fields so that unbind can later detach their listeners. The constructor must
 * run once before the activity touches any bound field, and unbind is meant to be called once
 * afterwards; a second unbind throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class TalkMakeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here marks the binding as already
   * cleared, which is what unbind checks before doing anything.
   */
  public TalkMakeActivity target;

  /**
   * This field and the sixteen View fields below keep each view that received a click listener,
   * because the activity's fields are nulled before the listeners are removed, and unbind needs
   * these references to reach the views afterwards.
   */
  public View backView;

  public View clearView;

  public View correctView;

  public View sensitiveView;

  public View speedView;

  public View pitchView;

  public View emotionView;

  public View bgMusicView;

  public View playView;

  public View saveView;

  public View keyboardHideView;

  public View currentPlayView;

  public View insertPauseLayoutView;

  public View continuationLayoutView;

  public View stopView;

  public View insertPauseTextView;

  public View continuationTextView;

  /**
   * The source must already contain every listed id, because each lookup is required: a missing id
   * or a view of the wrong class throws IllegalStateException during construction, with the quoted
   * field description in the message, and leaves the activity partly bound.
   */
  public TalkMakeActivity_ViewBinding(TalkMakeActivity target, View source) {
    this.target = target;

    // No cast is applied here, so the view is stored as found, whatever its concrete class.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // Reused scratch variable for each view that gets both a field and a click listener; it is
    // reassigned before each such group, so nothing here depends on its earlier value.
    View view;
    // The description mentions both the field and the method because the same lookup serves both
    // bindings; the error message on failure names them both.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept here in addition to target.llBack so unbind can clear the listener even after the
    // activity field has been set to null.
    backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap on the back control reaches the activity's handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter, not this.target, so clearing
        // this.target in unbind does not stop it from calling the activity; only removing the
        // listener does.
        target.onClick(p0);
      }
    });
    // Views that only need a field, without a click handler, are looked up, cast and assigned in
    // one expression and are not kept in a binding field, so unbind has nothing to detach for
    // them.
    target.ivSpeakerHead = Utils.castView(Utils.findRequiredView(source, R.id.iv_speaker_head, "field 'ivSpeakerHead'"), R.id.iv_speaker_head, "field 'ivSpeakerHead'", ImageView.class);
    target.tvSpeakerName = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_name, "field 'tvSpeakerName'"), R.id.tv_speaker_name, "field 'tvSpeakerName'", TextView.class);
    target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick method with the clicked view as
        // argument, so the handler has to distinguish the controls by that view, for example by
        // its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_correct, "field 'tvCorrect' and method 'onClick'");
    target.tvCorrect = Utils.castView(view, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    correctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sensitive, "field 'tvSensitive' and method 'onClick'");
    target.tvSensitive = Utils.castView(view, R.id.tv_sensitive, "field 'tvSensitive'", TextView.class);
    sensitiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The word count, speed, pitch, emotion and music labels are bound without listeners; their
    // clicks, if any, are handled by the surrounding layouts bound next to them.
    target.tvWordsNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_words_num, "field 'tvWordsNum'"), R.id.tv_words_num, "field 'tvWordsNum'", TextView.class);
    target.tvSpeed = Utils.castView(Utils.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed'"), R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_speed, "field 'llSpeed' and method 'onClick'");
    target.llSpeed = Utils.castView(view, R.id.ll_speed, "field 'llSpeed'", LinearLayout.class);
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPitch = Utils.castView(Utils.findRequiredView(source, R.id.tv_pitch, "field 'tvPitch'"), R.id.tv_pitch, "field 'tvPitch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pitch, "field 'llPitch' and method 'onClick'");
    target.llPitch = Utils.castView(view, R.id.ll_pitch, "field 'llPitch'", LinearLayout.class);
    pitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEmotion = Utils.castView(Utils.findRequiredView(source, R.id.iv_emotion, "field 'ivEmotion'"), R.id.iv_emotion, "field 'ivEmotion'", ImageView.class);
    target.tvEmotion = Utils.castView(Utils.findRequiredView(source, R.id.tv_emotion, "field 'tvEmotion'"), R.id.tv_emotion, "field 'tvEmotion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_emotion, "field 'llEmotion' and method 'onClick'");
    target.llEmotion = Utils.castView(view, R.id.ll_emotion, "field 'llEmotion'", LinearLayout.class);
    emotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg_music, "field 'llBgMusic' and method 'onClick'");
    target.llBgMusic = Utils.castView(view, R.id.ll_bg_music, "field 'llBgMusic'", LinearLayout.class);
    bgMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPlay = Utils.castView(Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay'"), R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.ivLeftStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_left_status, "field 'ivLeftStatus'"), R.id.iv_left_status, "field 'ivLeftStatus'", ImageView.class);
    target.ivRightStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_right_status, "field 'ivRightStatus'"), R.id.iv_right_status, "field 'ivRightStatus'", ImageView.class);
    // The play control is a RelativeLayout, so the cast type differs from the LinearLayout rows
    // above; changing its element in the layout file without changing this class would make
    // construction throw.
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onClick'");
    target.rlPlay = Utils.castView(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a ConstraintLayout, so the layout element with this id must be that class or a
    // subclass for the cast to succeed.
    target.clBottom = Utils.castView(Utils.findRequiredView(source, R.id.cl_bottom, "field 'clBottom'"), R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_keyboard_hide, "field 'llKeyboardHide' and method 'onClick'");
    target.llKeyboardHide = Utils.castView(view, R.id.ll_keyboard_hide, "field 'llKeyboardHide'", LinearLayout.class);
    keyboardHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCurrentPlay = Utils.castView(Utils.findRequiredView(source, R.id.iv_current_play, "field 'ivCurrentPlay'"), R.id.iv_current_play, "field 'ivCurrentPlay'", ImageView.class);
    target.tvCurrentPlay = Utils.castView(Utils.findRequiredView(source, R.id.tv_current_play, "field 'tvCurrentPlay'"), R.id.tv_current_play, "field 'tvCurrentPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_current_play, "field 'llCurrentPlay' and method 'onClick'");
    target.llCurrentPlay = Utils.castView(view, R.id.ll_current_play, "field 'llCurrentPlay'", LinearLayout.class);
    currentPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two separate views lead to the insert-pause behaviour, this layout and the text view bound
    // further down, and each gets its own listener and its own field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_insert_pause, "field 'llInsertPause' and method 'onClick'");
    target.llInsertPause = Utils.castView(view, R.id.ll_insert_pause, "field 'llInsertPause'", LinearLayout.class);
    insertPauseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_continuation, "field 'llContinuation' and method 'onClick'");
    target.llContinuation = Utils.castView(view, R.id.ll_continuation, "field 'llContinuation'", LinearLayout.class);
    continuationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onClick'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields describe the keyboard-shown panel and its three areas; only the
    // insert-pause and continuation text views among them get click listeners.
    target.llKeyboardShow = Utils.castView(Utils.findRequiredView(source, R.id.ll_keyboard_show, "field 'llKeyboardShow'"), R.id.ll_keyboard_show, "field 'llKeyboardShow'", LinearLayout.class);
    target.tvTitle1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'"), R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvDesc1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc1, "field 'tvDesc1'"), R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.clArea1 = Utils.castView(Utils.findRequiredView(source, R.id.cl_area1, "field 'clArea1'"), R.id.cl_area1, "field 'clArea1'", ConstraintLayout.class);
    target.tvTitle2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'"), R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvDesc2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc2, "field 'tvDesc2'"), R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.tvPause = Utils.castView(Utils.findRequiredView(source, R.id.tv_pause, "field 'tvPause'"), R.id.tv_pause, "field 'tvPause'", TextView.class);
    target.tvPauseLeft = Utils.castView(Utils.findRequiredView(source, R.id.tv_pause_left, "field 'tvPauseLeft'"), R.id.tv_pause_left, "field 'tvPauseLeft'", TextView.class);
    target.tvPauseRight = Utils.castView(Utils.findRequiredView(source, R.id.tv_pause_right, "field 'tvPauseRight'"), R.id.tv_pause_right, "field 'tvPauseRight'", TextView.class);
    // The seek bar gets no listener here; any change listener on it has to be set by the activity
    // itself after binding.
    target.sbProgress = Utils.castView(Utils.findRequiredView(source, R.id.sb_progress, "field 'sbProgress'"), R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvPauseMin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pause_min, "field 'tvPauseMin'"), R.id.tv_pause_min, "field 'tvPauseMin'", TextView.class);
    target.tvPauseMax = Utils.castView(Utils.findRequiredView(source, R.id.tv_pause_max, "field 'tvPauseMax'"), R.id.tv_pause_max, "field 'tvPauseMax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_insert_pause, "field 'tvInsertPause' and method 'onClick'");
    target.tvInsertPause = Utils.castView(view, R.id.tv_insert_pause, "field 'tvInsertPause'", TextView.class);
    insertPauseTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clArea2 = Utils.castView(Utils.findRequiredView(source, R.id.cl_area2, "field 'clArea2'"), R.id.cl_area2, "field 'clArea2'", ConstraintLayout.class);
    target.tvTitle3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title3, "field 'tvTitle3'"), R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvDesc3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc3, "field 'tvDesc3'"), R.id.tv_desc3, "field 'tvDesc3'", TextView.class);
    // Second entry point for continuation next to the layout bound earlier; both forward to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.tv_continuation, "field 'tvContinuation' and method 'onClick'");
    target.tvContinuation = Utils.castView(view, R.id.tv_continuation, "field 'tvContinuation'", TextView.class);
    continuationTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clArea3 = Utils.castView(Utils.findRequiredView(source, R.id.cl_area3, "field 'clArea3'"), R.id.cl_area3, "field 'clArea3'", ConstraintLayout.class);
    // Last lookup; once it succeeds every field listed in unbind has a non-null value.
    target.clArea = Utils.castView(Utils.findRequiredView(source, R.id.cl_area, "field 'clArea'"), R.id.cl_area, "field 'clArea'", ConstraintLayout.class);
  }

  /**
   * Clears the binding so the activity no longer holds the views through these fields and the
   * views no longer call back into the activity through their listeners.
   */
  @Override
  public final void unbind() {
    // Read into a local first so the field can be nulled straight away while the local is still
    // used to clear the activity's fields.
    TalkMakeActivity target = this.target;
    // Calling unbind twice reaches this line with a null target and throws instead of failing
    // later on a null view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so a second call is rejected by the check above even if the
    // rest of this method throws.
    this.target = null;

    // Every field set in the constructor is set back to null, both the listener-bearing ones and
    // the plain ones, so later code in the activity that reads them sees null after unbinding.
    target.viewStatus = null;
    target.llBack = null;
    target.ivSpeakerHead = null;
    target.tvSpeakerName = null;
    target.etInput = null;
    target.tvClear = null;
    target.tvCorrect = null;
    target.tvSensitive = null;
    target.tvWordsNum = null;
    target.tvSpeed = null;
    target.llSpeed = null;
    target.tvPitch = null;
    target.llPitch = null;
    target.ivEmotion = null;
    target.tvEmotion = null;
    target.llEmotion = null;
    target.tvBgMusic = null;
    target.llBgMusic = null;
    target.tvPlay = null;
    target.ivLeftStatus = null;
    target.ivRightStatus = null;
    target.rlPlay = null;
    target.tvSave = null;
    target.clBottom = null;
    target.llKeyboardHide = null;
    target.ivCurrentPlay = null;
    target.tvCurrentPlay = null;
    target.llCurrentPlay = null;
    target.llInsertPause = null;
    target.llContinuation = null;
    target.tvStop = null;
    target.llKeyboardShow = null;
    target.tvTitle1 = null;
    target.tvDesc1 = null;
    target.clArea1 = null;
    target.tvTitle2 = null;
    target.tvDesc2 = null;
    target.tvPause = null;
    target.tvPauseLeft = null;
    target.tvPauseRight = null;
    target.sbProgress = null;
    target.tvPauseMin = null;
    target.tvPauseMax = null;
    target.tvInsertPause = null;
    target.clArea2 = null;
    target.tvTitle3 = null;
    target.tvDesc3 = null;
    target.tvContinuation = null;
    target.clArea3 = null;
    target.clArea = null;

    // Listeners are removed through the saved views rather than the activity's fields, which were
    // already nulled above; each call assumes the constructor finished, since a view left null by
    // a failed lookup would throw here.
    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    correctView.setOnClickListener(null);
    correctView = null;
    sensitiveView.setOnClickListener(null);
    sensitiveView = null;
    speedView.setOnClickListener(null);
    speedView = null;
    pitchView.setOnClickListener(null);
    pitchView = null;
    emotionView.setOnClickListener(null);
    emotionView = null;
    bgMusicView.setOnClickListener(null);
    bgMusicView = null;
    playView.setOnClickListener(null);
    playView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    keyboardHideView.setOnClickListener(null);
    keyboardHideView = null;
    currentPlayView.setOnClickListener(null);
    currentPlayView = null;
    insertPauseLayoutView.setOnClickListener(null);
    insertPauseLayoutView = null;
    continuationLayoutView.setOnClickListener(null);
    continuationLayoutView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    insertPauseTextView.setOnClickListener(null);
    insertPauseTextView = null;
    // After this line no view bound by this class keeps a reference to a listener that calls into
    // the activity.
    continuationTextView.setOnClickListener(null);
    continuationTextView = null;
  }
}
