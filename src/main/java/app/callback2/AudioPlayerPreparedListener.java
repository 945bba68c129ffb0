/*
 * Starts the MediaPlayer once it is prepared and, if the activity's playState is 1 at that moment,
 * swaps the loading spinner for the play button showing the playing icon.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioFormatConversionActivity;

/**
 * MediaPlayer准备完成监听器
 */
public final class AudioPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioFormatConversionActivity activity;

    public AudioPlayerPreparedListener(AudioFormatConversionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        // Playback starts whatever playState holds; only the views depend on it, so with any other
        // value the spinner and icon stay as they were.
        if (activity.playState == 1) {
            activity.imgPlay.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            activity.imgPlay.setImageResource(R.drawable.icon_white_playing);
        }
    }
}
