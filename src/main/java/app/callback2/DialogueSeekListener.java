/*
 * Seeks the activity's media service when the user drags the seek bar on the dialogue-details
 * screen.
 */
package app.callback2;

import android.widget.SeekBar;

import com.android.yz.pyy.activity.DialogueDetailsActivity;

public final class DialogueSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final DialogueDetailsActivity activity;

    @Override
    public final void onProgressChanged(SeekBar p, int progress, boolean fromUser) {
        // Progress set by code (fromUser false) and a null mediaService both skip the seek;
        // otherwise the progress value is passed straight through as the seek target.
        if (fromUser && activity.mediaService != null)
            activity.mediaService.seekTo(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar p) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar p) {
    }

    public DialogueSeekListener(DialogueDetailsActivity activity) {
        this.activity = activity;
    }
}
