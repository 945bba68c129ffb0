/*
 * Handles the results of FFmpeg sessions, a file rename, an ExoPlayer format change and a Retrofit
 * response, choosing a branch by the type number fixed at construction. Each case casts owner,
 * value and extra to its own types, so the type number and the constructor arguments must agree.
 * FFmpeg cases 1 to 5 follow one pattern: hide the owning activity's loading view, then branch on
 * the session's ReturnCode into success, cancel or failure. On failure the session's fail stack
 * trace is shown in a toast. Types 6 and 7 have no case and fall through to the default branch.
 */
package app.callback2;

import android.text.TextUtils;

import app.callback.SwitchCallback;
import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import audio.AudioUtils;
import codec2.MiscUtils;
import com.android.yz.pyy.activity.AudioFormatConversionActivity;
import com.android.yz.pyy.activity.AudioVolUpActivity;
import com.android.yz.pyy.activity.AudioVolUpActivity.VolumeUpListener;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.activity.VideoSrtActivity;
import com.android.yz.pyy.activity.VideoSrtActivity.ExtractListener;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import ffmpeg.FFmpegRunner;
import collections.MapBuilder;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import errors.ErrorCallbackHolder;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Runs one of several callbacks, chosen by {@code type}, with the given owner and arguments.
 */
public final class TaskRunnable3 implements Runnable{
    /**
     * Selects the branch in run. It is final, so one instance always takes the same branch.
     */
    public final int type;

    /**
     * The meaning of these three fields depends on type. Each case's casts define what it expects.
     */
    public final Object owner;
    public final Object extra;
    public final Object value;
    /**
     * Constructor for the FFmpeg cases. The session passed second is stored in extra, and the path
     * passed third is stored in value.
     */
    public TaskRunnable3(Object owner, FFmpegSession extra, String value, int i) {
        this.type = i;
        this.owner = owner;
        this.extra = extra;
        this.value = value;
    }

