/*
 * Receives the FFmpegKit completion of an add-music export and hands it to ExportCallbackTask on
 * the UI thread. The session arrives through a library callback, so the session, the progress
 * dialog and the output path are all posted for the UI work.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

/**
 * @description: 加音乐导出回调
 */
public final class AudioAddMusicProgressListener implements FFmpegSessionCompleteCallback {
    public final AudioAddMusicActivity activity;
    public final CustomProgressDialog dialog;
    public final String path;

    public AudioAddMusicProgressListener(AudioAddMusicActivity audioAddMusicActivity, CustomProgressDialog customProgressDialog, String path) {
        this.activity = audioAddMusicActivity;
        this.dialog = customProgressDialog;
        this.path = path;
    }

    @Override
    public final void apply(FFmpegSession result) {
        // Kind 0 selects the add-music branch of ExportCallbackTask, which casts this listener as
        // owner and path as a String.
        activity.runOnUiThread(new ExportCallbackTask(this, dialog, result, path, 0));
    }
}
