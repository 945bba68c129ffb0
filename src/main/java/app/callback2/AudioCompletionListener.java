package app.callback2;

import android.media.MediaPlayer;

import com.android.yz.pyy.activity.AudioAddMusicActivity;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioAddMusicActivity activity;

    public AudioCompletionListener(AudioAddMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.stopPlayback();
    }
}
