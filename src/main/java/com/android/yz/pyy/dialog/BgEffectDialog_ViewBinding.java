/*
 * Wires a BgEffectDialog to its inflated layout in one pass. The constructor looks up each
 * required view in source by id, casts it to the type its field expects and stores it in the
 * dialog's public field. It then attaches click listeners that route taps back into the dialog.
 * Eight of the listener classes it uses forward straight to BgEffectDialog.onClick, each carrying
 * its own target view, while cancel and OK use their own listener classes. All work happens at
 * construction, so the dialog's fields are filled once this object exists.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class BgEffectDialog_ViewBinding implements Unbinder {
    /**
     * source must be a view tree that holds every id below. Utils.findRequiredView throws
     * IllegalStateException when an id is absent, and Utils.castView throws it when the view is
     * not the requested class, so one missing or retyped view in the layout fails the whole
     * binding. The quoted descriptions only feed those error messages.
     */
    public BgEffectDialog_ViewBinding(BgEffectDialog target, View source) {
        // Volume rows: the speech (zb) and background volume labels, value texts and SeekBars are
        // bound as fields only, and no listener is attached to them here.
        target.tv_zb_vol_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_zb_vol_value, "field 'tv_zb_vol_value'"), R.id.tv_zb_vol_value, "field 'tv_zb_vol_value'", TextView.class);
        target.seekbar_zb_vol = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_zb_vol, "field 'seekbar_zb_vol'"), R.id.seekbar_zb_vol, "field 'seekbar_zb_vol'", SeekBar.class);
        target.tv_bg_vol = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_vol, "field 'tv_bg_vol'"), R.id.tv_bg_vol, "field 'tv_bg_vol'", TextView.class);
        target.tv_bg_vol_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_vol_value, "field 'tv_bg_vol_value'"), R.id.tv_bg_vol_value, "field 'tv_bg_vol_value'", TextView.class);
        target.seekbar_bg_vol = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_bg_vol, "field 'seekbar_bg_vol'"), R.id.seekbar_bg_vol, "field 'seekbar_bg_vol'", SeekBar.class);
        target.tv_bg_loop = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_loop, "field 'tv_bg_loop'"), R.id.tv_bg_loop, "field 'tv_bg_loop'", TextView.class);
        // The checkbox_ fields are Switch widgets, so the layout must use Switch at these ids or
        // castView throws.
        target.checkbox_bg_loop = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_bg_loop, "field 'checkbox_bg_loop'"), R.id.checkbox_bg_loop, "field 'checkbox_bg_loop'", Switch.class);
        target.tv_bg_reduce = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_reduce, "field 'tv_bg_reduce'"), R.id.tv_bg_reduce, "field 'tv_bg_reduce'", TextView.class);
        target.checkbox_bg_reduce = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_bg_reduce, "field 'checkbox_bg_reduce'"), R.id.checkbox_bg_reduce, "field 'checkbox_bg_reduce'", Switch.class);


        target.tv_loop_interval = Utils.castView(Utils.findRequiredView(source, R.id.tv_loop_interval, "field 'tv_loop_interval'"), R.id.tv_loop_interval, "field 'tv_loop_interval'", TextView.class);
        // One local holds each clickable view, so the same instance is both cast into its field
        // and given a listener without a second lookup.
        View view;
        // The description names both the field and the onClick method, so a missing-view error
        // lists everything that depends on this id.
        view = Utils.findRequiredView(source, R.id.layout_loop_interval_minus, "field 'layout_loop_interval_minus' and method 'onClick'");
        target.layout_loop_interval_minus = Utils.castView(view, R.id.layout_loop_interval_minus, "field 'layout_loop_interval_minus'", LinearLayout.class);
        // The click target is the whole minus layout, not the icon ImageView;
        // iv_loop_interval_minus is bound below with no listener.
        view.setOnClickListener(new LoopIntervalMinusClickListener(target));

        target.iv_loop_interval_minus = Utils.castView(Utils.findRequiredView(source, R.id.iv_loop_interval_minus, "field 'iv_loop_interval_minus'"), R.id.iv_loop_interval_minus, "field 'iv_loop_interval_minus'", ImageView.class);
        // The value TextView between minus and plus is bound for display only.
        target.tv_loop_interval_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_loop_interval_value, "field 'tv_loop_interval_value'"), R.id.tv_loop_interval_value, "field 'tv_loop_interval_value'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_loop_interval_plus, "field 'layout_loop_interval_plus' and method 'onClick'");
        target.layout_loop_interval_plus = Utils.castView(view, R.id.layout_loop_interval_plus, "field 'layout_loop_interval_plus'", LinearLayout.class);
        view.setOnClickListener(new LoopIntervalPlusClickListener(target));

        target.iv_loop_interval_plus = Utils.castView(Utils.findRequiredView(source, R.id.iv_loop_interval_plus, "field 'iv_loop_interval_plus'"), R.id.iv_loop_interval_plus, "field 'iv_loop_interval_plus'", ImageView.class);
        // The background delay row is built the same way as the loop-interval row: label, minus
        // layout with listener, icon, value text, plus layout with listener, icon.
        target.tv_bg_delay = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_delay, "field 'tv_bg_delay'"), R.id.tv_bg_delay, "field 'tv_bg_delay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_bg_delay_minus, "field 'layout_bg_delay_minus' and method 'onClick'");
        target.layout_bg_delay_minus = Utils.castView(view, R.id.layout_bg_delay_minus, "field 'layout_bg_delay_minus'", LinearLayout.class);
        view.setOnClickListener(new BgDelayMinusClickListener(target));

        target.iv_bg_delay_minus = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_delay_minus, "field 'iv_bg_delay_minus'"), R.id.iv_bg_delay_minus, "field 'iv_bg_delay_minus'", ImageView.class);
        target.tv_bg_delay_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_delay_value, "field 'tv_bg_delay_value'"), R.id.tv_bg_delay_value, "field 'tv_bg_delay_value'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_bg_delay_plus, "field 'layout_bg_delay_plus' and method 'onClick'");
        target.layout_bg_delay_plus = Utils.castView(view, R.id.layout_bg_delay_plus, "field 'layout_bg_delay_plus'", LinearLayout.class);
        view.setOnClickListener(new BgDelayPlusClickListener(target));
        target.iv_bg_delay_plus = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_delay_plus, "field 'iv_bg_delay_plus'"), R.id.iv_bg_delay_plus, "field 'iv_bg_delay_plus'", ImageView.class);

        // The speaker delay row follows the identical pattern, and each minus and plus layout gets
        // its own forwarding listener.
        target.tv_speaker_delay = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_delay, "field 'tv_speaker_delay'"), R.id.tv_speaker_delay, "field 'tv_speaker_delay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_speaker_delay_minus, "field 'layout_speaker_delay_minus' and method 'onClick'");
        target.layout_speaker_delay_minus = Utils.castView(view, R.id.layout_speaker_delay_minus, "field 'layout_speaker_delay_minus'", LinearLayout.class);
        view.setOnClickListener(new SpeakerDelayMinusClickListener(target));
        target.iv_speaker_delay_minus = Utils.castView(Utils.findRequiredView(source, R.id.iv_speaker_delay_minus, "field 'iv_speaker_delay_minus'"), R.id.iv_speaker_delay_minus, "field 'iv_speaker_delay_minus'", ImageView.class);
        target.tv_speaker_delay_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_delay_value, "field 'tv_speaker_delay_value'"), R.id.tv_speaker_delay_value, "field 'tv_speaker_delay_value'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_speaker_delay_plus, "field 'layout_speaker_delay_plus' and method 'onClick'");
        target.layout_speaker_delay_plus = Utils.castView(view, R.id.layout_speaker_delay_plus, "field 'layout_speaker_delay_plus'", LinearLayout.class);
        view.setOnClickListener(new SpeakerDelayPlusClickListener(target));
        target.iv_speaker_delay_plus = Utils.castView(Utils.findRequiredView(source, R.id.iv_speaker_delay_plus, "field 'iv_speaker_delay_plus'"), R.id.iv_speaker_delay_plus, "field 'iv_speaker_delay_plus'", ImageView.class);

        // Add and remove background music are plain TextViews that act as buttons, and each gets a
        // separate forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_add_bgmusic, "field 'tv_add_bgmusic' and method 'onClick'");
        target.tv_add_bgmusic = Utils.castView(view, R.id.tv_add_bgmusic, "field 'tv_add_bgmusic'", TextView.class);
        view.setOnClickListener(new AddBgMusicClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_remove_bg_music, "field 'tv_remove_bg_music' and method 'onClick'");
        target.tv_remove_bg_music = Utils.castView(view, R.id.tv_remove_bg_music, "field 'tv_remove_bg_music'", TextView.class);
        view.setOnClickListener(new RemoveBgMusicClickListener(target));
        // checkbox_add_white_audio is bound as a Switch field and gets no listener here.
        target.checkbox_add_white_audio = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_add_white_audio, "field 'checkbox_add_white_audio'"), R.id.checkbox_add_white_audio, "field 'checkbox_add_white_audio'", Switch.class);

        // Cancel and OK are never stored in fields; only their listeners are attached, so this
        // binding gives the dialog no reference to these views.
        Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'")
                .setOnClickListener(new BgEffectCancelClickListener(target));
        Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'")
                .setOnClickListener(new BgEffectOkClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
