/*
 * Consumes the Boolean outcome of downloading a short video. On success, it builds a timestamped
 * MP3 path in EXTRACT_DIR and runs FFmpeg to pull the audio out of the downloaded file, with
 * ExtractionStatusCallback receiving the result. On failure, it shows a download error toast.
 */
package app.callback2;

import android.app.Dialog;

import com.android.yz.pyy.activity.VideoExtractionActivity;

import ffmpeg.FFmpegRunner;
import app.util2.FileUtils2;
import app.util2.TextCheckUtils;
import io.reactivex.functions.Consumer;

public final class VideoExtractionResultHandler implements Consumer {

    public final VideoExtractionActivity activity;

    public VideoExtractionResultHandler(VideoExtractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        boolean status = (Boolean) value;
        activity.dismissProgressDialog();
        if (status) {
            long now = System.currentTimeMillis();
            String timeZero = TextCheckUtils.formatTime(now, TextCheckUtils.DateFormatType.ALL_TIME_HMS);
            String fileName = "短视频链接提取文案-" + timeZero;
            String audioPath = FileUtils2.EXTRACT_DIR + "/" + fileName + ".mp3";
            // taskId is used directly as the FFmpeg input path.
            String shortVideoPath = activity.taskId;
            String fileName2 = fileName + ".mp3";
            activity.showProgress("视频提取中...");
            // -y overwrites any existing output, -f mp3 with libmp3lame encodes MP3, and -vn drops
            // the video stream.
            String cmdStr = " -y -i " + shortVideoPath + " -f mp3 -acodec libmp3lame -vn " + audioPath;
            FFmpegRunner.executeCommand(cmdStr, new ExtractionStatusCallback(activity, audioPath, fileName2),
                    new DeleteFolderClickListener(), statistics -> { });
            Dialog progressDialog = activity.progressDialog;
            if (progressDialog != null) {
                // Attached after showProgress, so it applies to the dialog that call displays.
                progressDialog.setOnCancelListener(ProgressCancelListener.INSTANCE);
            }
            FFmpegRunner.logEvent("短视频链接提取文案");
        } else {
            activity.showToast("下载失败，请稍后再试");
        }
    }
}
