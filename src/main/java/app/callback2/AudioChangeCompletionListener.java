/*
 * When preview playback finishes on the voice-change screen, this clears both playing flags on the
 * activity and restores the play control that matches the current playMode.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioChangeActivity;

public final class AudioChangeCompletionListener implements MediaPlayer.OnCompletionListener {
  public final AudioChangeActivity activity;

  public AudioChangeCompletionListener(AudioChangeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    activity.isPlayingPreview = false;
    activity.isSpeakerPlaying = false;
    // Mode 1 shows the icon button again, hides its spinner and resets its icon. Mode 2 resets the
    // text button's label. Any other mode only clears the flags.
    if (activity.playMode == 1) {
      activity.imgPlay.setVisibility(View.VISIBLE);
      activity.progressBar.setVisibility(View.GONE);
      activity.imgPlay.setImageResource(R.drawable.icon_white_play);
    } else if (activity.playMode == 2) {
      activity.tvPlay.setText("变音并播放");
    }
  }
}
