/*
 * Connects AudioAddMusicActivity to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's widget type and stores it on the activity. It attaches one
 * debounced listener to each of nine clickable views, and every listener is routed to the
 * activity's onViewClicked. Those nine views are also kept in this object's own fields so unbind
 * can detach their listeners later. unbind must be called once, after construction, to null every
 * activity field and listener; a second call throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class AudioAddMusicActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The first unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  public AudioAddMusicActivity target;

  /**
   * These clickable views are kept only so unbind can clear their listeners. The activity's own
   * fields are nulled separately, so these copies must stay set until unbind runs.
   */
  public View backView;

  public View addAudioView;

  public View playView;

  public View changeAudioView;

  public View addAudioBgMusicView;

  public View playBgMusicView;

  public View changeAudioBgMusicView;

  public View previewView;

  public View exportView;

  /**
   * Fills the activity fields in layout order. A missing id makes findRequiredView throw, and a
   * wrong widget type makes castView throw, both with the quoted field description in the message.
   * Either failure stops construction partway: fields assigned so far stay set and later ones are
   * never assigned.
   */
  public AudioAddMusicActivity_ViewBinding(final AudioAddMusicActivity target, View source) {
    this.target = target;

    View view;
    // The status view is stored as a plain View without a cast, so any widget type carrying this
    // id is accepted.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    // For a clickable view, the same looked-up view is cast into the activity field, remembered in
    // a binding field for unbind, and then given its listener. The description string names both
    // the field and the onViewClicked method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    // The listener holds the activity, so a later click reaches target.onViewClicked with this
    // view as the argument.
    view.setOnClickListener(new AudioAddMusicActivity_ViewBinding$BackClickListener(target));
    // The title id comes from the butterknife.R class, while every other id in this constructor
    // comes from the app's R class.
    target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
    target.imgAddAudio = Utils.castView(view, R.id.img_add_audio, "field 'imgAddAudio'", ImageView.class);
    addAudioView = view;
    view.setOnClickListener(new AudioAddMusicActivity_ViewBinding$AddAudioClickListener(target));
    target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    // imgPlay and progressBar are plain fields with no listener; clicks for playback go to llPlay
    // below, not to this image.
    target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'onViewClicked'");
    target.llPlay = Utils.castView(view, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    playView = view;
    view.setOnClickListener(new AudioAddMusicActivity_ViewBinding$PlayClickListener(target));
    target.relativeHead = Utils.castView(Utils.findRequiredView(source, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    target.tvBgMusicName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'"), R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
    target.tvChangeAudio = Utils.castView(view, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
    changeAudioView = view;
    view.setOnClickListener(new AudioAddMusicActivity_ViewBinding$ChangeAudioClickListener(target));
    target.relativeInfo = Utils.castView(Utils.findRequiredView(source, R.id.relative_info, "field 'relativeInfo'"), R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
    // The background-music block mirrors the main audio block above: add image, head and play
    // images, progress bar, play layout and change text. Its clickable views each get their own
    // listener class.
    view = Utils.findRequiredView(source, R.id.img_add_audio_bg_music, "field 'imgAddAudioBgMusic' and method 'onViewClicked'");
    target.imgAddAudioBgMusic = Utils.castView(view, R.id.img_add_audio_bg_music, "field 'imgAddAudioBgMusic'", ImageView.class);
    addAudioBgMusicView = view;
    view.setOnClickListener(new AudioAddMusicActivity_ViewBinding$AddAudioBgMusicClickListener(target));
    target.imgHeadBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.img_head_bg_music, "field 'imgHeadBgMusic'"), R.id.img_head_bg_music, "field 'imgHeadBgMusic'", ImageView.class);
    target.imgPlayBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.img_play_bg_music, "field 'imgPlayBgMusic'"), R.id.img_play_bg_music, "field 'imgPlayBgMusic'", ImageView.class);
    target.progressBarBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.progressBar_bg_music, "field 'progressBarBgMusic'"), R.id.progressBar_bg_music, "field 'progressBarBgMusic'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_play_bg_music, "field 'llPlayBgMusic' and method 'onViewClicked'");
    target.llPlayBgMusic = Utils.castView(view, R.id.ll_play_bg_music, "field 'llPlayBgMusic'", LinearLayout.class);
    playBgMusicView = view;
    view.setOnClickListener(new AudioAddMusicActivity_ViewBinding$PlayBgMusicClickListener(target));
    target.relativeHeadBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.relative_head_bg_music, "field 'relativeHeadBgMusic'"), R.id.relative_head_bg_music, "field 'relativeHeadBgMusic'", RelativeLayout.class);
    target.tvTitleBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_bg_music, "field 'tvTitleBgMusic'"), R.id.tv_title_bg_music, "field 'tvTitleBgMusic'", TextView.class);
    target.tvBgMusicSource = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_music_source, "field 'tvBgMusicSource'"), R.id.tv_bg_music_source, "field 'tvBgMusicSource'", TextView.class);
    target.tvMusicSource = Utils.castView(Utils.findRequiredView(source, R.id.tv_music_source, "field 'tvMusicSource'"), R.id.tv_music_source, "field 'tvMusicSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_audio_bg_music, "field 'tvChangeAudioBgMusic' and method 'onViewClicked'");
    target.tvChangeAudioBgMusic = Utils.castView(view, R.id.tv_change_audio_bg_music, "field 'tvChangeAudioBgMusic'", TextView.class);
    changeAudioBgMusicView = view;
    view.setOnClickListener(new AudioAddMusicActivity_ViewBinding$ChangeAudioBgMusicClickListener(target));
    target.relativeInfoBgMusic = Utils.castView(Utils.findRequiredView(source, R.id.relative_info_bg_music, "field 'relativeInfoBgMusic'"), R.id.relative_info_bg_music, "field 'relativeInfoBgMusic'", RelativeLayout.class);
    // The sample-rate, bit-rate, volume and delay widgets below are bound without listeners, so
    // any SeekBar change handling has to be set up by the activity itself.
    target.sampleRate = Utils.castView(Utils.findRequiredView(source, R.id.sample_rate, "field 'sampleRate'"), R.id.sample_rate, "field 'sampleRate'", TextView.class);
    target.seekbarAnchorVolume = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'"), R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'", SeekBar.class);
    target.linearSampleRate = Utils.castView(Utils.findRequiredView(source, R.id.linear_sample_rate, "field 'linearSampleRate'"), R.id.linear_sample_rate, "field 'linearSampleRate'", LinearLayout.class);
    target.tvAnchorVolume = Utils.castView(Utils.findRequiredView(source, R.id.tv_anchor_volume, "field 'tvAnchorVolume'"), R.id.tv_anchor_volume, "field 'tvAnchorVolume'", TextView.class);
    target.bitRate = Utils.castView(Utils.findRequiredView(source, R.id.bit_rate, "field 'bitRate'"), R.id.bit_rate, "field 'bitRate'", TextView.class);
    target.seekbarBgVolume = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_bg_volume, "field 'seekbarBgVolume'"), R.id.seekbar_bg_volume, "field 'seekbarBgVolume'", SeekBar.class);
    target.linearBitRate = Utils.castView(Utils.findRequiredView(source, R.id.linear_bit_rate, "field 'linearBitRate'"), R.id.linear_bit_rate, "field 'linearBitRate'", LinearLayout.class);
    target.tvBgVolume = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_volume, "field 'tvBgVolume'"), R.id.tv_bg_volume, "field 'tvBgVolume'", TextView.class);
    target.textDelayTips = Utils.castView(Utils.findRequiredView(source, R.id.text_delay_tips, "field 'textDelayTips'"), R.id.text_delay_tips, "field 'textDelayTips'", TextView.class);
    target.seekbarTextDelay = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_text_delay, "field 'seekbarTextDelay'"), R.id.seekbar_text_delay, "field 'seekbarTextDelay'", SeekBar.class);
    target.linearTextDelay = Utils.castView(Utils.findRequiredView(source, R.id.linear_text_delay, "field 'linearTextDelay'"), R.id.linear_text_delay, "field 'linearTextDelay'", LinearLayout.class);
    target.tvTextDelay = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_delay, "field 'tvTextDelay'"), R.id.tv_text_delay, "field 'tvTextDelay'", TextView.class);
    target.musicDelayTips = Utils.castView(Utils.findRequiredView(source, R.id.music_delay_tips, "field 'musicDelayTips'"), R.id.music_delay_tips, "field 'musicDelayTips'", TextView.class);
    target.seekbarMusicDelay = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_music_delay, "field 'seekbarMusicDelay'"), R.id.seekbar_music_delay, "field 'seekbarMusicDelay'", SeekBar.class);
    target.linearMusicDelay = Utils.castView(Utils.findRequiredView(source, R.id.linear_music_delay, "field 'linearMusicDelay'"), R.id.linear_music_delay, "field 'linearMusicDelay'", LinearLayout.class);
    target.tvMusicDelay = Utils.castView(Utils.findRequiredView(source, R.id.tv_music_delay, "field 'tvMusicDelay'"), R.id.tv_music_delay, "field 'tvMusicDelay'", TextView.class);
    // tv_play gets PreviewClickListener, while PlayClickListener belongs to ll_play above; the
    // listener class names follow the binding fields, not the view ids.
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    previewView = view;
    view.setOnClickListener(new AudioAddMusicActivity_ViewBinding$PreviewClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
    target.tvExport = Utils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
    exportView = view;
    view.setOnClickListener(new AudioAddMusicActivity_ViewBinding$ExportClickListener(target));
  }

  /**
   * Releases every reference the binding created, clearing the activity fields first and then the
   * listeners on the nine remembered views. Calling it a second time throws because target is
   * already null.
   */
  @Override
  public final void unbind() {
    // Reads target into a local and clears the field before any nulling. The guard therefore trips
    // on every later call, while the rest of this method keeps working on the local copy.
    AudioAddMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added there needs a matching
    // line here, or the activity keeps holding that view after unbinding.
    target.viewStatus = null;
    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.imgAddAudio = null;
    target.imgHead = null;
    target.imgPlay = null;
    target.progressBar = null;
    target.llPlay = null;
    target.relativeHead = null;
    target.tvTitle = null;
    target.tvSpeaker = null;
    target.tvName = null;
    target.tvBgMusic = null;
    target.tvBgMusicName = null;
    target.tvChangeAudio = null;
    target.relativeInfo = null;
    target.imgAddAudioBgMusic = null;
    target.imgHeadBgMusic = null;
    target.imgPlayBgMusic = null;
    target.progressBarBgMusic = null;
    target.llPlayBgMusic = null;
    target.relativeHeadBgMusic = null;
    target.tvTitleBgMusic = null;
    target.tvBgMusicSource = null;
    target.tvMusicSource = null;
    target.tvChangeAudioBgMusic = null;
    target.relativeInfoBgMusic = null;
    target.sampleRate = null;
    target.seekbarAnchorVolume = null;
    target.linearSampleRate = null;
    target.tvAnchorVolume = null;
    target.bitRate = null;
    target.seekbarBgVolume = null;
    target.linearBitRate = null;
    target.tvBgVolume = null;
    target.textDelayTips = null;
    target.seekbarTextDelay = null;
    target.linearTextDelay = null;
    target.tvTextDelay = null;
    target.musicDelayTips = null;
    target.seekbarMusicDelay = null;
    target.linearMusicDelay = null;
    target.tvMusicDelay = null;
    target.tvPlay = null;
    target.tvExport = null;

    // Removing each listener drops the listener's reference to the activity, so the views no
    // longer keep it reachable. The view field is then cleared so the binding holds no view
    // either.
    backView.setOnClickListener(null);
    backView = null;
    addAudioView.setOnClickListener(null);
    addAudioView = null;
    playView.setOnClickListener(null);
    playView = null;
    changeAudioView.setOnClickListener(null);
    changeAudioView = null;
    addAudioBgMusicView.setOnClickListener(null);
    addAudioBgMusicView = null;
    playBgMusicView.setOnClickListener(null);
    playBgMusicView = null;
    changeAudioBgMusicView.setOnClickListener(null);
    changeAudioBgMusicView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    exportView.setOnClickListener(null);
    // After this line the binding holds no references. Because target stays null, the object
    // cannot be reused, and a new binding must be constructed.
    exportView = null;
  }
}
