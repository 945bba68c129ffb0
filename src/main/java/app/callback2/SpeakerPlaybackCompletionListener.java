/*
 * When a speaker sample finishes playing, it sets the playing item's status back to 0 and redraws
 * that row. While searching it uses the search results and the search adapter; otherwise it uses
 * the full speaker list and the bottom adapter.
 */
package app.callback2;

import android.media.MediaPlayer;

import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.bean.v2model.SpeakerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放完成监听器
 */
public final class SpeakerPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SpeakerActivity activity;

    public SpeakerPlaybackCompletionListener(SpeakerActivity speakerActivity) {
        this.activity = speakerActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (!activity.isSearching) {
            List<SpeakerBean> list = activity.speakerList;
            // The list must be non-empty and playingIndex below its size. An index of -1 means
            // nothing is playing, so nothing is changed.
            if (list != null && list.size() > 0 && activity.playingIndex < activity.speakerList.size()) {
                int index = activity.playingIndex;
                if (index == -1) {
                    return;
                }
                activity.speakerList.get(index).setPlayStatus(0);
                activity.bottomAdapter.notifyItemChanged(activity.playingIndex);
                return;
            }
            return;
        }
        ArrayList arrayList = activity.searchResults;
        // Same guard for the search list: with 4 results, an index of 4 is skipped.
        if (arrayList != null && arrayList.size() > 0 && activity.playingIndex < activity.searchResults.size()) {
            int index = activity.playingIndex;
            if (index == -1) {
                return;
            }
            ((SpeakerBean) activity.searchResults.get(index)).setPlayStatus(0);
            activity.searchAdapter.notifyItemChanged(activity.playingIndex);
        }
    }
}
