/*
 * Clears the play status of the item that was playing when the media player finishes, then
 * refreshes the list adapter.
 */
package app.callback2;

import android.media.MediaPlayer;

import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;

public final class PlaybackCompletionListener2 implements android.media.MediaPlayer.OnCompletionListener {

    public final LiveSpeakerDetailActivity activity;

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Skips the update when the list is null or empty, when playingIndex is -1, or when it is
        // past the end, so an unset or stale index does not reach get().
        if (!(activity.soundList == null || activity.soundList.size() <= 0 || activity.playingIndex >= activity.soundList.size() || activity.playingIndex == -1)) {
            activity.soundList.get(activity.playingIndex).setPlayStatus(0);
            activity.soundAdapter.notifyDataSetChanged();
        }
    }

    public PlaybackCompletionListener2(LiveSpeakerDetailActivity liveSpeakerDetailActivity) {
        this.activity = liveSpeakerDetailActivity;
    }
}
