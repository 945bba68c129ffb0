/*
 * Completion listener for AudioModifyActivity that clears both playing flags and restores the play
 * control matching playMode when playback ends.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioModifyActivity;

/**
 * 修改页播放完成监听器
 */
public final class ModifyCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioModifyActivity activity;

    public ModifyCompletionListener(AudioModifyActivity audioModifyActivity) {
        this.activity = audioModifyActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Both flags are reset whatever playMode is, before any view is touched.
        this.activity.isIconPlaying = false;
        this.activity.isTextPlaying = false;
        
        // playMode 1 shows the icon button with the play drawable and hides the progress bar, 2
        // restores the text button label, and any other mode changes no view.
        if (this.activity.playMode == 1) {
            this.activity.imgPlay.setVisibility(View.VISIBLE);
            this.activity.progressBar.setVisibility(View.GONE);
            ImageView imgPlay = this.activity.imgPlay;
            imgPlay.setImageResource(R.drawable.icon_white_play);
        } else if (this.activity.playMode == 2) {
            this.activity.tvPlay.setText("修改并试听");
        }
    }
}
