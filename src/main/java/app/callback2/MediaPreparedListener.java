/*
 * MediaPlayer prepared listener shared by several screens; kind selects which type target is cast
 * to and how playback starts and the UI is updated. Kinds 0 to 2 start the prepared player and
 * swap a progress bar for a playing icon or relabel a button. Kinds 3 and 4 start a player held by
 * the screen and refresh an adapter. Kind 5 either starts the player or hands off to a background
 * task, and any other kind is treated as SpeakerFragment. A target that does not match its kind
 * throws ClassCastException.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.activity.AudioChangeActivity;
import com.android.yz.pyy.activity.AudioShortenMuteActivity;
import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.bean.EmotionBean;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.fragment.homeFragment.SpeakerFragment;

import app.util2.FileUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 媒体准备监听器，按 kind 分发到不同页面
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * 0 AudioAddMusicActivity, 1 AudioChangeActivity, 2 AudioShortenMuteActivity, 3
     * SpeakerActivity, 4 TalkDubActivity, 5 TalkMakeActivity, and any other value SpeakerFragment.
     */
    public final int kind;
    public final Object target; // 动态类型取决于 kind

    /**
     * Argument order is target first, then kind.
     */
    public MediaPreparedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        switch (kind) {
            case 0: // AudioAddMusicActivity
                AudioAddMusicActivity enhanceActivity = (AudioAddMusicActivity) target;
                // 播放
                player.start();
                // playMode 1 updates imgPlay and its progress bar, 2 relabels tvPlay, and 3
                // updates the background music icon and its progress bar; any other mode starts
                // playback with no UI change.
                if (enhanceActivity.playMode == 1) {
                    enhanceActivity.imgPlay.setVisibility(View.VISIBLE);
                    enhanceActivity.progressBar.setVisibility(View.GONE);
                    ImageView imgPlay = enhanceActivity.imgPlay;
                    imgPlay.setImageResource(R.drawable.icon_white_playing);
                } else if (enhanceActivity.playMode == 2) {
                    enhanceActivity.tvPlay.setText("停止");
                } else if (enhanceActivity.playMode == 3) {
                    enhanceActivity.imgPlayBgMusic.setVisibility(View.VISIBLE);
                    enhanceActivity.progressBarBgMusic.setVisibility(View.GONE);
                    ImageView imgPlayBgMusic = enhanceActivity.imgPlayBgMusic;
                    imgPlayBgMusic.setImageResource(R.drawable.icon_white_playing);
                }
                return;

            case 1: // AudioChangeActivity
                AudioChangeActivity changeActivity = (AudioChangeActivity) target;
                player.start();
                // Same as kind 0 without the background music mode, so playMode 3 only starts
                // playback.
                if (changeActivity.playMode == 1) {
                    changeActivity.imgPlay.setVisibility(View.VISIBLE);
                    changeActivity.progressBar.setVisibility(View.GONE);
                    ImageView imgPlay = changeActivity.imgPlay;
                    imgPlay.setImageResource(R.drawable.icon_white_playing);
                } else if (changeActivity.playMode == 2) {
                    changeActivity.tvPlay.setText("停止");
                }
                return;

            case 2: // AudioShortenMuteActivity
                AudioShortenMuteActivity m3u8Activity = (AudioShortenMuteActivity) target;
                player.start();
                m3u8Activity.imgPlay.setVisibility(View.VISIBLE);
                m3u8Activity.progressBar.setVisibility(View.GONE);
                ImageView imgPlay = m3u8Activity.imgPlay;
                imgPlay.setImageResource(R.drawable.icon_white_playing);
                return;

            case 3: // SpeakerActivity
                SpeakerActivity recordActivity = (SpeakerActivity) target;
                // 播放并更新状态
                recordActivity.emotionPlayer.start();
                if (recordActivity.selectedEmotion != null) {
                    // Status 2 marks the selected emotion as playing; the adapter is refreshed
                    // even when no emotion is selected.
                    recordActivity.selectedEmotion.setPlayStatus(2);
                }
                recordActivity.emotionAdapter.notifyDataSetChanged();
                return;

            case 4: // TalkDubActivity
                TalkDubActivity detailActivity = (TalkDubActivity) target;
                detailActivity.mediaPlayer.start();
                // The per-item playing flag is set only outside play-all mode; during play-all
                // this listener refreshes nothing.
                if (!detailActivity.isPlayingAll) {
                    detailActivity.currentTalk.setPlaying(true);
                    detailActivity.talkAdapter.notifyDataSetChanged();
                }
                return;

            case 5: // TalkMakeActivity
                TalkMakeActivity editActivity = (TalkMakeActivity) target;
                // With playMode 2 and an existing background music file, starting is handed to
                // ActivityTask kind 1 on the single-thread executor instead of calling
                // player.start() here.
                if (editActivity.playMode == 2 && !TextUtils.isEmpty(editActivity.bgMusicPath) && FileUtils2.isFileExists(editActivity.bgMusicPath)) {
                    // The Thread only serves as a Runnable: the executor calls its run method on a
                    // worker thread and never starts it.
                    Thread textThread = new Thread(new ActivityTask(editActivity, 1));
                    ExecutorService exec = editActivity.executor;
                    // Recreates the executor when it is null or shut down, so the execute call
                    // below does not go to a shut-down executor.
                    if (exec == null || exec.isShutdown()) {
                        editActivity.executor = Executors.newSingleThreadExecutor();
                    }
                    ExecutorService executor = editActivity.executor;
                    executor.execute(textThread);
                } else {
                    player.start();
                }
                return;

            default: // SpeakerFragment
            {
                SpeakerFragment translateFragment = (SpeakerFragment) target;
                translateFragment.mediaPlayer.start();
                // While searching, the search list and adapter are used; otherwise the full
                // speaker list is used. Both paths set status 2 on the item at playingPosition.
                if (!translateFragment.isSearching) {
                    List<SpeakerBean> speakers = translateFragment.speakerList;
                    // Needs a non-empty list and a playingPosition below its size and not -1. For
                    // example, position 3 with 5 speakers updates item 3, while -1 or 5 changes
                    // nothing.
                    if (speakers != null && speakers.size() > 0 && translateFragment.playingPosition < translateFragment.speakerList.size()) {
                        int i = translateFragment.playingPosition;
                        if (i != -1) {
                            translateFragment.speakerList.get(i).setPlayStatus(2);
                            translateFragment.speakerAdapter.notifyItemChanged(translateFragment.playingPosition);
                            break;
                        }
                    }
                } else {
                    ArrayList<SpeakerBean> searchSpeakers = translateFragment.searchList;
                    if (searchSpeakers != null && searchSpeakers.size() > 0 && translateFragment.playingPosition < translateFragment.searchList.size()) {
                        int i2 = translateFragment.playingPosition;
                        if (i2 != -1) {
                            // 搜索页面 position
                            ((SpeakerBean) translateFragment.searchList.get(i2)).setPlayStatus(2);
                            translateFragment.searchAdapter.notifyItemChanged(translateFragment.playingPosition);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }
}
