/*
 * When a track finishes, marks the currently playing item in the local music list as no longer
 * playing and redraws the list.
 */
package app.callback2;

import android.media.MediaPlayer;

import com.android.yz.pyy.activity.LocalMusicActivity;
import com.android.yz.pyy.bean.model.LocalMusicModel;

/**
 * MediaPlayer完成监听器
 */
public final class LocalMusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LocalMusicActivity activity;

    public LocalMusicCompletionListener(LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Skips the reset when the list is null or empty, when playingPosition is -1, or when the
        // index is past the end, e.g. position 5 in a five item list.
        if (activity.musicList != null && activity.musicList.size() > 0 && activity.playingPosition < activity.musicList.size() && activity.playingPosition != -1) {
            LocalMusicModel localMusicModel = (LocalMusicModel) activity.musicList.get(activity.playingPosition);
            // Status 0 is written into the model object itself, so the adapter shows it after
            // notifyDataSetChanged.
            localMusicModel.setPlayStatus(0);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
