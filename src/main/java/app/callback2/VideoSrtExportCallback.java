/*
 * Rx consumer for the result of an srt export. It always closes the progress dialog first. On true
 * it reports an event and sends the file to the target named by outputPath; on false it shows a
 * failure toast.
 */
package app.callback2;

import android.content.Intent;
import android.net.Uri;

import app.util2.ShareUtils;
import codec2.MiscUtils;
import com.android.yz.pyy.activity.VideoSrtActivity;

import io.reactivex.functions.Consumer;
import ffmpeg.FFmpegRunner;

import java.io.File;

public final class VideoSrtExportCallback implements Consumer {
    public final VideoSrtActivity activity;
    public VideoSrtExportCallback(VideoSrtActivity activity){
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        Boolean result = (Boolean) t;
        activity.dismissProgressDialog();
        if (result) {
            FFmpegRunner.reportEvent("字幕提取");
            // A null or empty outputPath is handled the same as "local". A media scan broadcast is
            // sent for srtPath, and the path tip shown is built from srtBaseName. For example,
            // base name "clip" shows ".../0_peiyin_srt/clip.srt".
            if (MiscUtils.isEmptyOrNull(activity.outputPath)) {
                //保存到本地相册
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(activity.srtPath))));
                String exportPathTip = "文件路径：存储卡/Download/0_peiyin_srt/" + activity.srtBaseName + ".srt";
                VideoSrtActivity.showExportSuccess(activity, exportPathTip);
            } else {
                // "weixin" and "qq" share the file through ShareUtils with codes 0 and 2. Any
                // other non-empty value does nothing after the event report.
                if ("weixin".equals(activity.outputPath)) {
                    ShareUtils.shareFile(activity, activity.srtPath, true, 0);
                } else if ("qq".equals(activity.outputPath)) {
                    ShareUtils.shareFile(activity, activity.srtPath, true, 2);
                } else if ("local".equals(activity.outputPath)) {
                    //保存到本地相册
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(activity.srtPath))));
                    String exportPathTip = "文件路径：存储卡/Download/0_peiyin_srt/" + activity.srtBaseName + ".srt";
                    VideoSrtActivity.showExportSuccess(activity, exportPathTip);
                }
            }
        } else {
            activity.showToast("导出失败，请稍后再试");
        }
    }
}
