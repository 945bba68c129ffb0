/*
 * One prepared-listener for three screens, selected by kind: 0 is the audio split activity, 1 the
 * tool works list, and any other value the make fragment. target is cast to the matching type. In
 * the list cases the playing row gets play status 2 and the adapter is refreshed. In the fragment
 * case, some play modes hand the work to a background task instead of starting the player
 * directly.
 */
package app.callback2;

import android.media.MediaPlayer;
import android.text.TextUtils;

import app.callback3.MakeFragmentTask;
import app.util2.FileUtils2;
import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.activity.ToolWorksActivity;
import com.android.yz.pyy.bean.AudioSplitModel;
import com.android.yz.pyy.bean.model.WorksModel;
import com.android.yz.pyy.fragment.MakeFragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    public PlaybackPreparedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (kind) {
            case 0:
                AudioSplitActivity activity = (AudioSplitActivity) target;
                int defaultPosition = AudioSplitActivity.DEFAULT_POSITION;
                // Playback starts before the mode is checked, so it plays even when the selected
                // index is invalid.
                mp.start();
                int playMode = activity.playMode;
                // In mode 1, a row is marked only when the list is non-empty and selectedIndex is
                // in range and not -1. Mode 2 changes the play button text to "stop". Other modes
                // only play.
                if (playMode == 1) {
                    if (activity.audioModels != null && activity.audioModels.size() > 0 && activity.selectedIndex < activity.audioModels.size()) {
                        int currentPosition = activity.selectedIndex;
                        if (currentPosition != -1) {
                            ((AudioSplitModel) activity.audioModels.get(currentPosition)).setPlayStatus(2);
                            activity.audioAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else if (playMode == 2) {
                    activity.tvPlay.setText("停止");
                }
                break;
            case 1:
                ToolWorksActivity worksActivity = (ToolWorksActivity) target;
                // Here playback starts only when playingPosition points into a non-empty list.
                // Otherwise the prepared player is left idle.
                if (worksActivity.worksList != null && worksActivity.worksList.size() > 0 && worksActivity.playingPosition < worksActivity.worksList.size() && worksActivity.playingPosition != -1) {
                    mp.start();
                    ((WorksModel) worksActivity.worksList.get(worksActivity.playingPosition)).setPlayStatus(2);
                    worksActivity.adapter.notifyDataSetChanged();
                }
                break;
            default:
                MakeFragment fragment = (MakeFragment) target;
                int playMode1 = fragment.playMode;
                // Modes 0, 2 and 3 with an existing audioPath file run a MakeFragmentTask of kind
                // 1 instead of calling mp.start(). The executor is recreated when it is null or
                // shut down. Because the Thread is passed to execute as a Runnable, its run method
                // executes on the executor's worker and the thread itself is never started.
                if ((playMode1 == 0 || playMode1 == 2 || playMode1 == 3) && !TextUtils.isEmpty(fragment.audioPath) && FileUtils2.fileExists(fragment.audioPath)) {
                    Thread pauseDownloadThread = new Thread(new MakeFragmentTask(fragment, 1));
                    ExecutorService executorService = fragment.executorService;
                    if (executorService == null || executorService.isShutdown()) {
                        fragment.executorService = Executors.newSingleThreadExecutor();
                    }
                    fragment.executorService.execute(pauseDownloadThread);
                } else {
                    mp.start();
                }
                break;
        }
    }
}
