/*
 * Wires the views of a fragment's inflated layout into that fragment's fields and routes clicks
 * from 36 views to its single onClick(View) method. The constructor walks the layout from top to
 * bottom. Each id is found under the source view with Utils.findRequiredView, cast with
 * Utils.castView to the field's declared type and stored on the fragment. Clickable views are also
 * kept in one of this object's view fields and given a listener that forwards to target.onClick.
 * unbind reverses this in two passes, first nulling the fragment's fields and then detaching each
 * stored listener, and it can succeed only once because a null target marks the bindings as
 * released.
 */
package com.android.yz.pyy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.widget.MakeEditText;
import com.android.yz.pyy.widget.MarqueeText;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and later release every
 * binding through one unbind call.
 */
public class MakeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set in the constructor and cleared first thing
   * in unbind, so null here means the bindings were already released and a second unbind throws.
   */
  public MakeFragment target;

  /**
   * Keeps the click source apart from target.ivTips because unbind nulls the fragment's fields
   * before it detaches listeners, so it needs its own reference to reach this view. Every viewXxx
   * field below follows the same rule: it is set once in the constructor, then used and nulled
   * once in unbind.
   */
  public View viewIvTips;

  public View viewIvClose;

  public View viewClCoupon;

  public View viewTvClear;

  public View viewLlSpeed;

  public View viewLlPitch;

  public View viewLlEmotion;

  public View viewLlBgMusic;

  public View viewRlPlay;

  public View viewTvSave;

  public View viewIvKeyboardHide;

  public View viewLlCurrentPlay;

  public View viewLlSelectPlay;

  public View viewLlInsertPause;

  public View viewLlContinuation;

  public View viewLlSymbolMute;

  public View viewLlParagraphMute;

  public View viewLlPartSpeed;

  public View viewTvStop;

  public View viewTvInsertPause;

  public View viewTvContinuation;

  public View viewTvAllParagraph;

  public View viewTvCurrParagraph;

  public View viewTvParagraphMute1;

  public View viewTvParagraphMute2;

  public View viewTvParagraphMute3;

  public View viewTvParagraphMute4;

  public View viewTvParagraphMute5;

  public View viewTvParagraphMute6;

  public View viewTvParagraphMute7;

  public View viewTvDefaultMute;

  public View viewLlMuteHide;

  public View viewTvDefaultPartSpeed;

  public View viewTvInsertSpeed;

  /**
   * Unlike most holders above, cl_more has no matching fragment field, so this is the only
   * reference through which unbind can remove its listener. viewTvChangeSpeaker below is the same
   * case.
   */
  public View viewClMore;

  public View viewTvChangeSpeaker;

  /**
   * Precondition: source must already contain every id used below, each with the expected widget
   * class. Any failed lookup or cast aborts the constructor part way, which leaves earlier
   * fragment fields set and earlier listeners attached while this object is never returned to the
   * caller.
   */
  public MakeFragment_ViewBinding(final MakeFragment target, View source) {
    this.target = target;

    // The description string goes into the exception message if R.id.iv_tips is absent. It names
    // "field 'ivTips' and method 'onClick'", which shows both the field and the click handler that
    // depend on this id.
    View view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onClick'");
    // castView checks the found view against ImageView.class. If the layout declared an
    // incompatible widget under iv_tips, binding stops here with an error naming field 'ivTips'
    // rather than failing later in fragment code.
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    // Stored before the listener is attached, so unbind can still find this exact view after
    // target.ivTips has been cleared.
    viewIvTips = view;
    // The anonymous listener captures the final constructor parameter target, not this.target.
    // Clearing the field in unbind therefore does not disconnect it; only the
    // setOnClickListener(null) call in unbind does.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The clicked view is passed through unchanged, so the fragment's one onClick receives
        // every click wired in this class and can tell the sources apart by the view it is given.
        target.onClick(v);
      }
    });
    // Fields bound without a listener need no holder field here, because unbind only has to null
    // them on the fragment. The nested call does the lookup and the cast in one expression, and
    // the required type is GifImageView from the gif library rather than a platform ImageView.
    target.ivMoreGif = Utils.castView(Utils.findRequiredView(source, R.id.iv_more_gif, "field 'ivMoreGif'"), R.id.iv_more_gif, "field 'ivMoreGif'", GifImageView.class);
    target.ivMore = Utils.castView(Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.marqueeText = Utils.castView(Utils.findRequiredView(source, R.id.marqueeText, "field 'marqueeText'"), R.id.marqueeText, "field 'marqueeText'", MarqueeText.class);
    // Reassigning the local view does not affect the previous entry, whose view was already copied
    // into viewIvTips and given its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // rlNotice and the text views tvCouponMoney through tvSecond are plain references. Of this
    // group, only cl_coupon further down also receives clicks.
    target.rlNotice = Utils.castView(Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice'"), R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.tvCouponMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_money, "field 'tvCouponMoney'"), R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponType = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'"), R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.tvDay = Utils.castView(Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay'"), R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.castView(Utils.findRequiredView(source, R.id.tv_hour, "field 'tvHour'"), R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.castView(Utils.findRequiredView(source, R.id.tv_minute, "field 'tvMinute'"), R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.castView(Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond'"), R.id.tv_second, "field 'tvSecond'", TextView.class);
    // cl_coupon is stored as a ConstraintLayout field and also made clickable. If the cast fails,
    // binding stops before setOnClickListener runs, so the layout type must match for the listener
    // to be attached at all.
    view = Utils.findRequiredView(source, R.id.cl_coupon, "field 'clCoupon' and method 'onClick'");
    target.clCoupon = Utils.castView(view, R.id.cl_coupon, "field 'clCoupon'", ConstraintLayout.class);
    viewClCoupon = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // etInput is cast to the app's MakeEditText, so the layout must declare that class or a
    // subclass at et_input. A plain EditText there would fail the castView type check.
    target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", MakeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // The speaker and setting labels are bound as references only. The listeners for this area go
    // on the ll_ rows further down, not on these text views.
    target.tvTextNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_number, "field 'tvTextNumber'"), R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    target.ivSpeakerHead = Utils.castView(Utils.findRequiredView(source, R.id.iv_speaker_head, "field 'ivSpeakerHead'"), R.id.iv_speaker_head, "field 'ivSpeakerHead'", ImageView.class);
    target.tvSpeakerName = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_name, "field 'tvSpeakerName'"), R.id.tv_speaker_name, "field 'tvSpeakerName'", TextView.class);
    target.tvSpeakerType = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_type, "field 'tvSpeakerType'"), R.id.tv_speaker_type, "field 'tvSpeakerType'", TextView.class);
    target.tvSpeakerEmotion = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_emotion, "field 'tvSpeakerEmotion'"), R.id.tv_speaker_emotion, "field 'tvSpeakerEmotion'", TextView.class);
    target.tvSpeakerStyle = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_style, "field 'tvSpeakerStyle'"), R.id.tv_speaker_style, "field 'tvSpeakerStyle'", TextView.class);
    target.tvSpeed = Utils.castView(Utils.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed'"), R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    // For a view bound both as a field and as a click source, one lookup result is used three
    // times: it is cast into the fragment field, stored in viewLlSpeed and given the forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_speed, "field 'llSpeed' and method 'onClick'");
    target.llSpeed = Utils.castView(view, R.id.ll_speed, "field 'llSpeed'", LinearLayout.class);
    viewLlSpeed = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPitch = Utils.castView(Utils.findRequiredView(source, R.id.tv_pitch, "field 'tvPitch'"), R.id.tv_pitch, "field 'tvPitch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pitch, "field 'llPitch' and method 'onClick'");
    target.llPitch = Utils.castView(view, R.id.ll_pitch, "field 'llPitch'", LinearLayout.class);
    viewLlPitch = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.ivEmotion = Utils.castView(Utils.findRequiredView(source, R.id.iv_emotion, "field 'ivEmotion'"), R.id.iv_emotion, "field 'ivEmotion'", ImageView.class);
    target.tvEmotion = Utils.castView(Utils.findRequiredView(source, R.id.tv_emotion, "field 'tvEmotion'"), R.id.tv_emotion, "field 'tvEmotion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_emotion, "field 'llEmotion' and method 'onClick'");
    target.llEmotion = Utils.castView(view, R.id.ll_emotion, "field 'llEmotion'", LinearLayout.class);
    viewLlEmotion = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg_music, "field 'llBgMusic' and method 'onClick'");
    target.llBgMusic = Utils.castView(view, R.id.ll_bg_music, "field 'llBgMusic'", LinearLayout.class);
    viewLlBgMusic = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // tvPlay and the two status images are plain references. Clicks for this area come only from
    // rl_play below.
    target.tvPlay = Utils.castView(Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay'"), R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.ivLeftStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_left_status, "field 'ivLeftStatus'"), R.id.iv_left_status, "field 'ivLeftStatus'", ImageView.class);
    target.ivRightStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_right_status, "field 'ivRightStatus'"), R.id.iv_right_status, "field 'ivRightStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onClick'");
    target.rlPlay = Utils.castView(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    viewRlPlay = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // tv_save follows rl_play with no plain bindings between them, and it still gets its own
    // holder and its own listener object.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.clBottom = Utils.castView(Utils.findRequiredView(source, R.id.cl_bottom, "field 'clBottom'"), R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.tvAuditionTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_audition_tip, "field 'tvAuditionTip'"), R.id.tv_audition_tip, "field 'tvAuditionTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_keyboard_hide, "field 'ivKeyboardHide' and method 'onClick'");
    target.ivKeyboardHide = Utils.castView(view, R.id.iv_keyboard_hide, "field 'ivKeyboardHide'", ImageView.class);
    viewIvKeyboardHide = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCurrentPlay = Utils.castView(Utils.findRequiredView(source, R.id.iv_current_play, "field 'ivCurrentPlay'"), R.id.iv_current_play, "field 'ivCurrentPlay'", ImageView.class);
    target.tvCurrentPlay = Utils.castView(Utils.findRequiredView(source, R.id.tv_current_play, "field 'tvCurrentPlay'"), R.id.tv_current_play, "field 'tvCurrentPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_current_play, "field 'llCurrentPlay' and method 'onClick'");
    target.llCurrentPlay = Utils.castView(view, R.id.ll_current_play, "field 'llCurrentPlay'", LinearLayout.class);
    viewLlCurrentPlay = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // ll_select_play through ll_part_speed each get a separate but identical forwarding listener.
    // Adding another clickable id means repeating the same lookup, cast, store and listener steps
    // here and adding a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.ll_select_play, "field 'llSelectPlay' and method 'onClick'");
    target.llSelectPlay = Utils.castView(view, R.id.ll_select_play, "field 'llSelectPlay'", LinearLayout.class);
    viewLlSelectPlay = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insert_pause, "field 'llInsertPause' and method 'onClick'");
    target.llInsertPause = Utils.castView(view, R.id.ll_insert_pause, "field 'llInsertPause'", LinearLayout.class);
    viewLlInsertPause = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_continuation, "field 'llContinuation' and method 'onClick'");
    target.llContinuation = Utils.castView(view, R.id.ll_continuation, "field 'llContinuation'", LinearLayout.class);
    viewLlContinuation = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_symbol_mute, "field 'llSymbolMute' and method 'onClick'");
    target.llSymbolMute = Utils.castView(view, R.id.ll_symbol_mute, "field 'llSymbolMute'", LinearLayout.class);
    viewLlSymbolMute = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paragraph_mute, "field 'llParagraphMute' and method 'onClick'");
    target.llParagraphMute = Utils.castView(view, R.id.ll_paragraph_mute, "field 'llParagraphMute'", LinearLayout.class);
    viewLlParagraphMute = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_part_speed, "field 'llPartSpeed' and method 'onClick'");
    target.llPartSpeed = Utils.castView(view, R.id.ll_part_speed, "field 'llPartSpeed'", LinearLayout.class);
    viewLlPartSpeed = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onClick'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    viewTvStop = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // llKeyboardShow receives no listener, although iv_keyboard_hide does, so taps on it never
    // reach target.onClick through this class.
    target.llKeyboardShow = Utils.castView(Utils.findRequiredView(source, R.id.ll_keyboard_show, "field 'llKeyboardShow'"), R.id.ll_keyboard_show, "field 'llKeyboardShow'", LinearLayout.class);
    target.clArea1 = Utils.castView(Utils.findRequiredView(source, R.id.cl_area1, "field 'clArea1'"), R.id.cl_area1, "field 'clArea1'", ConstraintLayout.class);
    target.clArea2 = Utils.castView(Utils.findRequiredView(source, R.id.cl_area2, "field 'clArea2'"), R.id.cl_area2, "field 'clArea2'", ConstraintLayout.class);
    target.tvPause = Utils.castView(Utils.findRequiredView(source, R.id.tv_pause, "field 'tvPause'"), R.id.tv_pause, "field 'tvPause'", TextView.class);
    // sbProgress3 is only stored. This class attaches no SeekBar change listener, so seek events
    // are not routed to onClick.
    target.sbProgress3 = Utils.castView(Utils.findRequiredView(source, R.id.sb_progress3, "field 'sbProgress3'"), R.id.sb_progress3, "field 'sbProgress3'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_insert_pause, "field 'tvInsertPause' and method 'onClick'");
    target.tvInsertPause = Utils.castView(view, R.id.tv_insert_pause, "field 'tvInsertPause'", TextView.class);
    viewTvInsertPause = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.clArea3 = Utils.castView(Utils.findRequiredView(source, R.id.cl_area3, "field 'clArea3'"), R.id.cl_area3, "field 'clArea3'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_continuation, "field 'tvContinuation' and method 'onClick'");
    target.tvContinuation = Utils.castView(view, R.id.tv_continuation, "field 'tvContinuation'", TextView.class);
    viewTvContinuation = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.clArea4 = Utils.castView(Utils.findRequiredView(source, R.id.cl_area4, "field 'clArea4'"), R.id.cl_area4, "field 'clArea4'", ConstraintLayout.class);
    target.clArea5 = Utils.castView(Utils.findRequiredView(source, R.id.cl_area5, "field 'clArea5'"), R.id.cl_area5, "field 'clArea5'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_paragraph, "field 'tvAllParagraph' and method 'onClick'");
    target.tvAllParagraph = Utils.castView(view, R.id.tv_all_paragraph, "field 'tvAllParagraph'", TextView.class);
    viewTvAllParagraph = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_curr_paragraph, "field 'tvCurrParagraph' and method 'onClick'");
    target.tvCurrParagraph = Utils.castView(view, R.id.tv_curr_paragraph, "field 'tvCurrParagraph'", TextView.class);
    viewTvCurrParagraph = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // The seven numbered ids from tv_paragraph_mute1 to tv_paragraph_mute7 each get their own
    // lookup, cast, holder field and listener. All seven holders must also be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_paragraph_mute1, "field 'tvParagraphMute1' and method 'onClick'");
    target.tvParagraphMute1 = Utils.castView(view, R.id.tv_paragraph_mute1, "field 'tvParagraphMute1'", TextView.class);
    viewTvParagraphMute1 = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paragraph_mute2, "field 'tvParagraphMute2' and method 'onClick'");
    target.tvParagraphMute2 = Utils.castView(view, R.id.tv_paragraph_mute2, "field 'tvParagraphMute2'", TextView.class);
    viewTvParagraphMute2 = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paragraph_mute3, "field 'tvParagraphMute3' and method 'onClick'");
    target.tvParagraphMute3 = Utils.castView(view, R.id.tv_paragraph_mute3, "field 'tvParagraphMute3'", TextView.class);
    viewTvParagraphMute3 = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paragraph_mute4, "field 'tvParagraphMute4' and method 'onClick'");
    target.tvParagraphMute4 = Utils.castView(view, R.id.tv_paragraph_mute4, "field 'tvParagraphMute4'", TextView.class);
    viewTvParagraphMute4 = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paragraph_mute5, "field 'tvParagraphMute5' and method 'onClick'");
    target.tvParagraphMute5 = Utils.castView(view, R.id.tv_paragraph_mute5, "field 'tvParagraphMute5'", TextView.class);
    viewTvParagraphMute5 = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paragraph_mute6, "field 'tvParagraphMute6' and method 'onClick'");
    target.tvParagraphMute6 = Utils.castView(view, R.id.tv_paragraph_mute6, "field 'tvParagraphMute6'", TextView.class);
    viewTvParagraphMute6 = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paragraph_mute7, "field 'tvParagraphMute7' and method 'onClick'");
    target.tvParagraphMute7 = Utils.castView(view, R.id.tv_paragraph_mute7, "field 'tvParagraphMute7'", TextView.class);
    viewTvParagraphMute7 = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default_mute, "field 'tvDefaultMute' and method 'onClick'");
    target.tvDefaultMute = Utils.castView(view, R.id.tv_default_mute, "field 'tvDefaultMute'", TextView.class);
    viewTvDefaultMute = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // ll_mute_hide is the click source for this group. iv_mute_hide and tv_mute_hide, bound right
    // after it, are plain references and get no clicks through this class.
    view = Utils.findRequiredView(source, R.id.ll_mute_hide, "field 'llMuteHide' and method 'onClick'");
    target.llMuteHide = Utils.castView(view, R.id.ll_mute_hide, "field 'llMuteHide'", LinearLayout.class);
    viewLlMuteHide = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.ivMuteHide = Utils.castView(Utils.findRequiredView(source, R.id.iv_mute_hide, "field 'ivMuteHide'"), R.id.iv_mute_hide, "field 'ivMuteHide'", ImageView.class);
    target.tvMuteHide = Utils.castView(Utils.findRequiredView(source, R.id.tv_mute_hide, "field 'tvMuteHide'"), R.id.tv_mute_hide, "field 'tvMuteHide'", TextView.class);
    // switchMute is cast to the platform Switch, and no checked-change listener is attached here.
    target.switchMute = Utils.castView(Utils.findRequiredView(source, R.id.switch_mute, "field 'switchMute'"), R.id.switch_mute, "field 'switchMute'", Switch.class);
    target.clArea6 = Utils.castView(Utils.findRequiredView(source, R.id.cl_area6, "field 'clArea6'"), R.id.cl_area6, "field 'clArea6'", ConstraintLayout.class);
    target.tvPartSpeed = Utils.castView(Utils.findRequiredView(source, R.id.tv_part_speed, "field 'tvPartSpeed'"), R.id.tv_part_speed, "field 'tvPartSpeed'", TextView.class);
    target.sbProgress7 = Utils.castView(Utils.findRequiredView(source, R.id.sb_progress7, "field 'sbProgress7'"), R.id.sb_progress7, "field 'sbProgress7'", SeekBar.class);
    // tv_default_part_speed and tv_insert_speed are the last views bound as a field plus a
    // listener. sbProgress7 before them gets no change listener, like sbProgress3.
    view = Utils.findRequiredView(source, R.id.tv_default_part_speed, "field 'tvDefaultPartSpeed' and method 'onClick'");
    target.tvDefaultPartSpeed = Utils.castView(view, R.id.tv_default_part_speed, "field 'tvDefaultPartSpeed'", TextView.class);
    viewTvDefaultPartSpeed = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insert_speed, "field 'tvInsertSpeed' and method 'onClick'");
    target.tvInsertSpeed = Utils.castView(view, R.id.tv_insert_speed, "field 'tvInsertSpeed'", TextView.class);
    viewTvInsertSpeed = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // clArea7 and clArea finish the plain field bindings, and everything after them is
    // listener-only.
    target.clArea7 = Utils.castView(Utils.findRequiredView(source, R.id.cl_area7, "field 'clArea7'"), R.id.cl_area7, "field 'clArea7'", ConstraintLayout.class);
    target.clArea = Utils.castView(Utils.findRequiredView(source, R.id.cl_area, "field 'clArea'"), R.id.cl_area, "field 'clArea'", ConstraintLayout.class);
    // There is no fragment field for cl_more, so the lookup skips castView and its description
    // names only the method. If cl_more is missing, the error therefore points at 'onClick' rather
    // than at a field.
    view = Utils.findRequiredView(source, R.id.cl_more, "method 'onClick'");
    viewClMore = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last binding and follows the same listener-only pattern as cl_more. As the final
    // step that can throw, a failure here leaves every earlier binding in place.
    view = Utils.findRequiredView(source, R.id.tv_change_speaker, "method 'onClick'");
    viewTvChangeSpeaker = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. A second call throws IllegalStateException because
   * this.target is already null.
   */
  @Override
  public final void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    MakeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a repeat call fails at the check above even
    // if this call throws later on.
    this.target = null;

    // Nulling the fragment's fields drops its references to the bound views. After this, fragment
    // code that reads any of them, such as target.etInput, gets null.
    target.ivTips = null;
    target.ivMoreGif = null;
    target.ivMore = null;
    target.marqueeText = null;
    target.ivClose = null;
    target.rlNotice = null;
    target.tvCouponMoney = null;
    target.tvCouponType = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.clCoupon = null;
    target.etInput = null;
    target.tvClear = null;
    target.tvTextNumber = null;
    target.ivSpeakerHead = null;
    target.tvSpeakerName = null;
    target.tvSpeakerType = null;
    target.tvSpeakerEmotion = null;
    target.tvSpeakerStyle = null;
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
    target.tvAuditionTip = null;
    target.ivKeyboardHide = null;
    target.ivCurrentPlay = null;
    target.tvCurrentPlay = null;
    target.llCurrentPlay = null;
    target.llSelectPlay = null;
    target.llInsertPause = null;
    target.llContinuation = null;
    target.llSymbolMute = null;
    target.llParagraphMute = null;
    target.llPartSpeed = null;
    target.tvStop = null;
    // Order within this block does not matter, since each line only writes null to one field of
    // the fragment.
    target.llKeyboardShow = null;
    target.clArea1 = null;
    target.clArea2 = null;
    target.tvPause = null;
    target.sbProgress3 = null;
    target.tvInsertPause = null;
    target.clArea3 = null;
    target.tvContinuation = null;
    target.clArea4 = null;
    target.clArea5 = null;
    target.tvAllParagraph = null;
    target.tvCurrParagraph = null;
    target.tvParagraphMute1 = null;
    target.tvParagraphMute2 = null;
    target.tvParagraphMute3 = null;
    target.tvParagraphMute4 = null;
    target.tvParagraphMute5 = null;
    target.tvParagraphMute6 = null;
    target.tvParagraphMute7 = null;
    target.tvDefaultMute = null;
    target.llMuteHide = null;
    target.ivMuteHide = null;
    target.tvMuteHide = null;
    target.switchMute = null;
    target.clArea6 = null;
    target.tvPartSpeed = null;
    target.sbProgress7 = null;
    target.tvDefaultPartSpeed = null;
    target.tvInsertSpeed = null;
    target.clArea7 = null;
    target.clArea = null;

    // Listeners are detached through the holder fields because the fragment fields were cleared
    // above, and cl_more and tv_change_speaker never had one. Setting null removes the view's link
    // to the listener object, which holds the fragment through its captured target.
    viewIvTips.setOnClickListener(null);
    viewIvTips = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewClCoupon.setOnClickListener(null);
    viewClCoupon = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewLlSpeed.setOnClickListener(null);
    viewLlSpeed = null;
    viewLlPitch.setOnClickListener(null);
    viewLlPitch = null;
    viewLlEmotion.setOnClickListener(null);
    viewLlEmotion = null;
    viewLlBgMusic.setOnClickListener(null);
    viewLlBgMusic = null;
    viewRlPlay.setOnClickListener(null);
    viewRlPlay = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvKeyboardHide.setOnClickListener(null);
    viewIvKeyboardHide = null;
    viewLlCurrentPlay.setOnClickListener(null);
    viewLlCurrentPlay = null;
    viewLlSelectPlay.setOnClickListener(null);
    viewLlSelectPlay = null;
    viewLlInsertPause.setOnClickListener(null);
    viewLlInsertPause = null;
    viewLlContinuation.setOnClickListener(null);
    viewLlContinuation = null;
    viewLlSymbolMute.setOnClickListener(null);
    viewLlSymbolMute = null;
    viewLlParagraphMute.setOnClickListener(null);
    viewLlParagraphMute = null;
    viewLlPartSpeed.setOnClickListener(null);
    viewLlPartSpeed = null;
    viewTvStop.setOnClickListener(null);
    viewTvStop = null;
    viewTvInsertPause.setOnClickListener(null);
    viewTvInsertPause = null;
    viewTvContinuation.setOnClickListener(null);
    viewTvContinuation = null;
    viewTvAllParagraph.setOnClickListener(null);
    viewTvAllParagraph = null;
    viewTvCurrParagraph.setOnClickListener(null);
    viewTvCurrParagraph = null;
    // The seven paragraph-mute holders are cleared in the same numbered order they were bound.
    viewTvParagraphMute1.setOnClickListener(null);
    viewTvParagraphMute1 = null;
    viewTvParagraphMute2.setOnClickListener(null);
    viewTvParagraphMute2 = null;
    viewTvParagraphMute3.setOnClickListener(null);
    viewTvParagraphMute3 = null;
    viewTvParagraphMute4.setOnClickListener(null);
    viewTvParagraphMute4 = null;
    viewTvParagraphMute5.setOnClickListener(null);
    viewTvParagraphMute5 = null;
    viewTvParagraphMute6.setOnClickListener(null);
    viewTvParagraphMute6 = null;
    viewTvParagraphMute7.setOnClickListener(null);
    viewTvParagraphMute7 = null;
    viewTvDefaultMute.setOnClickListener(null);
    viewTvDefaultMute = null;
    viewLlMuteHide.setOnClickListener(null);
    viewLlMuteHide = null;
    viewTvDefaultPartSpeed.setOnClickListener(null);
    viewTvDefaultPartSpeed = null;
    viewTvInsertSpeed.setOnClickListener(null);
    viewTvInsertSpeed = null;
    // cl_more and tv_change_speaker can be reached only through these holders. Without these lines
    // their listeners, and through them the fragment, would stay attached to the views.
    viewClMore.setOnClickListener(null);
    viewClMore = null;
    // Each holder is nulled right after its listener is removed, so once this line runs the object
    // holds no view or fragment references.
    viewTvChangeSpeaker.setOnClickListener(null);
    viewTvChangeSpeaker = null;
  }
}
