package com.android.yz.pyy.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import base.BaseDialogFragment;

public class SpeedDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public SeekBar sbSpeed;
    public TextView tvSpeedValue;

    public int speedProgress = 100;//初始值100
    public int defaultSpeed = 0;
    public OnSpeedSelectedListener speedListener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_speed;
    }

    public static SpeedDialogFragment newInstance(int progress, int defaultSpeed) {
        SpeedDialogFragment fragment = new SpeedDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("speedProgress", progress);//进度
        bundle.putInt("defaultSpeed", defaultSpeed);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            speedProgress = bundle.getInt("speedProgress");
            defaultSpeed = bundle.getInt("defaultSpeed");
        }
    }

    @Override
    public final void configureWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    @Override
    public final void initView() {
        View root = requireView();
        sbSpeed = root.findViewById(R.id.sb_speed);
        tvSpeedValue = root.findViewById(R.id.tv_speed_value);
        root.findViewById(R.id.tv_default_speed).setOnClickListener(this);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        root.findViewById(R.id.tv_sure).setOnClickListener(this);
        if (speedProgress < 0 || speedProgress > 200) {
            speedProgress = 100;
        }
        sbSpeed.setProgress(speedProgress);
        tvSpeedValue.setText(String.valueOf(speedProgress - 100));
        sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speedProgress = progress;
                tvSpeedValue.setText(String.valueOf(speedProgress - 100));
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_default_speed:
                speedProgress = 100 + defaultSpeed;
                sbSpeed.setProgress(speedProgress);
                tvSpeedValue.setText(String.valueOf(speedProgress - 100));
                break;
            case R.id.tv_cancel:
                dismissDialog(false, false);
                break;
            case R.id.tv_sure:
                dismissDialog(false, false);
                if (speedListener != null) {
                    speedListener.onPitchConfirmed(speedProgress - 100);
                }
                break;
            default:
                break;
        }
    }

    public void setOnSpeedClickListener(OnSpeedSelectedListener speedListener) {
        this.speedListener = speedListener;
    }

    public interface OnSpeedSelectedListener {
        /**
         * 语速确认
         *
         * @param speedValue speedValue
         */
        void onPitchConfirmed(int speedValue);
    }

}
