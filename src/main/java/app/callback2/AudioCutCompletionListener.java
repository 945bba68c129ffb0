/*
 * Resets the audio-cut screen when playback finishes. Both playing flags are cleared; then mode 1
 * shows the play icon again and hides the progress bar, while mode 2 restores the trim-preview
 * label, and any other mode changes only the flags.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioCutActivity;

public final class AudioCutCompletionListener implements MediaPlayer.OnCompletionListener {
	public final AudioCutActivity activity;

	public AudioCutCompletionListener(AudioCutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		AudioCutActivity activity = this.activity;
		activity.isPreviewPlaying = false;
		activity.isTrialPlaying = false;
		if (activity.playMode == 1) {
			activity.imgPlay.setVisibility(View.VISIBLE);
			activity.progressBar.setVisibility(View.GONE);
			activity.imgPlay.setImageResource(R.drawable.icon_white_play);
		} else if (activity.playMode == 2) {
			activity.tvPlay.setText("剪裁试听");
		}
	}
}
