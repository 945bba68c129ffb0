/*
 * Bottom-anchored dialog for three effect settings: a ruler value and a pitch value on seekbars
 * whose midpoint 100 means no change, and an anchor volume shown at ten times its value. The
 * caller sets rulerValue, pitchValue, pitchText and anchorVolume before the dialog is shown,
 * because onCreate copies them into the seekbars and labels once. The confirm button hands results
 * back through bottomListener, which writes offsets from 100 and the volume into a MakeFragment
 * and, when that fragment's applyOnChange flag is set, applies them.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.fragment.MakeFragment;
import com.android.yz.pyy.fragment.MakeFragment.EffectSettingListener;

import listener.PitchSeekBarListener;
import listener.RulerSeekBarListener;
import listener.VolumeSeekBarListener;

import codec2.MiscUtils;

public class SettingEffectDialog extends BaseDialog {
    public double anchorVolume;
    public String pitchText;
    public int pitchValue;
    public int rulerValue;
    @BindView(R.id.btn_defalut)
    public Button btnDefalut;
    @BindView(R.id.btn_sure)
    public Button btnSure;
    /**
     * Every click branch casts this to MakeFragment.EffectSettingListener, so another
     * implementation throws ClassCastException on click; when it is null, clicks do nothing.
     */
    public BottomActionListener bottomListener;
    @BindView(R.id.ll_cancel)
    public LinearLayout llCancel;
    @BindView(R.id.ll_pitch)
    public LinearLayout llPitch;
    @BindView(R.id.pitch_seekbar)
    public SeekBar pitchSeekbar;
    @BindView(R.id.ruler_seekbar)
    public SeekBar rulerSeekbar;
    @BindView(R.id.seekbar_anchor_volume)
    public SeekBar seekbarAnchorVolume;
    @BindView(R.id.tv_anchor_volume)
    public TextView tvAnchorVolume;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_pitch_number)
    public TextView tvPitchNumber;

    /**
     * Marker type with no methods; the callback's data is reached through the cast in
     * onViewClicked.
     */
    public interface BottomActionListener {
    }

    public SettingEffectDialog(Context context) {
        super(context, R.style.publicDialog);
        // Default 1.0 puts the volume seekbar at 10 when the caller sets nothing.
        this.anchorVolume = 1.0d;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_setting_effect_layout);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // 80 is Gravity.BOTTOM and a width of -1 is MATCH_PARENT, so the dialog spans the full
            // width at the bottom edge.
            window.setGravity(80);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.k(window, 0, 0, 0, 0);
            params.width = -1;
            window.setAttributes(params);
        }
        // progress 100 is the neutral position; the labels show the offset from it
        int ruler = this.rulerValue;
        // Values outside 0..200 fall back to the midpoint and a label of 0 without changing
        // rulerValue itself; in range, 130 gives progress 130 and label 30, and 40 gives label
        // -60.
        if (ruler < 0 || ruler > 200) {
            this.rulerSeekbar.setProgress(100);
            this.tvNumber.setText(String.valueOf(0));
        } else {
            this.rulerSeekbar.setProgress(ruler);
            this.tvNumber.setText(String.valueOf(this.rulerValue - 100));
        }
        // Volume is stored unscaled and shown times ten, truncated: 1.0 gives progress and label
        // 10, 0.55 gives 5.
        this.seekbarAnchorVolume.setProgress((int) (this.anchorVolume * 10.0d));
        this.tvAnchorVolume.setText(String.valueOf((int) (this.anchorVolume * 10.0d)));
        // The pitch row is hidden (8 is View.GONE, 0 is View.VISIBLE) when pitchText is empty or
        // "0"; the pitch seekbar is still initialised below either way.
        if (MiscUtils.isEmpty(this.pitchText) || "0".equals(this.pitchText)) {
            this.llPitch.setVisibility(8);
        } else {
            this.llPitch.setVisibility(0);
        }
        int pitch = this.pitchValue;
        if (pitch < 0 || pitch > 200) {
            this.pitchSeekbar.setProgress(100);
            this.tvPitchNumber.setText(String.valueOf(0));
        } else {
            this.pitchSeekbar.setProgress(pitch);
            this.tvPitchNumber.setText(String.valueOf(this.pitchValue - 100));
        }
        // Listeners are attached after the initial setProgress calls, so the setup above does not
        // fire them.
        this.rulerSeekbar.setOnSeekBarChangeListener(new RulerSeekBarListener(this));
        this.pitchSeekbar.setOnSeekBarChangeListener(new PitchSeekBarListener(this));
        this.seekbarAnchorVolume.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
    }

    /**
     * Dispatches on the clicked view's id; the defaults and cancel branches only dismiss the
     * dialog, and any other id is ignored.
     */
    @OnClick
    public void onViewClicked(View view) {
        EffectSettingListener cancelListener;
        int id = view.getId();
        if (id != R.id.btn_defalut) {
            if (id != R.id.btn_sure) {
                if (id == R.id.ll_cancel && (cancelListener = (EffectSettingListener) this.bottomListener) != null) {
                    cancelListener.dialog.dismiss();
                    return;
                }
                return;
            }
            EffectSettingListener sureListener = (EffectSettingListener) this.bottomListener;
            if (sureListener != null) {
                sureListener.dialog.dismiss();
                MakeFragment makeFragment = sureListener.fragment;
                // Offsets come from the dialog's stored fields rather than the seekbars, so
                // rulerValue 130 yields rulerOffset 30.
                makeFragment.rulerOffset = sureListener.dialog.rulerValue - 100;
                // pitchOffset is written only under the same condition that made the pitch row
                // visible, checked against the fragment's pitchText, so a hidden row leaves the
                // fragment's previous offset untouched.
                if (!MiscUtils.isEmpty(makeFragment.pitchText) && !"0".equals(sureListener.fragment.pitchText)) {
                    sureListener.fragment.pitchOffset = sureListener.dialog.pitchValue - 100;
                }
                MakeFragment makeFragment2 = sureListener.fragment;
                SettingEffectDialog settingEffectDialog = sureListener.dialog;
                // Volume is read straight from the seekbar; progress 12 becomes a fragment
                // anchorVolume of 1.2.
                double progress = settingEffectDialog.seekbarAnchorVolume.getProgress();
                settingEffectDialog.anchorVolume = progress;
                makeFragment2.anchorVolume = progress / 10.0d;
                MakeFragment makeFragment3 = sureListener.fragment;
                // Values are stored on the fragment in every case; applyEffectSettings runs only
                // when applyOnChange is true.
                if (makeFragment3.applyOnChange) {
                    makeFragment3.applyEffectSettings();
                    return;
                }
                return;
            }
            return;
        }
        // The defaults button only dismisses; no seekbar or fragment value is reset here.
        EffectSettingListener defaultListener = (EffectSettingListener) this.bottomListener;
        if (defaultListener != null) {
            defaultListener.dialog.dismiss();
        }
    }

    public void setOnClickBottomListener(BottomActionListener bottomActionListener) {
        this.bottomListener = bottomActionListener;
    }
}
