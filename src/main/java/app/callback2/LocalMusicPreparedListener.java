/*
 * Starts playback once the MediaPlayer has prepared, but only when LocalMusicActivity still has a
 * valid playingPosition. It then sets that track's model to play status 2 and refreshes the whole
 * list adapter so the row redraws.
 */
package app.callback2;

import android.media.MediaPlayer;

import com.android.yz.pyy.activity.LocalMusicActivity;
import com.android.yz.pyy.bean.model.LocalMusicModel;

import java.util.ArrayList;

public final class LocalMusicPreparedListener implements MediaPlayer.OnPreparedListener {

    public final LocalMusicActivity activity;

    public LocalMusicPreparedListener(LocalMusicActivity localMusicActivity) {
        this.activity = localMusicActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ArrayList arrayList = this.activity.musicList;
        // An empty or null list, a playingPosition of -1, or a position at or past the end leaves
        // the prepared player unstarted and the list untouched.
        if (arrayList != null && arrayList.size() > 0) {
            LocalMusicActivity localMusicActivity = this.activity;
            if (localMusicActivity.playingPosition < localMusicActivity.musicList.size()) {
                LocalMusicActivity localMusicActivity2 = this.activity;
                if (localMusicActivity2.playingPosition != -1) {
                    mediaPlayer.start();
                    LocalMusicActivity localMusicActivity3 = this.activity;
                    ((LocalMusicModel) localMusicActivity3.musicList.get(localMusicActivity3.playingPosition)).setPlayStatus(2);
                    this.activity.adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
