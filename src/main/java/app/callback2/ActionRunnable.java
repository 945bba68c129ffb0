/*
 * Runs one of several follow-up actions, chosen by kind, using three untyped arguments that run()
 * casts to the types that kind expects. Kinds 0, 2 and 3 copy a music file into the work directory
 * and point an editor screen at the copy. Kind 1 finishes an audio cut FFmpeg session: it plays a
 * preview, shows the saved path, shares the file, or starts a second FFmpeg run that renders an
 * MP4. Kinds 4 and 5 finish MP4 export sessions, and kind 6 forwards a DRM error to an ExoPlayer
 * listener. A kind paired with the wrong argument types fails with ClassCastException.
 */
package app.callback2;

import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import android.text.TextUtils;

import app.event.EventHub;
import ffmpeg.FFmpegRunner;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import collections.MapBuilder;
import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import codec2.MiscUtils;
import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.activity.AudioCutActivity;
import com.android.yz.pyy.activity.AudioModifyActivity;
import com.android.yz.pyy.activity.AudioToVideoActivity;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.Objects;

public final class ActionRunnable implements Runnable {
    /**
     * The object acted on: an activity for kinds 0, 2, 3 and 4, the cut callback for kind 1, the
     * folder callback for kind 5, and the DRM event dispatcher for kind 6.
     */
    public final Object target;
    /**
     * Second argument: a file name for kinds 0, 2 and 3, the cut output path for kind 1, the
     * progress dialog for kinds 4 and 5, and the listener for kind 6.
     */
    public final Object path;
    /**
     * Third argument: the new music path for kinds 0, 2 and 3, the finished FFmpegSession for
     * kinds 1, 4 and 5, and the exception for kind 6.
     */
    public final Object data;
    /**
     * Selects the branch in run(). It must agree with the types stored in the other three fields,
     * because run() casts them without checking.
     */
    public final int kind;

