/*
 * Continues a background-music pipeline once an FFmpeg cut session finishes, for one of three
 * screens picked by taskType: 0 for AudioAddMusicActivity, 1 for TalkDubActivity, and any other
 * value for TalkMakeActivity. target is that screen's callback object, state is the finished
 * session, and index is a duration. On success a second pass lowers the cut music inside a time
 * window that starts at the screen's delay and lasts index, then writes the faded file. On cancel
 * or failure a toast appears, and the failure toast carries the session's stack trace.
 */
package app.callback2;

import android.app.Dialog;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;

import ffmpeg.FFmpegRunner;
import v0.ResultConsumer;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

public final class AudioTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; target must be the matching callback type, or the cast in that
     * branch throws.
     */
    public final int taskType;
    public final Object target;
    public final FFmpegSession state;
    /**
     * Added to the screen's delay to give the end of the lowered window, so it has to be in the
     * seconds unit that the volume filter's t uses.
     */
    public final int index;

    public AudioTaskRunnable(Object target, FFmpegSession state, int index, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.state = state;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (taskType) {
            // Serves every taskType other than 0 and 1, so an unknown value is handled as the
            // TalkMakeActivity flow.
            default:
                TalkMakeBgMusicCallback callback = (TalkMakeBgMusicCallback) target;
                FFmpegSession state1 = state;
                int duration = index;
                ReturnCode status3 = state1.getReturnCode();
                if (ReturnCode.isSuccess(status3)) {
                    TalkMakeActivity activity = callback.activity;
                    String audioPath = activity.cutBgMusicPath;
                    String tempFilePath = activity.fadeBgMusicPath;
                    String token = String.valueOf(activity.speakerDelayTime);
                    String s = String.valueOf(duration + activity.speakerDelayTime.intValue());
                    String result1 = activity.singleAudioPath;
                    activity.showProgress("背景音乐制作中");
                    // FFmpeg's volume filter with eval=frame re-evaluates the gain per frame:
                    // bgVolume/3 between start and end, full bgVolume elsewhere. For example,
                    // delay 2, duration 5 and bgVolume 0.9 give between(t, 2, 7), so the gain is
                    // 0.3 inside the window and 0.9 outside it.
                    FFmpegRunner.execute(String.format(" -y -i %s -af volume=\"'if(between(t, %s, %s), %s, %s)'\":eval=frame %s", audioPath, token, s, activity.bgVolume / 3.0, activity.bgVolume, tempFilePath)
                            , new TalkMakeUiCallback(activity, tempFilePath, result1)
                            , new TalkMakeDownloadCallback()
                            , new ResultConsumer());
                    // Read after showProgress, so the cancel listener attaches to whatever dialog
                    // that call left in progressDialog; a null dialog is skipped.
                    Dialog dialog1 = activity.progressDialog;
                    if (null != dialog1) {
                        dialog1.setOnCancelListener(DialogCancelListener.TALK_MAKE_B);
                    }
                } else if (ReturnCode.isCancel(status3)) {
                    callback.activity.dismissProgressDialog();
                    callback.activity.showToast("已取消");
                } else {
                    callback.activity.dismissProgressDialog();
                    String message = state1.getFailStackTrace();
                    callback.activity.showToast(java.lang.String.valueOf(new StringBuilder().append("背景音乐裁剪中 失败：").append(message)));
                }
                break;
            case 0:
                AudioAddMusicCallback3 audioAddMusicCallback3 = (AudioAddMusicCallback3) target;
                FFmpegSession state2 = state;
                int index2 = index;
                // This branch dismisses the dialog before checking the result, so on success
                // showProgress has to open it again.
                audioAddMusicCallback3.activity.dismissProgressDialog();
                ReturnCode status4 = state2.getReturnCode();
                if (ReturnCode.isSuccess(status4)) {
                    AudioAddMusicActivity activity1 = audioAddMusicCallback3.activity;
                    String audioPath1 = activity1.cutBgMusicPath;
                    String s2 = String.valueOf(activity1.textDelay);
                    String s1 = String.valueOf(index2 + activity1.textDelay);
                    String result2 = activity1.musicPath;
                    String tempFilePath2 = activity1.fadeBgMusicPath;
                    activity1.showProgress("背景音乐制作中");
                    // Same filter as the default branch, but lowered to bgVolume/5 and timed from
                    // textDelay; the log and statistics callbacks do nothing.
                    FFmpegRunner.execute(String.format(" -y -i %s -af volume=\"'if(between(t, %s, %s), %s, %s)'\":eval=frame %s", audioPath1, s2, s1, activity1.bgVolume / 5.0, activity1.bgVolume, tempFilePath2)
                            , new AudioAddMusicCallback4(activity1, tempFilePath2, result2)
                            , log -> { }
                            , statistics -> { });
                    Dialog dialog2 = activity1.progressDialog;
                    if (dialog2 != null) {
                        dialog2.setOnCancelListener(CancelDismissListener.audioAddMusic);
                    }
                } else if (ReturnCode.isCancel(status4)) {
                    audioAddMusicCallback3.activity.showToast("已取消");
                } else {
                    String message2 = state2.getFailStackTrace();
                    audioAddMusicCallback3.activity.showToast(java.lang.String.valueOf(new StringBuilder().append("背景音乐裁剪中 失败：").append(message2)));
                }
                break;
            case 1:
                TalkDubResultPoster poster = (TalkDubResultPoster) target;
                FFmpegSession state3 = state;
                int duration2 = index;
                ReturnCode status5 = state3.getReturnCode();
                if (ReturnCode.isSuccess(status5)) {
                    TalkDubActivity talkDubActivity = poster.activity;
                    // makeType 0 lowers the music against firstAudioPath, and any other value
                    // against secondAudioPath. The window runs from speakerDelayTime to
                    // speakerDelayTime plus duration2, and this branch leaves the progress dialog
                    // open.
                    if (talkDubActivity.makeType == 0) {
                        TalkDubActivity.adjustBgVolume(talkDubActivity, talkDubActivity.cutBgMusicPath, talkDubActivity.fadeBgMusicPath, String.valueOf(talkDubActivity.speakerDelayTime),
                                String.valueOf(poster.activity.speakerDelayTime.intValue() + duration2), poster.activity.firstAudioPath);
                    } else {
                        TalkDubActivity.adjustBgVolume(talkDubActivity, talkDubActivity.cutBgMusicPath, talkDubActivity.fadeBgMusicPath, String.valueOf(talkDubActivity.speakerDelayTime),
                                String.valueOf(poster.activity.speakerDelayTime.intValue() + duration2), poster.activity.secondAudioPath);
                    }
                } else if (ReturnCode.isCancel(status5)) {
                    poster.activity.dismissProgressDialog();
                    poster.activity.showToast("已取消");
                } else {
                    poster.activity.dismissProgressDialog();
                    String message3 = state3.getFailStackTrace();
                    poster.activity.showToast("背景音乐裁剪中 失败：" + message3);
                }
                break;
        }
    }
}
