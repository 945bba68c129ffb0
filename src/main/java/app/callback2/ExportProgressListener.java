package app.callback2;

import com.android.yz.pyy.activity.AudioToVideoActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

/**
 * 音频转视频导出完成, 回到主线程处理结果
 */
public final class ExportProgressListener implements FFmpegSessionCompleteCallback {
    public final AudioToVideoActivity activity;
    public final CustomProgressDialog dialog;
    public final String path;

    public ExportProgressListener(AudioToVideoActivity activity, CustomProgressDialog dialog, String path) {
        this.activity = activity;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public final void apply(FFmpegSession session) {
        activity.runOnUiThread(new ExportCallbackTask(this, dialog, session, path, 2));
    }
}
