/*
 * Binds TalkDubActivity's layout views to its fields and wires its click handlers, in the form
 * ButterKnife generates for an annotated activity. The constructor looks each view up under the
 * source view by resource id, casts it to the field's type and assigns it to the target; clickable
 * views also get a listener object built around the activity and are kept in this binding's own
 * fields. unbind reverses that: it nulls the target's fields, detaches every listener it set and
 * clears its own references, and may run only once per binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class TalkDubActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null and treats an already-null value as a
   * second unbind.
   */
  public TalkDubActivity target;

  /**
   * Each view* field holds a view that was given a click listener, so unbind can detach it after
   * the target's own fields are cleared; viewLlBack has no matching field on the target.
   */
  public View viewTvRightBtn;

  public View viewLlLeft;

  public View viewLlRight;

  public View viewLlBgMusic;

  public View viewLlEffect;

  public View viewTvSend;

  public View viewLlMoreSpeaker;

  public View viewRlPlay;

  public View viewTvSave;

  public View viewTvStop;

  public View viewLlBack;

  /**
   * Requires source to contain every listed id: Utils.findRequiredView throws
   * IllegalStateException if one is missing and Utils.castView throws if the view has another
   * type, with the quoted description naming the field, so the layout and the activity's fields
   * must change together.
   */
  public TalkDubActivity_ViewBinding(final TalkDubActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the target field, kept in a view*
    // field for unbind, then given its listener.
    View view;
    // viewStatus is stored as a plain View, so no cast is needed.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    // The description names both the field and onClick so a lookup failure points at both
    // bindings; for example a layout without tv_right_btn fails here, before any listener is set.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    viewTvRightBtn = view;
    view.setOnClickListener(new TalkDubRightBtnClickListener(target));
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivLeft = Utils.castView(Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"), R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.castView(Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    // LeftClickListener, like the Right, BgMusic, Effect, Send, MoreSpeaker, Save and Stop
    // listeners below, only passes the view to target.onClick, so the activity tells these
    // controls apart by the view it receives.
    view.setOnClickListener(new LeftClickListener(target));
    target.ivRight = Utils.castView(Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.castView(Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    viewLlRight = view;
    view.setOnClickListener(new RightClickListener(target));
    target.ivBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_music, "field 'ivBgMusic'"), R.id.iv_bg_music, "field 'ivBgMusic'", ImageView.class);
    target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg_music, "field 'llBgMusic' and method 'onClick'");
    target.llBgMusic = Utils.castView(view, R.id.ll_bg_music, "field 'llBgMusic'", LinearLayout.class);
    viewLlBgMusic = view;
    view.setOnClickListener(new BgMusicClickListener(target));
    target.ivEffect = Utils.castView(Utils.findRequiredView(source, R.id.iv_effect, "field 'ivEffect'"), R.id.iv_effect, "field 'ivEffect'", ImageView.class);
    target.tvEffect = Utils.castView(Utils.findRequiredView(source, R.id.tv_effect, "field 'tvEffect'"), R.id.tv_effect, "field 'tvEffect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_effect, "field 'llEffect' and method 'onClick'");
    target.llEffect = Utils.castView(view, R.id.ll_effect, "field 'llEffect'", LinearLayout.class);
    viewLlEffect = view;
    view.setOnClickListener(new EffectClickListener(target));
    // The input field and the speaker list are bound as fields only; this binding attaches no
    // listener to either of them.
    target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new SendClickListener(target));
    target.rvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.rv_speaker, "field 'rvSpeaker'"), R.id.rv_speaker, "field 'rvSpeaker'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_speaker, "field 'llMoreSpeaker' and method 'onClick'");
    target.llMoreSpeaker = Utils.castView(view, R.id.ll_more_speaker, "field 'llMoreSpeaker'", LinearLayout.class);
    viewLlMoreSpeaker = view;
    view.setOnClickListener(new MoreSpeakerClickListener(target));
    target.tvPlay = Utils.castView(Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay'"), R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.ivLeftStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_left_status, "field 'ivLeftStatus'"), R.id.iv_left_status, "field 'ivLeftStatus'", ImageView.class);
    target.ivRightStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_right_status, "field 'ivRightStatus'"), R.id.iv_right_status, "field 'ivRightStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onClick'");
    target.rlPlay = Utils.castView(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    viewRlPlay = view;
    view.setOnClickListener(new TalkDubPlayClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new SaveClickListener(target));
    target.clBottom = Utils.castView(Utils.findRequiredView(source, R.id.cl_bottom, "field 'clBottom'"), R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    // sbProgress, tvPauseMin and tvPauseMax are bound as fields only; this binding sets no
    // listener on the seek bar.
    target.sbProgress = Utils.castView(Utils.findRequiredView(source, R.id.sb_progress, "field 'sbProgress'"), R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvPauseMin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pause_min, "field 'tvPauseMin'"), R.id.tv_pause_min, "field 'tvPauseMin'", TextView.class);
    target.tvPauseMax = Utils.castView(Utils.findRequiredView(source, R.id.tv_pause_max, "field 'tvPauseMax'"), R.id.tv_pause_max, "field 'tvPauseMax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onClick'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    viewTvStop = view;
    view.setOnClickListener(new StopClickListener(target));
    target.clKeyboardShow = Utils.castView(Utils.findRequiredView(source, R.id.cl_keyboard_show, "field 'clKeyboardShow'"), R.id.cl_keyboard_show, "field 'clKeyboardShow'", ConstraintLayout.class);
    target.group = Utils.castView(Utils.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'", Group.class);
    // ll_back has no field on the activity; only its click is bound, so the description mentions
    // just the method and the view is held only in viewLlBack.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new TalkDubBackClickListener(target));
  }

  /**
   * Undoes the constructor's bindings; call it at most once, since a second call finds target null
   * and throws IllegalStateException.
   */
  @Override
  public final void unbind() {
    TalkDubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released from here on and any repeat call is
    // rejected.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected while the activity lives on;
    // code that touches these fields after unbind sees null.
    target.viewStatus = null;
    target.title = null;
    target.tvRightBtn = null;
    target.recyclerView = null;
    target.ivLeft = null;
    target.tvLeft = null;
    target.llLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.ivBgMusic = null;
    target.tvBgMusic = null;
    target.llBgMusic = null;
    target.ivEffect = null;
    target.tvEffect = null;
    target.llEffect = null;
    target.etInput = null;
    target.tvSend = null;
    target.rvSpeaker = null;
    target.llMoreSpeaker = null;
    target.tvPlay = null;
    target.ivLeftStatus = null;
    target.ivRightStatus = null;
    target.rlPlay = null;
    target.tvSave = null;
    target.clBottom = null;
    target.sbProgress = null;
    target.tvPauseMin = null;
    target.tvPauseMax = null;
    target.tvStop = null;
    target.clKeyboardShow = null;
    target.group = null;

    // Each listener was built with the activity, so detaching it stops the view from keeping the
    // activity reachable through its click handler.
    viewTvRightBtn.setOnClickListener(null);
    viewTvRightBtn = null;
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
    viewLlBgMusic.setOnClickListener(null);
    viewLlBgMusic = null;
    viewLlEffect.setOnClickListener(null);
    viewLlEffect = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewLlMoreSpeaker.setOnClickListener(null);
    viewLlMoreSpeaker = null;
    viewRlPlay.setOnClickListener(null);
    viewRlPlay = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvStop.setOnClickListener(null);
    viewTvStop = null;
    // viewLlBack is detached last; with no target field it was reachable only through this
    // binding.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
