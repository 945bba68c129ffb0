/*
 * A Runnable that is posted once an FFmpeg session or a file step finishes. The integer type picks
 * one of nine handlers, and each handler casts owner, value and extra to the types its poster
 * supplied. Most handlers close a progress indicator, read the session's ReturnCode and branch
 * three ways: success scans the output file and shares or announces it, cancel shows a toast, and
 * anything else shows the failure stack trace. Cases 5 and 6 instead send what=200 to a Handler on
 * success and delete a temporary file otherwise. The type must match the argument types, or the
 * casts throw ClassCastException.
 */
package app.callback2;

import android.os.Message;

import app.callback3.SearchLeftProgressCallback;
import app.callback3.UiThreadCallback;
import ffmpeg.FFmpegRunner;
import loading.LoadingDialog;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.ShareUtils;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.activity.TalkMakeHolder;
import com.android.yz.pyy.adapter.TalkDubStringCallback;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.SearchLeftFragment;

import java.util.Objects;

public final class ExportCallbackTask2 implements Runnable {
    public final int type;
    public final Object owner;
    public final Object value;
    public final Object extra;

    /**
     * Stores the path in value and the session in extra. Cases 5, 6 and 7 read their fields in
     * exactly this shape.
     */
    public ExportCallbackTask2(Object owner, FFmpegSession taskResult, String path, int type) {
        this.type = type;
        this.owner = owner;
        this.extra = taskResult;
        this.value = path;
    }

