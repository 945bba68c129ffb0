/*
 * Seeks playback when the user drags the seek bar on VoiceDetailActivity by passing the new
 * progress to the activity's MediaService binder; touch start and touch stop do nothing.
 */
package app.callback2;

import android.widget.SeekBar;

import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.service.MediaService;

public final class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceDetailActivity activity;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls to setProgress from code report fromUser as false, so moving the bar to follow
        // playback does not seek the player.
        if (fromUser) {
            MediaService.PlaybackBinder mediaBinder = this.activity.playbackBinder;
            // While the binder is null, drags are dropped.
            if (mediaBinder != null) {
                // progress goes straight to seekTo, so the bar's max must use the same unit as the
                // binder's seek position.
                mediaBinder.seekTo(progress);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public PlaybackSeekListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }
}
