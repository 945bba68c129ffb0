/*
 * Binds sixteen views of the tools screen to a ToolsFragment and wires a click listener to each,
 * then undoes both in unbind. The constructor looks up each id under the source view and stores it
 * in the fragment's field, cast to ImageView for two of them and LinearLayout for the other
 * fourteen. It also keeps the raw view in a field here and attaches a debouncing listener that
 * forwards to ToolsFragment.onClick. Those kept views let unbind detach every listener after the
 * fragment's own fields are cleared. The constructor runs once per binding, and unbind may succeed
 * only once.
 */
package com.android.yz.pyy.fragment.homeFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class ToolsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  public ToolsFragment target;

  /**
   * This and each view field below holds a bound view only so that unbind can remove its click
   * listener; all are null after unbind.
   */
  public View extractTextView;

  public View talkDubView;

  public View concatView;

  public View changeVoiceView;

  public View modifyView;

  public View cuttingView;

  public View audioVideoView;

  public View volumeView;

  public View formatView;

  public View addBgView;

  public View audioSrtView;

  public View shortenMuteView;

  public View videoAudioView;

  public View tripleCoverView;

  public View videoSrtView;

  public View modifyMd5View;

  /**
   * findRequiredView throws IllegalStateException, quoting the given field and method description,
   * when the id is absent under source. castView throws likewise when the view is not of the
   * requested class.
   */
  public ToolsFragment_ViewBinding(ToolsFragment target, View source) {
    this.target = target;

    // One local is reused for every id, so each group of four statements must keep lookup, cast,
    // save and listener install in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_extract_text, "field 'ivExtractText' and method 'onClick'");
    target.ivExtractText = Utils.castView(view, R.id.iv_extract_text, "field 'ivExtractText'", ImageView.class);
    extractTextView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable has run, so a
    // quick double tap reaches the fragment once. All sixteen listeners call the same
    // fragment.onClick with the clicked view.
    view.setOnClickListener(new ExtractTextClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_talk_dub, "field 'ivTalkDub' and method 'onClick'");
    target.ivTalkDub = Utils.castView(view, R.id.iv_talk_dub, "field 'ivTalkDub'", ImageView.class);
    talkDubView = view;
    view.setOnClickListener(new TalkDubClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_concat, "field 'llConcat' and method 'onClick'");
    target.llConcat = Utils.castView(view, R.id.ll_concat, "field 'llConcat'", LinearLayout.class);
    concatView = view;
    view.setOnClickListener(new ConcatClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_change_voice, "field 'llChangeVoice' and method 'onClick'");
    target.llChangeVoice = Utils.castView(view, R.id.ll_change_voice, "field 'llChangeVoice'", LinearLayout.class);
    changeVoiceView = view;
    view.setOnClickListener(new ChangeVoiceClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_modify, "field 'llModify' and method 'onClick'");
    target.llModify = Utils.castView(view, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
    modifyView = view;
    view.setOnClickListener(new ModifyClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_cutting, "field 'llCutting' and method 'onClick'");
    target.llCutting = Utils.castView(view, R.id.ll_cutting, "field 'llCutting'", LinearLayout.class);
    cuttingView = view;
    view.setOnClickListener(new CuttingClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_audio_video, "field 'llAudioVideo' and method 'onClick'");
    target.llAudioVideo = Utils.castView(view, R.id.ll_audio_video, "field 'llAudioVideo'", LinearLayout.class);
    audioVideoView = view;
    view.setOnClickListener(new AudioVideoClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_volume, "field 'llVolume' and method 'onClick'");
    target.llVolume = Utils.castView(view, R.id.ll_volume, "field 'llVolume'", LinearLayout.class);
    volumeView = view;
    view.setOnClickListener(new VolumeClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_format, "field 'llFormat' and method 'onClick'");
    target.llFormat = Utils.castView(view, R.id.ll_format, "field 'llFormat'", LinearLayout.class);
    formatView = view;
    view.setOnClickListener(new FormatClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_add_bg, "field 'llAddBg' and method 'onClick'");
    target.llAddBg = Utils.castView(view, R.id.ll_add_bg, "field 'llAddBg'", LinearLayout.class);
    addBgView = view;
    view.setOnClickListener(new AddBgClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_audio_srt, "field 'llAudioSrt' and method 'onClick'");
    target.llAudioSrt = Utils.castView(view, R.id.ll_audio_srt, "field 'llAudioSrt'", LinearLayout.class);
    audioSrtView = view;
    view.setOnClickListener(new AudioSrtClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_shorten_mute, "field 'llShortenMute' and method 'onClick'");
    target.llShortenMute = Utils.castView(view, R.id.ll_shorten_mute, "field 'llShortenMute'", LinearLayout.class);
    shortenMuteView = view;
    view.setOnClickListener(new ShortenMuteClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_video_audio, "field 'llVideoAudio' and method 'onClick'");
    target.llVideoAudio = Utils.castView(view, R.id.ll_video_audio, "field 'llVideoAudio'", LinearLayout.class);
    videoAudioView = view;
    view.setOnClickListener(new VideoAudioClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_triple_cover, "field 'llTripleCover' and method 'onClick'");
    target.llTripleCover = Utils.castView(view, R.id.ll_triple_cover, "field 'llTripleCover'", LinearLayout.class);
    tripleCoverView = view;
    view.setOnClickListener(new TripleCoverClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_video_srt, "field 'llVideoSrt' and method 'onClick'");
    target.llVideoSrt = Utils.castView(view, R.id.ll_video_srt, "field 'llVideoSrt'", LinearLayout.class);
    videoSrtView = view;
    view.setOnClickListener(new VideoSrtClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_modify_md5, "field 'llModifyMd5' and method 'onClick'");
    target.llModifyMd5 = Utils.castView(view, R.id.ll_modify_md5, "field 'llModifyMd5'", LinearLayout.class);
    modifyMd5View = view;
    view.setOnClickListener(new ModifyMd5ClickListener(target));
  }

  /**
   * A second call throws IllegalStateException, because the first call has already set target to
   * null.
   */
  @Override
  public final void unbind() {
    // The local copy is needed because the field is cleared on the next lines while the fragment's
    // view fields still have to be nulled through it.
    ToolsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer refers to any view of this layout.
    target.ivExtractText = null;
    target.ivTalkDub = null;
    target.llConcat = null;
    target.llChangeVoice = null;
    target.llModify = null;
    target.llCutting = null;
    target.llAudioVideo = null;
    target.llVolume = null;
    target.llFormat = null;
    target.llAddBg = null;
    target.llAudioSrt = null;
    target.llShortenMute = null;
    target.llVideoAudio = null;
    target.llTripleCover = null;
    target.llVideoSrt = null;
    target.llModifyMd5 = null;

    // Removing each listener drops the view's reference to the fragment held in that listener's
    // fragment field. The saved view fields are used here because the fragment's own fields are
    // already null.
    extractTextView.setOnClickListener(null);
    extractTextView = null;
    talkDubView.setOnClickListener(null);
    talkDubView = null;
    concatView.setOnClickListener(null);
    concatView = null;
    changeVoiceView.setOnClickListener(null);
    changeVoiceView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    cuttingView.setOnClickListener(null);
    cuttingView = null;
    audioVideoView.setOnClickListener(null);
    audioVideoView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;
    formatView.setOnClickListener(null);
    formatView = null;
    addBgView.setOnClickListener(null);
    addBgView = null;
    audioSrtView.setOnClickListener(null);
    audioSrtView = null;
    shortenMuteView.setOnClickListener(null);
    shortenMuteView = null;
    videoAudioView.setOnClickListener(null);
    videoAudioView = null;
    tripleCoverView.setOnClickListener(null);
    tripleCoverView = null;
    videoSrtView.setOnClickListener(null);
    videoSrtView = null;
    modifyMd5View.setOnClickListener(null);
    modifyMd5View = null;
  }
}
