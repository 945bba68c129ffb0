/*
 * Keeps one split segment's pause length in step with its row's seek bar. A user drag writes the
 * new length to the shared model and to the row's label, while touch start and stop do nothing.
 */
package com.android.yz.pyy.adapter;

import android.widget.SeekBar;

import com.android.yz.pyy.bean.AudioSplitModel;

public final class AudioSplitSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioSplitRecycleAdapter.ViewHolder holder;
    public final AudioSplitModel audioSplitModel;

    public AudioSplitSeekListener(AudioSplitModel audioSplitModel, AudioSplitRecycleAdapter.ViewHolder holder) {
        this.audioSplitModel = audioSplitModel;
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code, such as a setProgress during binding, are ignored, so they never
        // overwrite the model.
        if (fromUser) {
            // 用户调节了拖动条
            int pauseTime = progress + 1;
            audioSplitModel.setPauseTime(pauseTime);
            holder.tvPause.setText(pauseTime + "秒");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
