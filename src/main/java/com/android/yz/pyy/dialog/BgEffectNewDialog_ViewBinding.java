/*
 * Wires a BgEffectNewDialog to its inflated layout with ButterKnife. The constructor looks up each
 * required view by resource ID, casts it to the declared widget type and stores it in the dialog's
 * fields. It also attaches debounced click listeners that all forward to the dialog's single
 * onClick(View). The ten clickable views are also kept in this object's own fields so that
 * unbind() can later detach their listeners. unbind() may run only once: it clears the dialog's
 * view fields, removes the listeners and drops the target.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds what is needed to undo one binding; each constructor call binds one dialog, and the fields
 * it sets stay non-null until unbind() runs.
 */
public class BgEffectNewDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields were filled; unbind() sets it back to null, which is how a second
     * unbind() call is detected.
     */
    public BgEffectNewDialog target;
    /**
     * Clickable views are kept here only so unbind() can remove their listeners; cancelView and
     * okView have no matching dialog field, so these references are the only way to reach them
     * afterwards.
     */
    public View loopIntervalMinusView;
    public View loopIntervalPlusView;
    public View bgDelayMinusView;
    public View bgDelayPlusView;
    public View speakerDelayMinusView;
    public View speakerDelayPlusView;
    public View addBgMusicView;
    public View removeBgMusicView;
    public View cancelView;
    public View okView;

    /**
     * source must be the root of a layout containing every ID below. findRequiredView throws
     * IllegalStateException naming the field or method when an ID is absent, and castView throws
     * when the found view is not the expected class. A layout edit that drops or retypes one of
     * these views therefore fails here at bind time rather than later as a null field.
     */
    public BgEffectNewDialog_ViewBinding(BgEffectNewDialog target, View source) {
        this.target = target;
        // Each plain field is one lookup plus one cast; the quoted string is used only to name the
        // field in the error message.
        target.tv_zb_vol_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_zb_vol_value, "field 'tv_zb_vol_value'"), R.id.tv_zb_vol_value, "field 'tv_zb_vol_value'", TextView.class);
        target.seekbar_zb_vol = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_zb_vol, "field 'seekbar_zb_vol'"), R.id.seekbar_zb_vol, "field 'seekbar_zb_vol'", SeekBar.class);
        target.tv_bg_vol = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_vol, "field 'tv_bg_vol'"), R.id.tv_bg_vol, "field 'tv_bg_vol'", TextView.class);
        target.tv_bg_vol_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_vol_value, "field 'tv_bg_vol_value'"), R.id.tv_bg_vol_value, "field 'tv_bg_vol_value'", TextView.class);
        target.seekbar_bg_vol = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_bg_vol, "field 'seekbar_bg_vol'"), R.id.seekbar_bg_vol, "field 'seekbar_bg_vol'", SeekBar.class);
        target.tv_bg_loop = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_loop, "field 'tv_bg_loop'"), R.id.tv_bg_loop, "field 'tv_bg_loop'", TextView.class);
        target.checkbox_bg_loop = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_bg_loop, "field 'checkbox_bg_loop'"), R.id.checkbox_bg_loop, "field 'checkbox_bg_loop'", Switch.class);
        target.tv_bg_reduce = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_reduce, "field 'tv_bg_reduce'"), R.id.tv_bg_reduce, "field 'tv_bg_reduce'", TextView.class);
        target.checkbox_bg_reduce = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_bg_reduce, "field 'checkbox_bg_reduce'"), R.id.checkbox_bg_reduce, "field 'checkbox_bg_reduce'", Switch.class);
        target.tv_loop_interval = Utils.castView(Utils.findRequiredView(source, R.id.tv_loop_interval, "field 'tv_loop_interval'"), R.id.tv_loop_interval, "field 'tv_loop_interval'", TextView.class);
        // A view that is both a field and a click target is looked up once, and that same View
        // object goes into the dialog field, into this binding's field, and gets the listener.
        View view = Utils.findRequiredView(source, R.id.layout_loop_interval_minus, "field 'layout_loop_interval_minus' and method 'onClick'");
        target.layout_loop_interval_minus = Utils.castView(view, R.id.layout_loop_interval_minus, "field 'layout_loop_interval_minus'", LinearLayout.class);
        this.loopIntervalMinusView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a fast double tap runs onClick once. The anonymous listener
        // captures target, which keeps the dialog reachable from the view until unbind() removes
        // the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method with the clicked view itself, so onClick
                // has to tell the buttons apart by v.getId().
                target.onClick(v);
            }
        });
        target.iv_loop_interval_minus = Utils.castView(Utils.findRequiredView(source, R.id.iv_loop_interval_minus, "field 'iv_loop_interval_minus'"), R.id.iv_loop_interval_minus, "field 'iv_loop_interval_minus'", ImageView.class);
        target.tv_loop_interval_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_loop_interval_value, "field 'tv_loop_interval_value'"), R.id.tv_loop_interval_value, "field 'tv_loop_interval_value'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.layout_loop_interval_plus, "field 'layout_loop_interval_plus' and method 'onClick'");
        target.layout_loop_interval_plus = Utils.castView(view2, R.id.layout_loop_interval_plus, "field 'layout_loop_interval_plus'", LinearLayout.class);
        this.loopIntervalPlusView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_loop_interval_plus = Utils.castView(Utils.findRequiredView(source, R.id.iv_loop_interval_plus, "field 'iv_loop_interval_plus'"), R.id.iv_loop_interval_plus, "field 'iv_loop_interval_plus'", ImageView.class);
        target.tv_bg_delay = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_delay, "field 'tv_bg_delay'"), R.id.tv_bg_delay, "field 'tv_bg_delay'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.layout_bg_delay_minus, "field 'layout_bg_delay_minus' and method 'onClick'");
        target.layout_bg_delay_minus = Utils.castView(view3, R.id.layout_bg_delay_minus, "field 'layout_bg_delay_minus'", LinearLayout.class);
        this.bgDelayMinusView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_bg_delay_minus = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_delay_minus, "field 'iv_bg_delay_minus'"), R.id.iv_bg_delay_minus, "field 'iv_bg_delay_minus'", ImageView.class);
        target.tv_bg_delay_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_bg_delay_value, "field 'tv_bg_delay_value'"), R.id.tv_bg_delay_value, "field 'tv_bg_delay_value'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.layout_bg_delay_plus, "field 'layout_bg_delay_plus' and method 'onClick'");
        target.layout_bg_delay_plus = Utils.castView(view4, R.id.layout_bg_delay_plus, "field 'layout_bg_delay_plus'", LinearLayout.class);
        this.bgDelayPlusView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_bg_delay_plus = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_delay_plus, "field 'iv_bg_delay_plus'"), R.id.iv_bg_delay_plus, "field 'iv_bg_delay_plus'", ImageView.class);
        target.tv_speaker_delay = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_delay, "field 'tv_speaker_delay'"), R.id.tv_speaker_delay, "field 'tv_speaker_delay'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.layout_speaker_delay_minus, "field 'layout_speaker_delay_minus' and method 'onClick'");
        target.layout_speaker_delay_minus = Utils.castView(view5, R.id.layout_speaker_delay_minus, "field 'layout_speaker_delay_minus'", LinearLayout.class);
        this.speakerDelayMinusView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_speaker_delay_minus = Utils.castView(Utils.findRequiredView(source, R.id.iv_speaker_delay_minus, "field 'iv_speaker_delay_minus'"), R.id.iv_speaker_delay_minus, "field 'iv_speaker_delay_minus'", ImageView.class);
        target.tv_speaker_delay_value = Utils.castView(Utils.findRequiredView(source, R.id.tv_speaker_delay_value, "field 'tv_speaker_delay_value'"), R.id.tv_speaker_delay_value, "field 'tv_speaker_delay_value'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.layout_speaker_delay_plus, "field 'layout_speaker_delay_plus' and method 'onClick'");
        target.layout_speaker_delay_plus = Utils.castView(view6, R.id.layout_speaker_delay_plus, "field 'layout_speaker_delay_plus'", LinearLayout.class);
        this.speakerDelayPlusView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_speaker_delay_plus = Utils.castView(Utils.findRequiredView(source, R.id.iv_speaker_delay_plus, "field 'iv_speaker_delay_plus'"), R.id.iv_speaker_delay_plus, "field 'iv_speaker_delay_plus'", ImageView.class);
        // The add and remove music entries are TextViews rather than LinearLayouts, so the class
        // passed to castView differs from the stepper rows above.
        View view7 = Utils.findRequiredView(source, R.id.tv_add_bgmusic, "field 'tv_add_bgmusic' and method 'onClick'");
        target.tv_add_bgmusic = Utils.castView(view7, R.id.tv_add_bgmusic, "field 'tv_add_bgmusic'", TextView.class);
        this.addBgMusicView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_remove_bg_music, "field 'tv_remove_bg_music' and method 'onClick'");
        target.tv_remove_bg_music = Utils.castView(view8, R.id.tv_remove_bg_music, "field 'tv_remove_bg_music'", TextView.class);
        this.removeBgMusicView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This switch is bound as a field only; no click listener is attached, so the dialog reads
        // its checked state directly.
        target.checkbox_add_white_audio = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_add_white_audio, "field 'checkbox_add_white_audio'"), R.id.checkbox_add_white_audio, "field 'checkbox_add_white_audio'", Switch.class);
        // Cancel and OK are bound for clicks only; no dialog field receives them, which is why the
        // lookup message mentions just the method.
        View view9 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        this.cancelView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        this.okView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reverses the constructor for the same dialog; a second call throws IllegalStateException
     * because the first call has already nulled target.
     */
    @Override
    public void unbind() {
        BgEffectNewDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the per-view work, so the guard above rejects any later call
        // while the local copy is still used below.
        this.target = null;
        // Nulling the dialog's fields lets the view tree be collected while the dialog object
        // lives on; dialog code that touches these fields after unbind() gets a
        // NullPointerException.
        target.tv_zb_vol_value = null;
        target.seekbar_zb_vol = null;
        target.tv_bg_vol = null;
        target.tv_bg_vol_value = null;
        target.seekbar_bg_vol = null;
        target.tv_bg_loop = null;
        target.checkbox_bg_loop = null;
        target.tv_bg_reduce = null;
        target.checkbox_bg_reduce = null;
        target.tv_loop_interval = null;
        target.layout_loop_interval_minus = null;
        target.iv_loop_interval_minus = null;
        target.tv_loop_interval_value = null;
        target.layout_loop_interval_plus = null;
        target.iv_loop_interval_plus = null;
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
        // Each listener holds the dialog through its captured target, so it is detached from its
        // view before this binding drops the view reference.
        this.loopIntervalMinusView.setOnClickListener(null);
        this.loopIntervalMinusView = null;
        this.loopIntervalPlusView.setOnClickListener(null);
        this.loopIntervalPlusView = null;
        this.bgDelayMinusView.setOnClickListener(null);
        this.bgDelayMinusView = null;
        this.bgDelayPlusView.setOnClickListener(null);
        this.bgDelayPlusView = null;
        this.speakerDelayMinusView.setOnClickListener(null);
        this.speakerDelayMinusView = null;
        this.speakerDelayPlusView.setOnClickListener(null);
        this.speakerDelayPlusView = null;
        this.addBgMusicView.setOnClickListener(null);
        this.addBgMusicView = null;
        this.removeBgMusicView.setOnClickListener(null);
        this.removeBgMusicView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.okView.setOnClickListener(null);
        this.okView = null;
    }
}
