/*
 * Lets the user pick a pitch offset with a seek bar in a bottom, full-width dialog and reports the
 * confirmed value. Progress is stored as offset plus 100, so a starting progress of 0 to 200 shows
 * as -100 to 100. newInstance passes the starting progress and a default offset through the
 * arguments, and onCreate reads them back. initView then seeds the bar and label, and the seek bar
 * listener keeps pitchProgress and the label in step. Confirming dismisses the dialog and passes
 * the offset to the listener.
 */
package com.android.yz.pyy.dialog;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import base.BaseDialogFragment;

public class PitchDialogFragment extends BaseDialogFragment {

    @BindView(R.id.sb_pitch)
    public SeekBar sbPitch;
    @BindView(R.id.tv_pitch_value)
    public TextView tvPitchValue;
    @BindView(R.id.tv_default_pitch)
    public TextView tvDefaultPitch;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Seek bar progress, always the shown offset plus 100, so 100 means no change.
     */
    public int pitchProgress = 100;//初始值100
    /**
     * The offset, not the progress, that the default button restores. It is 0 unless newInstance
     * supplies another.
     */
    public int defaultPitch = 0;
    public OnPitchConfirmedListener pitchListener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_pitch;
    }

    /**
     * Values go into the arguments Bundle, which the framework keeps when it recreates the
     * fragment through its no-argument constructor.
     */
    public static PitchDialogFragment newInstance(int progress, int defaultPitch) {
        PitchDialogFragment fragment = new PitchDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pitchProgress", progress);//进度
        bundle.putInt("defaultPitch", defaultPitch);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults of 100 and 0 stay. With arguments, a missing key
        // reads as 0.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            pitchProgress = bundle.getInt("pitchProgress");
            defaultPitch = bundle.getInt("defaultPitch");
        }
    }

    @Override
    public final void configureWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        b_2.v(window, params, 0);
    }

    @Override
    public final void initView() {
        // Out-of-range progress falls back to 100, shown as 0. For example, 150 shows 50, while
        // 250 resets to 100.
        if (pitchProgress >= 0 && pitchProgress <= 200) {
            sbPitch.setProgress(pitchProgress);
            tvPitchValue.setText(String.valueOf(pitchProgress - 100));
        } else {
            sbPitch.setProgress(100);
            tvPitchValue.setText(String.valueOf(0));
        }
        sbPitch.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for setProgress calls alike, so the field and label
                // follow the bar either way.
                pitchProgress = progress;
                tvPitchValue.setText(String.valueOf(pitchProgress - 100));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListener() {

    }

    @OnClick({R.id.tv_default_pitch, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_default_pitch:
                // Converts the default offset back into progress. For example, a defaultPitch of
                // 20 gives progress 120 and label 20.
                pitchProgress = 100 + defaultPitch;
                sbPitch.setProgress(pitchProgress);
                tvPitchValue.setText(String.valueOf(pitchProgress - 100));
                break;
            case R.id.tv_cancel:
                dismissDialog(false, false);
                break;
            case R.id.tv_sure:
                dismissDialog(false, false);
                // The offset is derived from pitchProgress after dismissal. For example, progress
                // 80 reports -20.
                int value = pitchProgress - 100;
                if (pitchListener != null) {
                    pitchListener.onPitchConfirmed(value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener. Without one, confirming only dismisses.
     */
    public void setOnPitchClickListener(OnPitchConfirmedListener pitchListener) {
        this.pitchListener = pitchListener;
    }

    public interface OnPitchConfirmedListener {
        /**
         * 音调确认
         *
         * @param pitchValue pitchValue
         */
        void onPitchConfirmed(int pitchValue);
    }

}
