package app.callback2;

import android.content.DialogInterface;

import ffmpeg.FFmpegRunner;

/**
 * 导出进度框被取消时停止正在运行的音视频任务
 */
public final class DialogCancelHelper implements DialogInterface.OnCancelListener {
    public static final DialogCancelHelper audioModifyCancel = new DialogCancelHelper();
    public static final DialogCancelHelper audioChangeCancel = new DialogCancelHelper();

    @Override
    public final void onCancel(DialogInterface dialog) {
        FFmpegRunner.cancel();
    }
}
