/*
 * Starts a MediaPlayer as soon as it is prepared and updates the owning activity's play controls.
 * One class serves two screens. Kind 0 casts the stored activity to the audio-to-video screen, and
 * every other kind casts it to the volume-boost screen. The kind passed to the constructor must
 * therefore match the activity's real type, or the cast throws ClassCastException.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioToVideoActivity;
import com.android.yz.pyy.activity.AudioVolUpActivity;
import com.android.yz.pyy.base.BaseActivity;

import java.util.Objects;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Selects the branch in onPrepared: 0 means the audio-to-video screen, and any other value
     * means the volume-boost screen.
     */
    public final int kind;
    public final BaseActivity activity;

    public AudioPreparedListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (kind) {
            case 0:
                AudioToVideoActivity videoActivity = (AudioToVideoActivity) this.activity;
                int zero = AudioToVideoActivity.ZERO;
                Objects.requireNonNull(videoActivity);
                mp.start();
                videoActivity.imgPlay.setVisibility(View.VISIBLE);
                videoActivity.progressBar.setVisibility(View.GONE);
                videoActivity.imgPlay.setImageResource(R.drawable.icon_white_playing);
                break;
            default:
                AudioVolUpActivity volUpActivity = (AudioVolUpActivity) this.activity;
                int defaultMode = AudioVolUpActivity.defaultMode;
                Objects.requireNonNull(volUpActivity);
                mp.start();
                // playMode 1 swaps the loading spinner for the playing icon, playMode 2 only
                // relabels the text button to stop, and any other mode starts playback with no UI
                // change.
                if(volUpActivity.playMode == 1) {
                    volUpActivity.imgPlay.setVisibility(View.VISIBLE);
                    volUpActivity.progressBar.setVisibility(View.GONE);
                    volUpActivity.imgPlay.setImageResource(R.drawable.icon_white_playing);
                } else if(volUpActivity.playMode == 2) {
                    volUpActivity.tvPlay.setText("停止");
                }
        }
    }
}