    public ActionRunnable(Object target, Object path, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.path = path;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AudioAddMusicActivity activity = (AudioAddMusicActivity) this.target;
                String musicPath = (String) this.path;
                String output = (String) this.data;
                // Copies the current background track into the work directory as musicPath plus
                // .mp3. The activity switches to output only when the copy reports success, so a
                // failed copy keeps the old path.
                if (FileUtils2.copyFile(activity.bgMusicPath, FileUtils2.workDir, musicPath + ".mp3")) {
                    activity.bgMusicPath = output;
                }
                break;
            }
            case 1: {
                AudioCutActivity.CutCallback callback = (AudioCutActivity.CutCallback) this.target;
                FFmpegSession result = (FFmpegSession) this.data;
                String outputPath = (String) this.path;
                // The dialog is closed before the return code is checked, so it goes away on
                // success, on cancel and on failure.
                callback.outer.dismissProgressDialog();
                if (ReturnCode.isSuccess(result.getReturnCode())) {
                    AudioCutActivity outer = callback.outer;
                    // Export mode 0 is a preview: the cut file is played and a preview is logged.
                    // The break skips all export handling.
                    if (outer.exportMode == 0) {
                        outer.startPlayback(outputPath);
                        FFmpegRunner.logPreview("音频裁剪");
                        break;
                    }
                    FFmpegRunner.logExport("音频裁剪");
                    // An empty channel and the localMp3 channel show the same saved-path message,
                    // built from outputName. A channel that matches none of the checked values
                    // gets only the export log.
                    if (MiscUtils.isEmpty(callback.outer.exportChannel)) {
                        String tips = b_2.o(a_2.q("文件路径：存储卡/Download/0_peiyin_mp3/"),
                                callback.outer.outputName, ".mp3");
                        AudioCutActivity.showExportSuccess(callback.outer, tips);
                    } else if ("weixin".equals(callback.outer.exportChannel)) {
                        // The two share channels differ only in the last argument passed to
                        // shareFile, 0 or 2.
                        ShareUtils.shareFile(callback.outer, outputPath, true, 0);
                    } else if ("qq".equals(callback.outer.exportChannel)) {
                        ShareUtils.shareFile(callback.outer, outputPath, true, 2);
                    } else if ("localMp3".equals(callback.outer.exportChannel)) {
                        String tips = b_2.o(a_2.q("文件路径：存储卡/Download/0_peiyin_mp3/"),
                                callback.outer.outputName, ".mp3");
                        AudioCutActivity.showExportSuccess(callback.outer, tips);
                    } else if ("mp4".equals(callback.outer.exportChannel)) {
                        AudioCutActivity activity = callback.outer;
                        String name = activity.outputName;
                        String audioMp3 = outputPath;
                        if (TextUtils.isEmpty(audioMp3)) {
                            activity.showToast("请添加音频后再操作");
                            break;
                        } else {
                            String pictureDir = FileUtils2.outputDir;
                            if (!FileUtils2.exists(pictureDir)) {
                                FileUtils2.createDir(pictureDir);
                            }
                            StringBuilder b3 = new StringBuilder();
                            String workDir = FileUtils2.workDir;
                            String copySdCardPath = MapBuilder.join(b3, workDir, "/", name, ".png");
                            String outputMp4 = a_2.n(pictureDir, "/", name, ".mp4");
                            // Rounds the duration up to whole seconds so the video is not cut
                            // shorter than the audio. For example, 61500 becomes 61.5 and then 62.
                            int audioTime = (int) Math.ceil((double) AppUtils2.getAudioDuration(audioMp3) / 1000.0D);
                            String command;
                            // The work directory must exist before the cover image is written into
                            // it as name plus .png.
                            if (!FileUtils2.exists(workDir)) {
                                FileUtils2.createDir(workDir);
                            }

                            // Without a cover image there is nothing to loop, so the export stops
                            // with a toast before any dialog is shown.
                            if (!FileUtils.createCoverImage(copySdCardPath, name)) {
                                AppUtils2.showToast("导出失败，请稍后再试");
                                break;
                            } else {
                                CustomProgressDialog dialog = new CustomProgressDialog(activity.activity);
                                dialog.message = "MP4导出中...";
                                dialog.show();
                                // FFmpeg loops the still image as video input, adds the audio,
                                // uses the yuv420p pixel format, stops at audioTime seconds and
                                // overwrites any existing output because of -y.
                                String SPRO = " -y -f image2 -loop 1 -i %s -i %s -pix_fmt yuv420p -t %s %s";
                                command = String.format(SPRO, copySdCardPath, audioMp3, audioTime, outputMp4);
                                // AudioCutCallback gets the activity, the dialog and the mp4 path,
                                // so it can close the dialog and use the file when the render
                                // ends.
                                FFmpegRunner.execute(command, new AudioCutCallback(activity, dialog, outputMp4), new LoggingCallback2(), new TalkMakeDownloadCallback());
                                dialog.setOnCancelListener(DialogCancelListener3.cancelAudioCut);
                            }
                        }
                    }
                } else if (ReturnCode.isCancel(result.getReturnCode())) {
                    callback.outer.showToast("已取消");
                } else {
                    callback.outer.showToast("音频剪裁 失败：" + result.getFailStackTrace());
                }
                break;
            }
            case 2: {
                AudioModifyActivity activity = (AudioModifyActivity) this.target;
                String musicPath = (String) this.path;
                String output = (String) this.data;
                // Same pattern as kind 0, applied to the modify screen's musicPath.
                if (FileUtils2.copyFile(activity.musicPath, FileUtils2.workDir, musicPath + ".mp3")) {
                    activity.musicPath = output;
                }
                break;
            }
            case 3: {
                AudioToVideoActivity activity = (AudioToVideoActivity) this.target;
                String musicPath = (String) this.path;
                String output = (String) this.data;
                // Same pattern as kind 0, applied to the audio-to-video screen's musicPath.
                if (FileUtils2.copyFile(activity.musicPath, FileUtils2.workDir, musicPath + ".mp3")) {
                    activity.musicPath = output;
                }
                break;
            }
            case 4: {
                DialogueDetailsActivity activity = (DialogueDetailsActivity) this.target;
                CustomProgressDialog dialog = (CustomProgressDialog) this.path;
                FFmpegSession result = (FFmpegSession) this.data;
                Objects.requireNonNull(activity);
                // As in kind 1, the dialog is dismissed whatever the outcome.
                dialog.dismiss();
                if (ReturnCode.isSuccess(result.getReturnCode())) {
                    // The scan is skipped when the output file is missing, but the export choice
                    // below still runs.
                    if (FileUtils2.exists(activity.mp4OutputPath)) {
                        FileUtils2.scanFile(activity.activity, activity.mp4OutputPath);
                    }
                    // The MP4SRT format takes precedence over exportType. It continues with
                    // exportSubtitle and shares nothing here.
                    if ("MP4SRT".equals(activity.exportFormat)) {
                        activity.exportSubtitle();
                    } else if (activity.exportType == 0) {
                        ShareUtils.shareFile(activity.activity, activity.mp4OutputPath, false, 0);
                    } else if (activity.exportType == 1) {
                        ShareUtils.shareFile(activity.activity, activity.mp4OutputPath, false, 2);
                    } else {
                        activity.showExportSuccess("可在相册中查看");
                    }
                } else if (ReturnCode.isCancel(result.getReturnCode())) {
                    activity.showToast("您已取消导出");
                } else {
                    activity.showToast("MP4导出 失败：" + result.getFailStackTrace());
                }
                break;
            }
            case 5: {
                FolderTalkProgressCallback callback = (FolderTalkProgressCallback) this.target;
                CustomProgressDialog dialog = (CustomProgressDialog) this.path;
                FFmpegSession result = (FFmpegSession) this.data;
                Objects.requireNonNull(callback);
                // Mirrors kind 4 for the folder screen, with tempText as the output file and no
                // subtitle branch. The success message names tempFolder.
                dialog.dismiss();
                if (ReturnCode.isSuccess(result.getReturnCode())) {
                    if (FileUtils2.exists(callback.folderTalkActivity.tempText)) {
                        FileUtils2.scanFile(callback.folderTalkActivity.activity, callback.folderTalkActivity.tempText);
                    }
                    if (callback.folderTalkActivity.exportType == 0) {
                        ShareUtils.shareFile(callback.folderTalkActivity.activity, callback.folderTalkActivity.tempText, false, 0);
                    } else if (callback.folderTalkActivity.exportType == 1) {
                        ShareUtils.shareFile(callback.folderTalkActivity.activity, callback.folderTalkActivity.tempText, false, 2);
                    } else {
                        String tips = b_2.o(a_2.q("文件路径：存储卡/Download/0_peiyin_mp4/"),
                                callback.folderTalkActivity.tempFolder, ".mp4");
                        callback.folderTalkActivity.showExportSuccess(tips);
                    }
                } else if (ReturnCode.isCancel(result.getReturnCode())) {
                    callback.folderTalkActivity.showToast("您已取消导出");
                } else {
                    callback.folderTalkActivity.showToast("MP4(字幕)导出 失败：" + result.getFailStackTrace());
                }
                break;
            }
            case 6: {
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
                DrmSessionEventListener eventListener = (DrmSessionEventListener) this.path;
                Exception e = (Exception) this.data;
                // Passes the dispatcher's window index and media period id along with the
                // exception, so the listener knows which media period failed.
                eventListener.onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, e);
                break;
            }
            default: {
                EventHub.Subscriber request = (EventHub.Subscriber) this.target;
                Objects.requireNonNull(request);
                throw null;
            }
        }
    }

    /**
     * Fixed to kind 1. Note the argument order is target, session, path, while the general
     * constructor takes target, path, data.
     */
    public ActionRunnable(AudioCutActivity.CutCallback target, FFmpegSession data, String path) {
        this.kind = 1;
        this.target = target;
        this.data = data;
        this.path = path;
    }
}
