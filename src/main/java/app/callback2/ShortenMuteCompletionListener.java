/*
 * When playback on the mute-trimming screen reaches its end, clears the activity's playing flag
 * and restores the idle controls: play icon visible, spinner hidden, play image shown.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioShortenMuteActivity;

public final class ShortenMuteCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioShortenMuteActivity activity;

    public ShortenMuteCompletionListener(AudioShortenMuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        activity.isPlaying = false;
        activity.imgPlay.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        // icon_white_play is the idle image, while the prepared listener for other screens
        // switches to icon_white_playing.
        activity.imgPlay.setImageResource(R.drawable.icon_white_play);
    }
}
