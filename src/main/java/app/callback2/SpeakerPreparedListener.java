/*
 * Starts playback once the MediaPlayer is prepared, but only if the activity still points at a
 * valid sound item. It then marks that item's play status 2 and refreshes the adapter so the list
 * shows the change.
 */
package app.callback2;

import android.media.MediaPlayer;

import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;

import java.util.List;

public final class SpeakerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LiveSpeakerDetailActivity activity;

    public SpeakerPreparedListener(LiveSpeakerDetailActivity liveSpeakerDetailActivity) {
        this.activity = liveSpeakerDetailActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        LiveSpeakerDetailActivity liveSpeakerDetailActivity = this.activity;
        List<RealPersonLabelBean.LivelistBean2.SoundinfoBean> list = liveSpeakerDetailActivity.soundList;
        // Bails out on a null or empty list, on index -1, or on an index at or past the list end.
        // For example, an index of 2 with a two-item list leaves the prepared audio unstarted.
        if (list == null || list.size() <= 0 || liveSpeakerDetailActivity.playingIndex >= liveSpeakerDetailActivity.soundList.size() || this.activity.playingIndex == -1) {
            return;
        }
        mediaPlayer.start();
        this.activity.soundList.get(this.activity.playingIndex).setPlayStatus(2);
        this.activity.adapter.notifyDataSetChanged();
    }
}