    /**
     * Keeps the fields in argument order. Case 0 expects value to be the music name and extra the
     * new path. Cases 1 to 4 and 8 expect value to be the CustomProgressDialog and extra the
     * FFmpegSession.
     */
    public ExportCallbackTask2(Object owner, Object value, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    // The type selects which callback posted this task and how its values are read.
    @Override
    public final void run() {
        // A type outside 0 to 8 matches no case, so the task does nothing.
        switch (this.type) {
            case 0:
                AudioAddMusicActivity audioAddMusicActivity = (AudioAddMusicActivity) this.owner;
                String musicName = (String) this.value;
                String newMusicPath = (String) this.extra;
                // Copies the file at the current musicPath into audioDir as "<musicName>.mp3".
                // Only a successful copy replaces musicPath with the new path; a failed copy keeps
                // the old one.
                if (FileUtils2.copyFile(audioAddMusicActivity.musicPath, FileUtils2.audioDir, musicName + ".mp3")) {
                    audioAddMusicActivity.musicPath = newMusicPath;
                    return;
                }
                return;
            case 1:
                // Finishes the subtitled MP4 export started from DialogueDetailsActivity.
                DubbingProgressListener dubbingProgressListener = (DubbingProgressListener) this.owner;
                CustomProgressDialog customProgressDialog = (CustomProgressDialog) this.value;
                FFmpegSession taskResult = (FFmpegSession) this.extra;
                Objects.requireNonNull(dubbingProgressListener);
                // The dialog is dismissed before the status is read, so it closes whatever the
                // outcome.
                customProgressDialog.dismiss();
                ReturnCode taskStatus = taskResult.getReturnCode();
                if (ReturnCode.isSuccess(taskStatus)) {
                    // The file is passed to scanFile only if coverPath exists after a successful
                    // session.
                    if (FileUtils2.exists(dubbingProgressListener.activity.coverPath)) {
                        DialogueDetailsActivity dialogueDetailsActivity = dubbingProgressListener.activity;
                        FileUtils2.scanFile(dialogueDetailsActivity.activity, dialogueDetailsActivity.coverPath);
                    }
                    DialogueDetailsActivity dialogueDetailsActivity2 = dubbingProgressListener.activity;
                    int dialogueExportType = dialogueDetailsActivity2.exportType;
                    // exportType 0 and 1 share the file, with 0 and 2 as the last argument. Any
                    // other value shows the success dialog with a path message built from
                    // subtitlePath.
                    if (dialogueExportType == 0) {
                        ShareUtils.shareFile(dialogueDetailsActivity2.activity, dialogueDetailsActivity2.coverPath, false, 0);
                        return;
                    } else if (dialogueExportType == 1) {
                        ShareUtils.shareFile(dialogueDetailsActivity2.activity, dialogueDetailsActivity2.coverPath, false, 2);
                        return;
                    } else {
                        dialogueDetailsActivity2.showExportSuccess(android.support.v4.media.b_2.o(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_mp4/"), dubbingProgressListener.activity.subtitlePath, ".mp4"));
                        return;
                    }
                } else if (ReturnCode.isCancel(taskStatus)) {
                    dubbingProgressListener.activity.showToast("您已取消导出");
                    return;
                } else {
                    dubbingProgressListener.activity.showToast("MP4(字幕)导出 失败：" + taskResult.getFailStackTrace());
                    return;
                }
            case 2:
                // Same flow as case 1 for EditExportActivity. In addition, every successful branch
                // calls reportExport with a channel tag, the speakerCode and the bgMusicName.
                ExportProgressCallback exportProgressCallback = (ExportProgressCallback) this.owner;
                CustomProgressDialog customProgressDialog2 = (CustomProgressDialog) this.value;
                FFmpegSession taskResult2 = (FFmpegSession) this.extra;
                Objects.requireNonNull(exportProgressCallback);
                customProgressDialog2.dismiss();
                ReturnCode taskStatus2 = taskResult2.getReturnCode();
                if (ReturnCode.isSuccess(taskStatus2)) {
                    if (FileUtils2.exists(exportProgressCallback.activity.coverPath)) {
                        EditExportActivity editExportActivity = exportProgressCallback.activity;
                        FileUtils2.scanFile(editExportActivity.activity, editExportActivity.coverPath);
                    }
                    EditExportActivity editExportActivity2 = exportProgressCallback.activity;
                    int editExportMode = editExportActivity2.exportMode;
                    if (editExportMode == 0) {
                        ShareUtils.shareFile(editExportActivity2.activity, editExportActivity2.coverPath, false, 0);
                        // Tag "wx" goes with exportMode 0 and share argument 0. Tag "qq" goes with
                        // mode 1 and share argument 2. "download_phone_mp4_srt" goes with every
                        // other mode. Cancel and failure report nothing.
                        FFmpegRunner.reportExport("wx", exportProgressCallback.activity.speakerCode, exportProgressCallback.activity.bgMusicName);
                        return;
                    } else if (editExportMode == 1) {
                        ShareUtils.shareFile(editExportActivity2.activity, editExportActivity2.coverPath, false, 2);
                        FFmpegRunner.reportExport("qq", exportProgressCallback.activity.speakerCode, exportProgressCallback.activity.bgMusicName);
                        return;
                    } else {
                        editExportActivity2.showExportSuccess(android.support.v4.media.b_2.o(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_mp4/"), exportProgressCallback.activity.subtitlePath, ".mp4"));
                        FFmpegRunner.reportExport("download_phone_mp4_srt", exportProgressCallback.activity.speakerCode, exportProgressCallback.activity.bgMusicName);
                        return;
                    }
                } else if (ReturnCode.isCancel(taskStatus2)) {
                    exportProgressCallback.activity.showToast("您已取消导出");
                    return;
                } else {
                    exportProgressCallback.activity.showToast("MP4(字幕)导出 失败：" + taskResult2.getFailStackTrace());
                    return;
                }
            case 3:
                // FolderMakeActivity version of the export flow. The scan and share steps use the
                // unusedText field as the output path.
                FolderMakeProgressCallback folderMakeProgressCallback = (FolderMakeProgressCallback) this.owner;
                CustomProgressDialog customProgressDialog3 = (CustomProgressDialog) this.value;
                FFmpegSession taskResult3 = (FFmpegSession) this.extra;
                Objects.requireNonNull(folderMakeProgressCallback);
                customProgressDialog3.dismiss();
                ReturnCode taskStatus3 = taskResult3.getReturnCode();
                if (ReturnCode.isSuccess(taskStatus3)) {
                    int folderMakeFlag = FolderMakeActivity.FLAG_NONE;
                    if (FileUtils2.exists(folderMakeProgressCallback.activity.unusedText)) {
                        FolderMakeActivity folderMakeActivity = folderMakeProgressCallback.activity;
                        FileUtils2.scanFile(folderMakeActivity.activity, folderMakeActivity.unusedText);
                    }
                    FolderMakeActivity folderMakeActivity2 = folderMakeProgressCallback.activity;
                    int folderExportType = folderMakeActivity2.exportType;
                    if (folderExportType == 0) {
                        ShareUtils.shareFile(folderMakeActivity2.activity, folderMakeActivity2.unusedText, false, 0);
                        // The report sends linkSource and linkTitle where case 2 sends the speaker
                        // code and music name.
                        FFmpegRunner.reportExport("wx", folderMakeProgressCallback.activity.linkSource, folderMakeProgressCallback.activity.linkTitle);
                        return;
                    } else if (folderExportType == 1) {
                        ShareUtils.shareFile(folderMakeActivity2.activity, folderMakeActivity2.unusedText, false, 2);
                        FFmpegRunner.reportExport("qq", folderMakeProgressCallback.activity.linkSource, folderMakeProgressCallback.activity.linkTitle);
                        return;
                    } else {
                        // The success message here is built from unusedPath, not unusedText.
                        folderMakeActivity2.showExportSuccess(android.support.v4.media.b_2.o(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_mp4/"), folderMakeProgressCallback.activity.unusedPath, ".mp4"));
                        FFmpegRunner.reportExport("download_phone_mp4_srt", folderMakeProgressCallback.activity.linkSource, folderMakeProgressCallback.activity.linkTitle);
                        return;
                    }
                } else if (ReturnCode.isCancel(taskStatus3)) {
                    folderMakeProgressCallback.activity.showToast("您已取消导出");
                    return;
                } else {
                    folderMakeProgressCallback.activity.showToast("MP4(字幕)导出 失败：" + taskResult3.getFailStackTrace());
                    return;
                }
            case 4:
                // Finishes the MP4 export of FolderTalkActivity, whose output path is
                // mp4OutputPath.
                FolderTalkActivity.ExportListener exportListener = (FolderTalkActivity.ExportListener) this.owner;
                CustomProgressDialog customProgressDialog4 = (CustomProgressDialog) this.value;
                FFmpegSession taskResult4 = (FFmpegSession) this.extra;
                Objects.requireNonNull(exportListener);
                customProgressDialog4.dismiss();
                ReturnCode taskStatus4 = taskResult4.getReturnCode();
                if (ReturnCode.isSuccess(taskStatus4)) {
                    if (FileUtils2.exists(exportListener.activity.mp4OutputPath)) {
                        FolderTalkActivity folderTalkActivity = exportListener.activity;
                        FileUtils2.scanFile(folderTalkActivity.activity, folderTalkActivity.mp4OutputPath);
                    }
                    // When exportFormat is "MP4SRT", the finished video goes on to extractSubtitle
                    // and nothing is shared. Any other format, including null, takes the
                    // share-or-announce path.
                    if (!"MP4SRT".equals(exportListener.activity.exportFormat)) {
                        int talkExportType = exportListener.activity.exportType;
                        if (talkExportType == 0) {
                            ShareUtils.shareFile(exportListener.activity.activity, exportListener.activity.mp4OutputPath, false, 0);
                            return;
                        } else if (talkExportType == 1) {
                            ShareUtils.shareFile(exportListener.activity.activity, exportListener.activity.mp4OutputPath, false, 2);
                            return;
                        } else {
                            // Every exportType other than 0 or 1 shows the fixed message "可在相册中查看"
                            // rather than a file path.
                            exportListener.activity.showExportSuccess("可在相册中查看");
                            return;
                        }
                    } else {
                        exportListener.activity.extractSubtitle();
                        return;
                    }
                } else if (ReturnCode.isCancel(taskStatus4)) {
                    exportListener.activity.showToast("您已取消导出");
                    return;
                } else {
                    exportListener.activity.showToast("MP4导出 失败：" + taskResult4.getFailStackTrace());
                    return;
                }
            case 5:
                // Finishes the audio step of TalkMakeHolder. Here the session result comes with a
                // temporary output path instead of a dialog.
                TalkMakeHolder talkMakeHolder = (TalkMakeHolder) this.owner;
                FFmpegSession taskResult5 = (FFmpegSession) this.extra;
                String tempPath = (String) this.value;
                // The activity's progress dialog is closed before any branch, unlike case 6.
                talkMakeHolder.activity.dismissProgressDialog();
                ReturnCode taskStatus5 = taskResult5.getReturnCode();
                if (ReturnCode.isSuccess(taskStatus5)) {
                    // Success is signalled through the activity's Handler with what=200.
                    // Message.obtain takes a message from the shared pool, so no new one is
                    // allocated per call.
                    Message message = Message.obtain();
                    message.what = 200;
                    talkMakeHolder.activity.handler.sendMessage(message);
                    return;
                } else if (ReturnCode.isCancel(taskStatus5)) {
                    talkMakeHolder.activity.showToast("已取消");
                    // On cancel and on failure, any output left at tempPath is deleted so no
                    // partial file remains.
                    if (FileUtils2.exists(tempPath)) {
                        FileUtils2.delete(tempPath);
                        return;
                    }
                    return;
                } else {
                    talkMakeHolder.activity.showToast("提升音质中 失败：" + taskResult5.getFailStackTrace());
                    if (FileUtils2.exists(tempPath)) {
                        FileUtils2.delete(tempPath);
                        return;
                    }
                    return;
                }
            case 6:
                // Adapter version of case 5. On success it only sends what=200 to the adapter's
                // handler and does not dismiss the dialog.
                TalkDubStringCallback talkDubStringCallback = (TalkDubStringCallback) this.owner;
                FFmpegSession taskResult6 = (FFmpegSession) this.extra;
                String tempFile = (String) this.value;
                Objects.requireNonNull(talkDubStringCallback);
                ReturnCode taskStatus6 = taskResult6.getReturnCode();
                if (ReturnCode.isSuccess(taskStatus6)) {
                    Message adapterMessage = Message.obtain();
                    adapterMessage.what = 200;
                    talkDubStringCallback.adapter.handler.sendMessage(adapterMessage);
                    return;
                } else if (ReturnCode.isCancel(taskStatus6)) {
                    // The dialog is closed here and in the failure branch, before the toast and
                    // the temp-file cleanup.
                    talkDubStringCallback.adapter.dismissDialog();
                    AppUtils2.showToast("已取消");
                    if (FileUtils2.exists(tempFile)) {
                        FileUtils2.delete(tempFile);
                        return;
                    }
                    return;
                } else {
                    talkDubStringCallback.adapter.dismissDialog();
                    AppUtils2.showToast("提升音质中 失败：" + taskResult6.getFailStackTrace());
                    if (FileUtils2.exists(tempFile)) {
                        FileUtils2.delete(tempFile);
                        return;
                    }
                    return;
                }
            case 7:
                // Finishes audio synthesis for the fragment held by UiThreadCallback. It uses the
                // static LoadingDialog instead of a passed dialog.
                UiThreadCallback uiThreadCallback = (UiThreadCallback) this.owner;
                FFmpegSession taskResult7 = (FFmpegSession) this.extra;
                String audioPath = (String) this.value;
                // Fails fast if the callback lost its fragment, before the loading indicator is
                // hidden.
                Objects.requireNonNull(uiThreadCallback.fragment);
                LoadingDialog.hide();
                ReturnCode taskStatus7 = taskResult7.getReturnCode();
                if (ReturnCode.isSuccess(taskStatus7)) {
                    // A successful return code is not enough. The output file must also exist, or
                    // the user sees "音频合成失败" and onAudioMade is not called.
                    if (FileUtils2.exists(audioPath)) {
                        FileUtils2.scanFile(uiThreadCallback.fragment.activity, audioPath);
                        uiThreadCallback.fragment.onAudioMade(audioPath);
                        return;
                    }
                    uiThreadCallback.fragment.showToast("音频合成失败");
                    return;
                } else if (ReturnCode.isCancel(taskStatus7)) {
                    uiThreadCallback.fragment.showToast("已取消");
                    return;
                } else {
                    uiThreadCallback.fragment.showToast("制作中 失败：" + taskResult7.getFailStackTrace());
                    return;
                }
            case 8:
                // SearchLeftFragment version of the export flow. It scans and shares fileName and
                // reports worksId and worksTitle.
                SearchLeftProgressCallback searchLeftProgressCallback = (SearchLeftProgressCallback) this.owner;
                CustomProgressDialog customProgressDialog5 = (CustomProgressDialog) this.value;
                FFmpegSession taskResult8 = (FFmpegSession) this.extra;
                Objects.requireNonNull(searchLeftProgressCallback);
                customProgressDialog5.dismiss();
                ReturnCode taskStatus8 = taskResult8.getReturnCode();
                if (ReturnCode.isSuccess(taskStatus8)) {
                    if (FileUtils2.exists(searchLeftProgressCallback.fragment.fileName)) {
                        SearchLeftFragment searchLeftFragment = searchLeftProgressCallback.fragment;
                        FileUtils2.scanFile(searchLeftFragment.activity, searchLeftFragment.fileName);
                    }
                    SearchLeftFragment searchLeftFragment2 = searchLeftProgressCallback.fragment;
                    int searchExportType = searchLeftFragment2.exportType;
                    if (searchExportType == 0) {
                        ShareUtils.shareFile(searchLeftFragment2.activity, searchLeftFragment2.fileName, false, 0);
                        FFmpegRunner.reportExport("wx", searchLeftProgressCallback.fragment.worksId, searchLeftProgressCallback.fragment.worksTitle);
                        return;
                    } else if (searchExportType == 1) {
                        ShareUtils.shareFile(searchLeftFragment2.activity, searchLeftFragment2.fileName, false, 2);
                        FFmpegRunner.reportExport("qq", searchLeftProgressCallback.fragment.worksId, searchLeftProgressCallback.fragment.worksTitle);
                        return;
                    } else {
                        // The success message is built from the fragment's coverPath, not
                        // fileName.
                        searchLeftFragment2.showExportSuccess(android.support.v4.media.b_2.o(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_mp4/"), searchLeftProgressCallback.fragment.coverPath, ".mp4"));
                        FFmpegRunner.reportExport("download_phone_mp4_srt", searchLeftProgressCallback.fragment.worksId, searchLeftProgressCallback.fragment.worksTitle);
                        return;
                    }
                } else if (ReturnCode.isCancel(taskStatus8)) {
                    searchLeftProgressCallback.fragment.showToast("您已取消导出");
                    return;
                } else {
                    searchLeftProgressCallback.fragment.showToast("MP4(字幕)导出 失败：" + taskResult8.getFailStackTrace());
                    return;
                }
        }
    }
}
