/*
 * Starts playback as soon as the player finishes preparing and switches the activity's controls
 * from loading to playing.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioSrtActivity;

/** AudioSrtActivity：播放器准备完成后立即开始播放，隐藏进度条并显示播放中图标 */
public final class AudioSrtPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioSrtActivity audioSrtActivity;

    public AudioSrtPreparedListener(AudioSrtActivity activity) {
        this.audioSrtActivity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        // The progress bar gives way to the play button, which now shows the playing icon.
        audioSrtActivity.imgPlay.setVisibility(View.VISIBLE);
        audioSrtActivity.progressBar.setVisibility(View.GONE);
        audioSrtActivity.imgPlay.setImageResource(R.drawable.icon_white_playing);
    }
}
