/*
 * Binds a PitchDialogFragment's seek bar and four text views from its inflated layout. Clicks on
 * the default, cancel and confirm texts are routed to the fragment's onClick. Those three
 * clickable views are also kept here so unbind can remove their listeners. unbind clears the
 * fragment's fields and throws if called again.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PitchDialogFragment_ViewBinding implements Unbinder {
    public PitchDialogFragment target;

    /**
     * Same objects as the fragment's tvDefaultPitch, tvCancel and tvSure, kept so unbind can still
     * reach them after it nulls those fields.
     */
    public View defaultPitchView;
    public View cancelView;
    public View sureView;

    public PitchDialogFragment_ViewBinding(final PitchDialogFragment target, View source) {
        this.target = target;

        target.sbPitch = Utils.castView(Utils.findRequiredView(source, R.id.sb_pitch, "field 'sbPitch'"), R.id.sb_pitch, "field 'sbPitch'", SeekBar.class);
        target.tvPitchValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_pitch_value, "field 'tvPitchValue'"), R.id.tv_pitch_value, "field 'tvPitchValue'", TextView.class);

        // The lookup message names both the field and onClick, since this view serves as both.
        target.tvDefaultPitch = Utils.castView(Utils.findRequiredView(source, R.id.tv_default_pitch, "field 'tvDefaultPitch' and method 'onClick'"), R.id.tv_default_pitch, "field 'tvDefaultPitch'", TextView.class);
        defaultPitchView = target.tvDefaultPitch;
        // Debounced, then forwarded to onClick, which branches on the view id.
        defaultPitchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.tvCancel = Utils.castView(Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'"), R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = target.tvCancel;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.tvSure = Utils.castView(Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'"), R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = target.tvSure;
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public final void unbind() {
        PitchDialogFragment view = this.target;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw.
        this.target = null;
        view.sbPitch = null;
        view.tvPitchValue = null;
        view.tvDefaultPitch = null;
        view.tvCancel = null;
        view.tvSure = null;

        defaultPitchView.setOnClickListener(null);
        defaultPitchView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

        sureView.setOnClickListener(null);
        sureView = null;

    }
}
