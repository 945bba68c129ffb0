package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import binding.DebouncingClickListener;
import binding.ViewBindingFinder;

public class SettingEffectDialog_ViewBinding implements Unbinder {
    public SettingEffectDialog_ViewBinding(SettingEffectDialog settingEffectDialog, View view) {
        View view2 = ViewBindingFinder.findRequiredView(view, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
        settingEffectDialog.llCancel = ViewBindingFinder.castView(view2, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
        view2.setOnClickListener(new CancelClick(settingEffectDialog));
        settingEffectDialog.seekbarAnchorVolume = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'"), R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'", SeekBar.class);
        settingEffectDialog.tvAnchorVolume = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_anchor_volume, "field 'tvAnchorVolume'"), R.id.tv_anchor_volume, "field 'tvAnchorVolume'", TextView.class);
        settingEffectDialog.rulerSeekbar = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.ruler_seekbar, "field 'rulerSeekbar'"), R.id.ruler_seekbar, "field 'rulerSeekbar'", SeekBar.class);
        settingEffectDialog.tvNumber = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'", TextView.class);
        settingEffectDialog.pitchSeekbar = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.pitch_seekbar, "field 'pitchSeekbar'"), R.id.pitch_seekbar, "field 'pitchSeekbar'", SeekBar.class);
        settingEffectDialog.tvPitchNumber = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_pitch_number, "field 'tvPitchNumber'"), R.id.tv_pitch_number, "field 'tvPitchNumber'", TextView.class);
        View view3 = ViewBindingFinder.findRequiredView(view, R.id.btn_defalut, "field 'btnDefalut' and method 'onViewClicked'");
        settingEffectDialog.btnDefalut = ViewBindingFinder.castView(view3, R.id.btn_defalut, "field 'btnDefalut'", Button.class);
        view3.setOnClickListener(new DefaultClick(settingEffectDialog));
        View view4 = ViewBindingFinder.findRequiredView(view, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        settingEffectDialog.btnSure = ViewBindingFinder.castView(view4, R.id.btn_sure, "field 'btnSure'", Button.class);
        view4.setOnClickListener(new SureClick(settingEffectDialog));
        settingEffectDialog.llPitch = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.ll_pitch, "field 'llPitch'"), R.id.ll_pitch, "field 'llPitch'", LinearLayout.class);
    }

    public static final class CancelClick extends DebouncingClickListener {
        public final SettingEffectDialog dialog;

        public CancelClick(SettingEffectDialog settingEffectDialog) {
            this.dialog = settingEffectDialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onViewClicked(view);
        }
    }

    public static final class DefaultClick extends DebouncingClickListener {
        public final SettingEffectDialog dialog;

        public DefaultClick(SettingEffectDialog settingEffectDialog) {
            this.dialog = settingEffectDialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onViewClicked(view);
        }
    }

    public static final class SureClick extends DebouncingClickListener {
        public final SettingEffectDialog dialog;

        public SureClick(SettingEffectDialog settingEffectDialog) {
            this.dialog = settingEffectDialog;
        }

        @Override
        public final void onDebouncingClick(View view) {
            this.dialog.onViewClicked(view);
        }
    }
}
