/*
 * Clears the volume-boost screen's playback flags when a MediaPlayer finishes, then restores the
 * play control that matches the screen's playMode.
 */
package app.callback2;

import android.media.MediaPlayer;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioVolUpActivity;

public final class PlaybackCompletionListener5 implements MediaPlayer.OnCompletionListener {
    public final AudioVolUpActivity activity;
    public PlaybackCompletionListener5(AudioVolUpActivity audioVolUpActivity) {
        this.activity = audioVolUpActivity;
    }
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioVolUpActivity audioVolUpActivity = this.activity;
        audioVolUpActivity.isPlaying = false;
        audioVolUpActivity.isSpeakerPlaying = false;
        int i = audioVolUpActivity.playMode;
        // playMode 1 shows the play icon and hides the progress bar (0 is VISIBLE, 8 is GONE),
        // mode 2 resets the button text, and any other mode only clears the flags.
        if (i == 1) {
            audioVolUpActivity.imgPlay.setVisibility(0);
            this.activity.progressBar.setVisibility(8);
            this.activity.imgPlay.setImageResource(R.drawable.icon_white_play);
        } else if (i == 2) {
            audioVolUpActivity.tvPlay.setText("修改并试听");
        }
    }
}
