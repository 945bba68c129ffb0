/*
 * Resets the audio-to-video preview controls when MediaPlayer finishes playback. It clears the
 * activity's playing flag, shows the play button with its play icon and hides the progress bar.
 */
package app.callback2;

import android.media.MediaPlayer;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioToVideoActivity;

public final class PlaybackCompletionListener3 implements MediaPlayer.OnCompletionListener {
    public final AudioToVideoActivity activity;

    public PlaybackCompletionListener3(AudioToVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioToVideoActivity audioToVideoActivity = this.activity;
        audioToVideoActivity.playing = false;
        // The values 0 and 8 are View.VISIBLE and View.GONE, so the button reappears and the
        // progress bar no longer takes up space.
        audioToVideoActivity.imgPlay.setVisibility(0);
        this.activity.progressBar.setVisibility(8);
        this.activity.imgPlay.setImageResource(R.drawable.icon_white_play);
    }
}
