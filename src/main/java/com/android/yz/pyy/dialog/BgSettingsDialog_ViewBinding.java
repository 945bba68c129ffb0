/*
 * Binds a BgSettingsDialog to its inflated view tree. The constructor looks up each required view
 * by resource id, casts it to the widget type the matching dialog field holds, and stores it on
 * the dialog. For the eight clickable views it attaches a debouncing listener that forwards the
 * click to the dialog's onClick. unbind undoes this exactly once: it clears every dialog field it
 * set, detaches the eight listeners and drops its own view references. The expected order is to
 * construct once and then call unbind at most once.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class BgSettingsDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  public BgSettingsDialog target;

  /**
   * This and the next seven View fields exist only so unbind can reach the clickable views and
   * remove their listeners. Cancel and ok have no field on the dialog, so these are the only
   * references to them.
   */
  public View layoutBgDelayMinusView;

  public View layoutBgDelayPlusView;

  public View layoutSpeakerDelayMinusView;

  public View layoutSpeakerDelayPlusView;

  public View tvAddBgmusicView;

  public View tvRemoveBgMusicView;

  public View tvCancelView;

  public View tvOkView;

  /**
   * Every listed id must exist in source with the expected widget type. ButterKnife's
   * findRequiredView fails on a missing id and castView fails on a wrong type, so renaming or
   * retyping one of these views in the layout breaks binding here. The description strings are
   * used only to build that error message.
   */
  public BgSettingsDialog_ViewBinding(BgSettingsDialog target, View source) {
    this.target = target;

    View view;
    target.tv_zb_vol_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_zb_vol_value, "field 'tv_zb_vol_value'"), R.id.tv_zb_vol_value, "field 'tv_zb_vol_value'", TextView.class);
    target.seekbar_zb_vol = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_zb_vol, "field 'seekbar_zb_vol'"), R.id.seekbar_zb_vol, "field 'seekbar_zb_vol'", SeekBar.class);
    target.tv_bg_vol = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_vol, "field 'tv_bg_vol'"), R.id.tv_bg_vol, "field 'tv_bg_vol'", TextView.class);
    target.tv_bg_vol_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_vol_value, "field 'tv_bg_vol_value'"), R.id.tv_bg_vol_value, "field 'tv_bg_vol_value'", TextView.class);
    target.seekbar_bg_vol = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_bg_vol, "field 'seekbar_bg_vol'"), R.id.seekbar_bg_vol, "field 'seekbar_bg_vol'", SeekBar.class);
    target.tv_bg_reduce = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_reduce, "field 'tv_bg_reduce'"), R.id.tv_bg_reduce, "field 'tv_bg_reduce'", TextView.class);
    target.checkbox_bg_reduce = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_bg_reduce, "field 'checkbox_bg_reduce'"), R.id.checkbox_bg_reduce, "field 'checkbox_bg_reduce'", Switch.class);
    target.tv_bg_delay = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_delay, "field 'tv_bg_delay'"), R.id.tv_bg_delay, "field 'tv_bg_delay'", TextView.class);
    // A view that is both a field and a click target is looked up once into 'view'. It is then
    // cast for the dialog field and also kept here for unbind. Its description string names both
    // uses, so a failure points at either.
    view = Utils.findRequiredView(source, R.id.layout_bg_delay_minus, "field 'layout_bg_delay_minus' and method 'onClick'");
    target.layout_bg_delay_minus = Utils.castView(view, R.id.layout_bg_delay_minus, "field 'layout_bg_delay_minus'", LinearLayout.class);
    layoutBgDelayMinusView = view;
    // Each listener holds a reference to the dialog. Removing it in unbind stops the view from
    // keeping the dialog reachable.
    view.setOnClickListener(new LayoutBgDelayMinusClick(target));
    target.iv_bg_delay_minus = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_delay_minus, "field 'iv_bg_delay_minus'"), R.id.iv_bg_delay_minus, "field 'iv_bg_delay_minus'", ImageView.class);
    target.tv_bg_delay_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_delay_value, "field 'tv_bg_delay_value'"), R.id.tv_bg_delay_value, "field 'tv_bg_delay_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bg_delay_plus, "field 'layout_bg_delay_plus' and method 'onClick'");
    target.layout_bg_delay_plus = Utils.castView(view, R.id.layout_bg_delay_plus, "field 'layout_bg_delay_plus'", LinearLayout.class);
    layoutBgDelayPlusView = view;
    view.setOnClickListener(new LayoutBgDelayPlusClick(target));
    target.iv_bg_delay_plus = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_delay_plus, "field 'iv_bg_delay_plus'"), R.id.iv_bg_delay_plus, "field 'iv_bg_delay_plus'", ImageView.class);
    target.tv_speaker_delay = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_delay, "field 'tv_speaker_delay'"), R.id.tv_speaker_delay, "field 'tv_speaker_delay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_speaker_delay_minus, "field 'layout_speaker_delay_minus' and method 'onClick'");
    target.layout_speaker_delay_minus = Utils.castView(view, R.id.layout_speaker_delay_minus, "field 'layout_speaker_delay_minus'", LinearLayout.class);
    layoutSpeakerDelayMinusView = view;
    view.setOnClickListener(new LayoutSpeakerDelayMinusClick(target));
    target.iv_speaker_delay_minus = Utils.castView(Utils.findRequiredView(source, R.id.iv_speaker_delay_minus, "field 'iv_speaker_delay_minus'"), R.id.iv_speaker_delay_minus, "field 'iv_speaker_delay_minus'", ImageView.class);
    target.tv_speaker_delay_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_delay_value, "field 'tv_speaker_delay_value'"), R.id.tv_speaker_delay_value, "field 'tv_speaker_delay_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_speaker_delay_plus, "field 'layout_speaker_delay_plus' and method 'onClick'");
    target.layout_speaker_delay_plus = Utils.castView(view, R.id.layout_speaker_delay_plus, "field 'layout_speaker_delay_plus'", LinearLayout.class);
    layoutSpeakerDelayPlusView = view;
    view.setOnClickListener(new LayoutSpeakerDelayPlusClick(target));
    target.iv_speaker_delay_plus = Utils.castView(Utils.findRequiredView(source, R.id.iv_speaker_delay_plus, "field 'iv_speaker_delay_plus'"), R.id.iv_speaker_delay_plus, "field 'iv_speaker_delay_plus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bgmusic, "field 'tv_add_bgmusic' and method 'onClick'");
    target.tv_add_bgmusic = Utils.castView(view, R.id.tv_add_bgmusic, "field 'tv_add_bgmusic'", TextView.class);
    tvAddBgmusicView = view;
    view.setOnClickListener(new TvAddBgmusicClick(target));
    view = Utils.findRequiredView(source, R.id.tv_remove_bg_music, "field 'tv_remove_bg_music' and method 'onClick'");
    target.tv_remove_bg_music = Utils.castView(view, R.id.tv_remove_bg_music, "field 'tv_remove_bg_music'", TextView.class);
    tvRemoveBgMusicView = view;
    view.setOnClickListener(new TvRemoveBgMusicClick(target));
    target.checkbox_add_white_audio = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_add_white_audio, "field 'checkbox_add_white_audio'"), R.id.checkbox_add_white_audio, "field 'checkbox_add_white_audio'", Switch.class);
    // tv_cancel and tv_ok are looked up only for their click handlers, and no dialog field
    // receives them.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new TvCancelClick(target));
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new TvOkClick(target));
  }

  @Override
  public final void unbind() {
    BgSettingsDialog target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields releases the views even if the dialog object itself stays alive.
    target.tv_zb_vol_value = null;
    target.seekbar_zb_vol = null;
    target.tv_bg_vol = null;
    target.tv_bg_vol_value = null;
    target.seekbar_bg_vol = null;
    target.tv_bg_reduce = null;
    target.checkbox_bg_reduce = null;
    target.tv_bg_delay = null;
    target.layout_bg_delay_minus = null;
    target.iv_bg_delay_minus = null;
    target.tv_bg_delay_value = null;
    target.layout_bg_delay_plus = null;
    target.iv_bg_delay_plus = null;
    target.tv_speaker_delay = null;
    target.layout_speaker_delay_minus = null;
    target.iv_speaker_delay_minus = null;
    target.tv_speaker_delay_value = null;
    target.layout_speaker_delay_plus = null;
    target.iv_speaker_delay_plus = null;
    target.tv_add_bgmusic = null;
    target.tv_remove_bg_music = null;
    target.checkbox_add_white_audio = null;

    // Each listener is removed before its reference is dropped. Reversing the two steps would call
    // setOnClickListener on null.
    layoutBgDelayMinusView.setOnClickListener(null);
    layoutBgDelayMinusView = null;
    layoutBgDelayPlusView.setOnClickListener(null);
    layoutBgDelayPlusView = null;
    layoutSpeakerDelayMinusView.setOnClickListener(null);
    layoutSpeakerDelayMinusView = null;
    layoutSpeakerDelayPlusView.setOnClickListener(null);
    layoutSpeakerDelayPlusView = null;
    tvAddBgmusicView.setOnClickListener(null);
    tvAddBgmusicView = null;
    tvRemoveBgMusicView.setOnClickListener(null);
    tvRemoveBgMusicView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