    /**
     * General constructor. The second argument becomes value and the third becomes extra, which is
     * the reverse of the positions in the FFmpeg constructor.
     */
    public TaskRunnable3(Object owner, Object value, Object extra, int i) {
        this.type = i;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Renames the file at audioPath in the cache directory to fileName plus ".mp3".
                // audioPath switches to newPath only when renameFile reports success, so a failed
                // rename keeps the old path.
                AudioFormatConversionActivity audioFormatConversionActivity = (AudioFormatConversionActivity) this.owner;
                String fileName = (String) this.value;
                String newPath = (String) this.extra;
                if (FileUtils2.renameFile(audioFormatConversionActivity.audioPath, FileUtils2.CACHE_DIR, fileName + ".mp3")) {
                    audioFormatConversionActivity.audioPath = newPath;
                    return;
                }
                return;
            case 1:
                VolumeUpListener volumeUpListener = (VolumeUpListener) this.owner;
                FFmpegSession taskResult = (FFmpegSession) this.extra;
                String volumePath = (String) this.value;
                // Loading is hidden before the outcome is read, so success, cancel and failure all
                // clear it.
                volumeUpListener.outer.hideLoading();
                ReturnCode taskStatus = taskResult.getReturnCode();
                if (ReturnCode.isSuccess(taskStatus)) {
                    AudioVolUpActivity audioVolUpActivity = volumeUpListener.outer;
                    // exportMode 0 plays the amplified file at once and reports a preview. Any
                    // other mode goes on to the export branches below.
                    if (audioVolUpActivity.exportMode == 0) {
                        audioVolUpActivity.startPlay(volumePath);
                        FFmpegRunner.reportPreview("音量放大");
                        return;
                    }
                    // The export is reported before the target is examined, so it is counted even
                    // when an unmatched target then does nothing.
                    FFmpegRunner.reportExport("音量放大");
                    // An empty or null target is handled the same way as localMp3: a dialog shows
                    // a saved path built from outputFileName plus ".mp3".
                    if (MiscUtils.isEmptyOrNull(audioVolUpActivity.exportTarget)) {
                        String pathTip = android.support.v4.media.b_2.o(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_mp3/"),
                                audioVolUpActivity.outputFileName, ".mp3");
                        AudioVolUpActivity.showExportSuccessDialog(audioVolUpActivity, pathTip);
                        return;
                    } else if ("weixin".equals(audioVolUpActivity.exportTarget)) {
                        // The weixin and qq targets both share the amplified file through
                        // ShareUtils.shareFile. They differ only in the last argument, 0 for
                        // weixin and 2 for qq.
                        ShareUtils.shareFile(audioVolUpActivity, volumePath, true, 0);
                        return;
                    } else if ("qq".equals(audioVolUpActivity.exportTarget)) {
                        ShareUtils.shareFile(audioVolUpActivity, volumePath, true, 2);
                        return;
                    } else if ("localMp3".equals(audioVolUpActivity.exportTarget)) {
                        String pathTip = android.support.v4.media.b_2.o(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_mp3/"),
                                audioVolUpActivity.outputFileName, ".mp3");
                        AudioVolUpActivity.showExportSuccessDialog(audioVolUpActivity, pathTip);
                        return;
                    } else if (!"mp4".equals(audioVolUpActivity.exportTarget)) {
                        return;
                    } else {
                        // The mp4 target wraps the amplified audio in a video built from a still
                        // cover image named after outputFileName.
                        String outputName = audioVolUpActivity.outputFileName;
                        if (TextUtils.isEmpty(volumePath)) {
                            audioVolUpActivity.showToast("请添加音频后再操作");
                            return;
                        }
                        String videoDir = FileUtils2.VIDEO_DIR;
                        if (!FileUtils2.exists(videoDir)) {
                            FileUtils2.createDir(videoDir);
                        }
                        String cacheDir = FileUtils2.CACHE_DIR;
                        String imagePath = MapBuilder.join(new StringBuilder(), cacheDir, "/", outputName, ".png");
                        String videoPath = android.support.v4.media.a_2.n(videoDir, "/", outputName, ".mp4");
                        // The duration is rounded up to whole seconds so the video is not shorter
                        // than the audio. For example, 2500 ms gives 2.5 and then 3.
                        int duration = (int) Math.ceil(AppUtils2.getAudioDuration(volumePath) / 1000.0d);
                        // The cache directory must exist before the cover PNG is written into it.
                        if (!FileUtils2.exists(cacheDir)) {
                            FileUtils2.createDir(cacheDir);
                        }
                        // The FFmpeg job starts only when the cover image is created; otherwise a
                        // failure toast is shown and nothing runs.
                        if (FileUtils.createCoverImage(imagePath, outputName)) {
                            CustomProgressDialog customProgressDialog = new CustomProgressDialog(audioVolUpActivity.activity);
                            customProgressDialog.message = "MP4导出中...";
                            customProgressDialog.show();
                            // The command loops the single image input (image2 with -loop 1)
                            // alongside the audio input and caps the output at duration seconds
                            // with -t. -y overwrites an existing file, and yuv420p sets the pixel
                            // format. VolumeUpCallback receives the dialog and videoPath for
                            // completion, and log lines are discarded.
                            FFmpegRunner.executeAsync(String.format(" -y -f image2 -loop 1 -i %s -i %s -pix_fmt yuv420p -t %s %s", imagePath, volumePath, Integer.valueOf(duration), videoPath), new VolumeUpCallback(audioVolUpActivity, customProgressDialog, videoPath), log -> { }, new ResultCallback3());
                            customProgressDialog.setOnCancelListener(BodyStringReader.CANCEL_LISTENER);
                            return;
                        }
                        AppUtils2.showToast("导出失败，请稍后再试");
                        return;
                    }
                } else if (ReturnCode.isCancel(taskStatus)) {
                    volumeUpListener.outer.showToast("已取消");
                    return;
                } else {
                    String volumeError = taskResult.getFailStackTrace();
                    volumeUpListener.outer.showToast("音量放大 失败：" + volumeError);
                    return;
                }
            case 2:
                TalkDubCallback talkDubCallback = (TalkDubCallback) this.owner;
                FFmpegSession dubResult = (FFmpegSession) this.extra;
                String dubPath = (String) this.value;
                // Same pattern as case 1: loading is cleared first, whatever the outcome.
                talkDubCallback.activity.hideLoading();
                ReturnCode dubStatus = dubResult.getReturnCode();
                if (ReturnCode.isSuccess(dubStatus)) {
                    TalkDubActivity talkDubActivity = talkDubCallback.activity;
                    // exportMode 0 plays the merged audio and reports a preview, 1 exports it, and
                    // any other value does nothing.
                    int dubMode = talkDubActivity.exportMode;
                    if (dubMode == 0) {
                        talkDubActivity.playAudio(dubPath, true);
                        FFmpegRunner.reportPreview("对话配音");
                        return;
                    } else if (dubMode == 1) {
                        TalkDubActivity.exportAudio(talkDubActivity, dubPath);
                        return;
                    } else {
                        return;
                    }
                } else if (ReturnCode.isCancel(dubStatus)) {
                    talkDubCallback.activity.showToast("已取消");
                    // On cancel, the file at the activity's outputPath, not dubPath, is deleted if
                    // it exists.
                    if (FileUtils2.exists(talkDubCallback.activity.outputPath)) {
                        FileUtils2.deleteFile(talkDubCallback.activity.outputPath);
                        return;
                    }
                    return;
                } else {
                    String dubError = dubResult.getFailStackTrace();
                    talkDubCallback.activity.showToast("对话合成中 失败：" + dubError);
                    return;
                }
            case 3:
                TalkMakeCallback4 talkMakeCallback4 = (TalkMakeCallback4) this.owner;
                FFmpegSession makeResult = (FFmpegSession) this.extra;
                String makePath = (String) this.value;
                talkMakeCallback4.activity.hideLoading();
                ReturnCode makeStatus = makeResult.getReturnCode();
                if (ReturnCode.isSuccess(makeStatus)) {
                    TalkMakeActivity talkMakeActivity = talkMakeCallback4.activity;
                    // On success, the new file and the activity's singleAudioPath are passed to
                    // adjustVolume. This case neither plays nor exports anything itself.
                    talkMakeActivity.adjustVolume(makePath, talkMakeActivity.singleAudioPath);
                    return;
                } else if (ReturnCode.isCancel(makeStatus)) {
                    talkMakeCallback4.activity.showToast("已取消");
                    return;
                } else {
                    String makeError = makeResult.getFailStackTrace();
                    talkMakeCallback4.activity.showToast("制作中 失败：" + makeError);
                    return;
                }
            case 4:
                TalkMakeResultListener talkMakeResultListener = (TalkMakeResultListener) this.owner;
                FFmpegSession talkResult = (FFmpegSession) this.extra;
                String talkPath = (String) this.value;
                talkMakeResultListener.activity.hideLoading();
                ReturnCode talkStatus = talkResult.getReturnCode();
                if (ReturnCode.isSuccess(talkStatus)) {
                    TalkMakeActivity talkMakeActivity2 = talkMakeResultListener.activity;
                    int playMode = talkMakeActivity2.playMode;
                    // playMode 0 and 2 both play the result, 1 hands the path back through
                    // returnResult, and any other value does nothing.
                    if (playMode == 0 || playMode == 2) {
                        talkMakeActivity2.playAudio(talkPath);
                        return;
                    } else if (playMode != 1) {
                        return;
                    } else {
                        talkMakeActivity2.returnResult(talkPath);
                        return;
                    }
                } else if (ReturnCode.isCancel(talkStatus)) {
                    talkMakeResultListener.activity.showToast("已取消");
                    // On cancel, the file at singleAudioPath is deleted if present, rather than
                    // talkPath.
                    if (FileUtils2.exists(talkMakeResultListener.activity.singleAudioPath)) {
                        FileUtils2.deleteFile(talkMakeResultListener.activity.singleAudioPath);
                        return;
                    }
                    return;
                } else {
                    String talkError = talkResult.getFailStackTrace();
                    talkMakeResultListener.activity.showToast("对话合成中 失败：" + talkError);
                    return;
                }
            case 5:
                ExtractListener extractListener = (ExtractListener) this.owner;
                FFmpegSession extractResult = (FFmpegSession) this.extra;
                String extractedPath = (String) this.value;
                extractListener.outer.hideLoading();
                ReturnCode extractStatus = extractResult.getReturnCode();
                if (ReturnCode.isSuccess(extractStatus)) {
                    try {
                        // 104857600 is 100 × 1024 × 1024 bytes, so only files under 100 MiB go on
                        // to the duration check.
                        if (FileUtils2.getFileSize(new File(extractedPath)) < 104857600L) {
                            // Integer division drops the fraction. For example, 999 ms gives 0 and
                            // is rejected as unrecognisable, while 7,200,900 ms gives 7200 and is
                            // accepted, because only values above 7200 seconds (two hours) are
                            // refused.
                            int seconds = AudioUtils.getDuration(extractedPath) / 1000;
                            if (seconds <= 0) {
                                AppUtils2.showToast("该音频不能识别");
                                return;
                            } else if (seconds > 7200) {
                                AppUtils2.showToast("导入音频时长不能超过2小时");
                                return;
                            } else {
                                VideoSrtActivity.extractSubtitles(extractListener.outer, extractedPath);
                                return;
                            }
                        } else {
                            AppUtils2.showToast("文件大于100M，不能转换");
                            return;
                        }
                    } catch (Exception unused) {
                        return;
                    }
                } else if (ReturnCode.isCancel(extractStatus)) {
                    extractListener.outer.showToast("已取消");
                    return;
                } else {
                    String extractError = extractResult.getFailStackTrace();
                    extractListener.outer.showToast("视频提取中 失败：" + extractError);
                    return;
                }
            case 8:
                // Forwards an ExoPlayer input-format change. Here value holds the Format and extra
                // holds the DecoderReuseEvaluation.
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.owner;
                Format format = (Format) this.value;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.extra;
                dispatcher.inputFormatChanged(format, evaluation);
                return;
            default:
                // Every type other than 0 to 5 and 8 reaches this branch. owner must therefore be
                // an ErrorCallbackHolder, value a retrofit Callback and extra a Response, or these
                // casts throw ClassCastException.
                ErrorCallbackHolder callbackHolder = (ErrorCallbackHolder) this.owner;
                Callback errorHandler = (Callback) this.value;
                Response response = (Response) this.extra;
                // If the call was cancelled before this runnable ran, the callback gets onFailure
                // with an IOException even when a response exists, so onResponse is never
                // delivered after a cancel.
                if (callbackHolder.outer.delegate.isCanceled()) {
                    errorHandler.onFailure(callbackHolder.outer, new IOException("Canceled"));
                    return;
                } else {
                    errorHandler.onResponse(callbackHolder.outer, response);
                    return;
                }
        }
    }
}
