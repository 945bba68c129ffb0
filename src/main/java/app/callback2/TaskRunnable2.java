/*
 * Reacts to a finished FFmpeg session for one of three screens, chosen by kind. first is the
 * owning callback, second the session, and third and fourth are two file paths. Each case branches
 * on the session's return code: success moves on to the next step, cancel shows a "cancelled"
 * toast, and anything else shows the failure stack trace in a toast. Kind values other than 0 to 2
 * do nothing.
 */
package app.callback2;

import android.app.Dialog;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.dialog.SelectToolWorksExportDialog;

import ffmpeg.FFmpegRunner;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunnable2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioAddMusicCallback4 callback4 = (AudioAddMusicCallback4) first;
                FFmpegSession taskResult = (FFmpegSession) second;
                String tempCachePath = (String) third;
                String outputCachePath = (String) fourth;
                // Case 0 closes the progress dialog before reading the result, so all three
                // outcomes end without it. Cases 1 and 2 close it only on cancel or failure,
                // because success starts another step.
                callback4.activity.dismissProgressDialog();
                ReturnCode status = taskResult.getReturnCode();
                if (ReturnCode.isSuccess(status)) {
                    // Export mode 0 mixes right away. textDelay is in seconds and is multiplied to
                    // milliseconds, so 2 becomes 2000.
                    if (callback4.activity.exportMode == 0) {
                        AudioAddMusicActivity.startMixing(callback4.activity, tempCachePath, outputCachePath, callback4.activity.bgCachePath, callback4.activity.bgVolume, callback4.activity.anchorVolume, callback4.activity.textDelay * 1000);
                    } else {
                        // Any other export mode first asks where to export. ExportDialogListener2
                        // gets the callback, the dialog and both paths so it can continue from
                        // there.
                        SelectToolWorksExportDialog toolWorksExportDialog = new SelectToolWorksExportDialog(callback4.activity);
                        toolWorksExportDialog.setOnClickBottomListener(new ExportDialogListener2(callback4, toolWorksExportDialog, tempCachePath, outputCachePath));
                        toolWorksExportDialog.show();
                    }
                } else if (ReturnCode.isCancel(status)) {
                    callback4.activity.showToast("已取消");
                } else {
                    String errorStr = taskResult.getFailStackTrace();
                    callback4.activity.showToast("背景音乐制作中 失败：" + errorStr);
                }
                break;
            case 1:
                TalkDubSynthesisCallback dubSynthesisCallback = (TalkDubSynthesisCallback) first;
                FFmpegSession taskResult1 = (FFmpegSession) second;
                String resultPath = (String) third;
                String outUrl = (String) fourth;
                ReturnCode status1 = taskResult1.getReturnCode();
                if (ReturnCode.isSuccess(status1)) {
                    TalkDubActivity dubActivity = dubSynthesisCallback.activity;
                    // bgSource 0 mixes with bgCachePath and any other source with bgFilePath. All
                    // other arguments are the same.
                    if (dubActivity.bgSource == 0) {
                        TalkDubActivity.startMixing(dubActivity, resultPath, outUrl, dubActivity.bgCachePath, dubActivity.bgVolume, dubSynthesisCallback.activity.anchorVolume, dubSynthesisCallback.activity.textDelay.intValue() * 1000);
                    } else {
                        TalkDubActivity.startMixing(dubActivity, resultPath, outUrl, dubActivity.bgFilePath, dubActivity.bgVolume, dubSynthesisCallback.activity.anchorVolume, dubSynthesisCallback.activity.textDelay.intValue() * 1000);
                    }
                } else if (ReturnCode.isCancel(status1)) {
                    dubSynthesisCallback.activity.dismissProgressDialog();
                    dubSynthesisCallback.activity.showToast("已取消");
                } else {
                    dubSynthesisCallback.activity.dismissProgressDialog();
                    String errorStr1 = taskResult1.getFailStackTrace();
                    dubSynthesisCallback.activity.showToast("背景音乐制作中 失败：" + errorStr1);
                }
                break;
            case 2:
                TalkMakeUiCallback uiCallback = (TalkMakeUiCallback) first;
                FFmpegSession taskResult2 = (FFmpegSession) second;
                String bgMusicPath = (String) third;
                String voicePath = (String) fourth;
                ReturnCode status2 = taskResult2.getReturnCode();
                if (ReturnCode.isSuccess(status2)) {
                    TalkMakeActivity makeActivity = uiCallback.activity;
                    // The merged file goes to the activity's mergeOutputPath. The same path is
                    // given to TalkMergeCallback, which receives the finished session.
                    String outputPath = makeActivity.mergeOutputPath;
                    double voiceVolume = makeActivity.voiceVolume;
                    double bgVolume = uiCallback.activity.bgVolume;
                    // bgDelay in whole seconds becomes milliseconds, so 3 gives 3000. adelay takes
                    // a delay per channel separated by "|", so the same value is written three
                    // times.
                    int delayMillis = uiCallback.activity.bgDelay.intValue() * 1000;
                    // The progress dialog is shown before the merge starts. In the command,
                    // bgVolume scales the first input (bgMusicPath) and voiceVolume the second
                    // (voicePath), and the output is written at 44100 Hz, 128k, 2 channels. The
                    // log and statistics callbacks are empty.
                    makeActivity.showProgressDialog("对话合成中");
                    // mix the first input with the delayed, padded second input into one stereo track
                    FFmpegRunner.execute(String.format(" -y -i %s -i %s -filter_complex \"[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=%s[a0];[1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=%s,adelay=%s|%s|%s,apad[a1];[a0][a1]amerge=inputs=2[aout]\" -shortest -map [aout] -ar 44100 -ab 128k -ac 2 %s",
                            bgMusicPath, voicePath, bgVolume, voiceVolume, delayMillis, delayMillis, delayMillis, outputPath),
                            new TalkMergeCallback(makeActivity, outputPath), log -> { }, statistics -> { });
                    // The cancel listener is attached after the merge has been started, and only
                    // if the activity has a progress dialog.
                    Dialog progressDialog = makeActivity.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.setOnCancelListener(CancelListeners.TALK_MAKE_CANCEL);
                    }
                } else if (ReturnCode.isCancel(status2)) {
                    uiCallback.activity.dismissProgressDialog();
                    uiCallback.activity.showToast("已取消");
                } else {
                    uiCallback.activity.dismissProgressDialog();
                    String errorStr2 = taskResult2.getFailStackTrace();
                    uiCallback.activity.showToast("背景音乐制作中 失败：" + errorStr2);
                }
                break;
        }
    }
}
