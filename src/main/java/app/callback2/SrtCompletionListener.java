/*
 * Completion listener for AudioSrtActivity that clears isPlaying and resets the icon play button,
 * showing the play drawable and hiding the progress bar.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioSrtActivity;

/**
 * 字幕播放完成监听器
 */
public final class SrtCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioSrtActivity activity;

    public SrtCompletionListener(AudioSrtActivity audioSrtActivity) {
        this.activity = audioSrtActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.isPlaying = false;
        // There is no playMode check, so the icon button is restored on every completion.
        this.activity.imgPlay.setVisibility(View.VISIBLE);
        this.activity.progressBar.setVisibility(View.GONE);
        ImageView imgPlay = this.activity.imgPlay;
        imgPlay.setImageResource(R.drawable.icon_white_play);
    }
}
