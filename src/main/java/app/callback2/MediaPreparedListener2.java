/*
 * A MediaPlayer prepared listener shared by three screens, chosen by type. Type 0 (cut) and type 1
 * (modify) start the prepared player and update the play control by the screen's playMode. The cut
 * screen also starts a progress runnable. Any other type is the speaker list: it starts the
 * activity's speakerPlayer and marks the playing row with status 2 in the normal or search list.
 * The activity passed in must match the type, or the cast fails.
 */
package app.callback2;

import android.media.MediaPlayer;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioCutActivity;
import com.android.yz.pyy.activity.AudioModifyActivity;
import com.android.yz.pyy.activity.ProgressRunnable;
import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.v2model.SpeakerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MediaPreparedListener2 implements MediaPlayer.OnPreparedListener {

    public final int type;

    public final BaseActivity activity;

    public MediaPreparedListener2(BaseActivity baseActivity, int i9) {
        this.type = i9;
        this.activity = baseActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0: {
                AudioCutActivity audioCutActivity = (AudioCutActivity) this.activity;
                int i14 = AudioCutActivity.DEFAULT_FLAG;
                Objects.requireNonNull(audioCutActivity);
                mediaPlayer.start();
                // The Runnable is wrapped in a Thread but handed to the executor, which calls its
                // run on the executor's own thread; the Thread is never started.
                Thread thread = new Thread(new ProgressRunnable(audioCutActivity));
                ExecutorService executorService = audioCutActivity.executorService;
                // The executor is recreated when missing or shut down, because a shut-down
                // executor rejects new tasks with RejectedExecutionException.
                if (executorService == null || executorService.isShutdown()) {
                    audioCutActivity.executorService = Executors.newSingleThreadExecutor();
                }
                audioCutActivity.executorService.execute(thread);
                // playMode 1 hides the progress bar (8 is GONE), shows the play icon (0 is
                // VISIBLE) as playing, and playMode 2 switches the text button to its stop label.
                // Other modes leave the UI unchanged.
                int i15 = audioCutActivity.playMode;
                if (i15 == 1) {
                    audioCutActivity.imgPlay.setVisibility(0);
                    audioCutActivity.progressBar.setVisibility(8);
                    audioCutActivity.imgPlay.setImageResource(R.drawable.icon_white_playing);
                } else if (i15 == 2) {
                    audioCutActivity.tvPlay.setText("停止");
                }
                return;
            }
            case 1: {
                AudioModifyActivity audioModifyActivity = (AudioModifyActivity) this.activity;
                int i10 = AudioModifyActivity.DEFAULT_MODE;
                Objects.requireNonNull(audioModifyActivity);
                mediaPlayer.start();
                // Same playMode handling as the cut screen, but no progress runnable is started.
                int i11 = audioModifyActivity.playMode;
                if (i11 == 1) {
                    audioModifyActivity.imgPlay.setVisibility(0);
                    audioModifyActivity.progressBar.setVisibility(8);
                    audioModifyActivity.imgPlay.setImageResource(R.drawable.icon_white_playing);
                } else if (i11 == 2) {
                    audioModifyActivity.tvPlay.setText("停止");
                }
                return;
            }
            default: {
                SpeakerActivity speakerActivity = (SpeakerActivity) this.activity;
                // Starts the activity's speakerPlayer field rather than the mediaPlayer argument.
                speakerActivity.speakerPlayer.start();
                if (!speakerActivity.isSearching) {
                    List<SpeakerBean> list = speakerActivity.speakerList;
                    // Guards against an empty list, an index past the end and -1, which means no
                    // row is playing. For example, playingIndex 3 with three items is skipped.
                    if (list != null && list.size() > 0 && speakerActivity.playingIndex < speakerActivity.speakerList.size()) {
                        int i12 = speakerActivity.playingIndex;
                        if (i12 != -1) {
                            speakerActivity.speakerList.get(i12).setPlayStatus(2);
                            speakerActivity.bottomAdapter.notifyItemChanged(speakerActivity.playingIndex);
                        }
                    }
                } else {
                    // While searching, the row lives in searchResults and is refreshed through
                    // searchAdapter instead of bottomAdapter.
                    ArrayList<SpeakerBean> arrayList = speakerActivity.searchResults;
                    if (arrayList != null && arrayList.size() > 0 && speakerActivity.playingIndex < speakerActivity.searchResults.size()) {
                        int i13 = speakerActivity.playingIndex;
                        if (i13 != -1) {
                            speakerActivity.searchResults.get(i13).setPlayStatus(2);
                            speakerActivity.searchAdapter.notifyItemChanged(speakerActivity.playingIndex);
                        }
                    }
                }
                return;
            }
        }
    }
}
