package app.callback2;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import tasks.ProgressListener;
import tasks.TaskResult;

public final class AudioAddMusicCallback3 implements ProgressListener {
    public final AudioAddMusicActivity activity;
    public final int kind;

    public AudioAddMusicCallback3(AudioAddMusicActivity audioAddMusicActivity, int i) {
        this.activity = audioAddMusicActivity;
        this.kind = i;
    }

    @Override
    public final void onEvent(TaskResult taskResult) {
        this.activity.runOnUiThread(new AudioTaskRunnable(this, taskResult, this.kind, 0));
    }
}
