package app.callback2;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import task.ProgressListener;
import task.TaskResult;

/**
 * @description: 加音乐导出回调
 */
public final class AudioAddMusicProgressListener implements ProgressListener {
    public final AudioAddMusicActivity activity;
    public final CustomProgressDialog dialog;
    public final String path;

    public AudioAddMusicProgressListener(AudioAddMusicActivity audioAddMusicActivity, CustomProgressDialog customProgressDialog, String path) {
        this.activity = audioAddMusicActivity;
        this.dialog = customProgressDialog;
        this.path = path;
    }

    @Override
    public final void onComplete(TaskResult result) {
        activity.runOnUiThread(new ExportCallbackTask(this, dialog, result, path, 0));
    }
}
