/*
 * Connects the effect settings dialog's layout to its ten fields: seven views are bound for
 * reading, and three, the cancel row and the two buttons, also get a debouncing click listener.
 * All three listeners forward to the dialog's onViewClicked, which tells them apart by view id.
 * unbind nulls the fields and removes the listeners, and may run only once.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingEffectDialog_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; the null check there makes a second unbind throw.
     */
    public SettingEffectDialog settingEffectDialog;
    /**
     * Untyped references to the three clickable views, kept so unbind can clear their listeners
     * after the dialog's own fields are nulled.
     */
    public View llCancelView;
    public View btnDefalutView;
    public View btnSureView;

    /**
     * Any id missing from view, or bound to a view of another class, makes findRequiredView or
     * castView throw IllegalStateException naming the field from the quoted text; fields bound
     * before that stay assigned.
     */
    public SettingEffectDialog_ViewBinding(SettingEffectDialog settingEffectDialog, View view) {
        this.settingEffectDialog = settingEffectDialog;
        View view2 = Utils.findRequiredView(view, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
        settingEffectDialog.llCancel = Utils.castView(view2, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
        llCancelView = view2;
        view2.setOnClickListener(new CancelClick(settingEffectDialog));
        // Seekbars and labels are only assigned here; their change listeners are attached by the
        // dialog in onCreate, after its bind call has run this constructor.
        settingEffectDialog.seekbarAnchorVolume = Utils.castView(Utils.findRequiredView(view, R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'"), R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'", SeekBar.class);
        settingEffectDialog.tvAnchorVolume = Utils.castView(Utils.findRequiredView(view, R.id.tv_anchor_volume, "field 'tvAnchorVolume'"), R.id.tv_anchor_volume, "field 'tvAnchorVolume'", TextView.class);
        settingEffectDialog.rulerSeekbar = Utils.castView(Utils.findRequiredView(view, R.id.ruler_seekbar, "field 'rulerSeekbar'"), R.id.ruler_seekbar, "field 'rulerSeekbar'", SeekBar.class);
        settingEffectDialog.tvNumber = Utils.castView(Utils.findRequiredView(view, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'", TextView.class);
        settingEffectDialog.pitchSeekbar = Utils.castView(Utils.findRequiredView(view, R.id.pitch_seekbar, "field 'pitchSeekbar'"), R.id.pitch_seekbar, "field 'pitchSeekbar'", SeekBar.class);
        settingEffectDialog.tvPitchNumber = Utils.castView(Utils.findRequiredView(view, R.id.tv_pitch_number, "field 'tvPitchNumber'"), R.id.tv_pitch_number, "field 'tvPitchNumber'", TextView.class);
        // Lookup, cast, keep and wire repeat for btn_defalut and btn_sure, each with its own
        // forwarding class.
        View view3 = Utils.findRequiredView(view, R.id.btn_defalut, "field 'btnDefalut' and method 'onViewClicked'");
        settingEffectDialog.btnDefalut = Utils.castView(view3, R.id.btn_defalut, "field 'btnDefalut'", Button.class);
        btnDefalutView = view3;
        view3.setOnClickListener(new DefaultClick(settingEffectDialog));
        View view4 = Utils.findRequiredView(view, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        settingEffectDialog.btnSure = Utils.castView(view4, R.id.btn_sure, "field 'btnSure'", Button.class);
        btnSureView = view4;
        view4.setOnClickListener(new SureClick(settingEffectDialog));
        // llPitch gets no listener; the dialog only changes its visibility.
        settingEffectDialog.llPitch = Utils.castView(Utils.findRequiredView(view, R.id.ll_pitch, "field 'llPitch'"), R.id.ll_pitch, "field 'llPitch'", LinearLayout.class);
    }

    /**
     * Throws IllegalStateException when called again, because the first call clears the dialog
     * reference before anything else.
     */
    @Override
    public final void unbind() {
        SettingEffectDialog settingEffectDialog = this.settingEffectDialog;
        if (settingEffectDialog == null) throw new IllegalStateException("Bindings already cleared.");
        this.settingEffectDialog = null;

        settingEffectDialog.llCancel = null;
        settingEffectDialog.seekbarAnchorVolume = null;
        settingEffectDialog.tvAnchorVolume = null;
        settingEffectDialog.rulerSeekbar = null;
        settingEffectDialog.tvNumber = null;
        settingEffectDialog.pitchSeekbar = null;
        settingEffectDialog.tvPitchNumber = null;
        settingEffectDialog.btnDefalut = null;
        settingEffectDialog.btnSure = null;
        settingEffectDialog.llPitch = null;

        // The listeners hold the dialog, so removing them stops a view that outlives the binding
        // from keeping the dialog reachable or sending clicks to it.
        llCancelView.setOnClickListener(null);
        llCancelView = null;
        btnDefalutView.setOnClickListener(null);
        btnDefalutView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }

    /**
     * Forwards ll_cancel clicks; DefaultClick and SureClick below are identical apart from the
     * view they serve, and none of them inspects the view.
     */
    public static final class CancelClick extends DebouncingOnClickListener {
        public final SettingEffectDialog dialog;

        public CancelClick(SettingEffectDialog settingEffectDialog) {
            this.dialog = settingEffectDialog;
        }

        @Override
        public final void doClick(View view) {
            // The view is passed through unchanged so onViewClicked can branch on its id.
            this.dialog.onViewClicked(view);
        }
    }

    public static final class DefaultClick extends DebouncingOnClickListener {
        public final SettingEffectDialog dialog;

        public DefaultClick(SettingEffectDialog settingEffectDialog) {
            this.dialog = settingEffectDialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onViewClicked(view);
        }
    }

    /**
     * Forwards btn_sure clicks, which take the only branch of onViewClicked that writes values
     * back to the fragment.
     */
    public static final class SureClick extends DebouncingOnClickListener {
        public final SettingEffectDialog dialog;

        public SureClick(SettingEffectDialog settingEffectDialog) {
            this.dialog = settingEffectDialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onViewClicked(view);
        }
    }
}
