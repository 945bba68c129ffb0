/*
 * Runnable that reports the outcome of a finished FFmpegKit session back to one of three
 * audio-mixing screens. The kind chooses how target is cast: 0 for AudioAddMusicCallback2, 1 for
 * TalkDubCallback4, and anything else for TalkMakeResultPoster, each of which exposes the activity
 * to notify. On success, the title, author, content and duration captured at construction are
 * forwarded to that activity's cutBgMusic. On cancel or failure a toast is shown instead, and in
 * the failure case the toast carries FFmpeg's fail stack trace.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;

import java.util.Objects;

public final class CashOrderCallback implements Runnable {

    /**
     * Must match target's real class, or the cast in run throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final com.arthenica.ffmpegkit.FFmpegSession result;
    public final String title;
    public final String author;
    public final String content;
    /**
     * Passed unchanged to cutBgMusic together with title, author and content.
     */
    public final int duration;

    public CashOrderCallback(Object target, com.arthenica.ffmpegkit.FFmpegSession result, String title, String author, String content, int duration, int kind) {
        this.kind = kind;
        this.target = target;
        this.result = result;
        this.title = title;
        this.author = author;
        this.content = content;
        this.duration = duration;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioAddMusicCallback2 addMusicCallback = (AudioAddMusicCallback2) this.target;
                com.arthenica.ffmpegkit.FFmpegSession addMusicResult = this.result;
                String addMusicTitle = this.title;
                String addMusicAuthor = this.author;
                String addMusicContent = this.content;
                int addMusicDuration = this.duration;
                // In this branch the progress dialog is dismissed before the return code is
                // checked, so it closes whatever the outcome, success included.
                addMusicCallback.activity.dismissProgressDialog();
                if(com.arthenica.ffmpegkit.ReturnCode.isSuccess(addMusicResult.getReturnCode())) {
                    addMusicCallback.activity.cutBgMusic(addMusicTitle, addMusicAuthor, addMusicContent, addMusicDuration);
                } else if(com.arthenica.ffmpegkit.ReturnCode.isCancel(addMusicResult.getReturnCode())) {
                    addMusicCallback.activity.showToast("已取消");
                } else {
                    // getFailStackTrace is appended verbatim to the toast text, so the user sees
                    // FFmpeg's failure details.
                    String error = addMusicResult.getFailStackTrace();
                    addMusicCallback.activity.showToast("音乐保存中(较耗时) 失败："+error);
                }
                break;
            case 1:
                TalkDubCallback4 talkDubCallback = (TalkDubCallback4) this.target;
                com.arthenica.ffmpegkit.FFmpegSession talkDubResult = this.result;
                String talkDubTitle = this.title;
                String talkDubAuthor = this.author;
                String talkDubContent = this.content;
                int talkDubDuration = this.duration;
                Objects.requireNonNull(talkDubCallback);
                // Unlike kind 0, success here leaves the progress dialog open and goes straight to
                // cutBgMusic; only the cancel and failure branches dismiss it.
                if(com.arthenica.ffmpegkit.ReturnCode.isSuccess(talkDubResult.getReturnCode())) {
                    TalkDubActivity talkDubActivity = talkDubCallback.activity;
                    int talkDubFlag = TalkDubActivity.initialFlag;
                    talkDubActivity.cutBgMusic(talkDubTitle, talkDubAuthor, talkDubContent, talkDubDuration);
                } else if(com.arthenica.ffmpegkit.ReturnCode.isCancel(talkDubResult.getReturnCode())) {
                    talkDubCallback.activity.dismissProgressDialog();
                    talkDubCallback.activity.showToast("已取消");
                } else {
                    talkDubCallback.activity.dismissProgressDialog();
                    String error = talkDubResult.getFailStackTrace();
                    talkDubCallback.activity.showToast("音乐保存中(较耗时) 失败："+error);
                }
                break;
            default:
                // Any kind other than 0 or 1 treats target as a TalkMakeResultPoster and handles
                // the dialog the same way as kind 1.
                TalkMakeResultPoster talkMakeCallback = (TalkMakeResultPoster) this.target;
                com.arthenica.ffmpegkit.FFmpegSession talkMakeResult = this.result;
                String titleCopy = this.title;
                String nameCopy = this.author;
                String contentCopy = this.content;
                int durationCopy = this.duration;
                Objects.requireNonNull(talkMakeCallback);
                if(com.arthenica.ffmpegkit.ReturnCode.isSuccess(talkMakeResult.getReturnCode())) {
                    TalkMakeActivity talkMakeActivity = talkMakeCallback.activity;
                    int talkMakeFlag = TalkMakeActivity.initialFlag;
                    talkMakeActivity.cutBgMusic(titleCopy, nameCopy, contentCopy, durationCopy);
                } else if(com.arthenica.ffmpegkit.ReturnCode.isCancel(talkMakeResult.getReturnCode())) {
                    talkMakeCallback.activity.dismissProgressDialog();
                    talkMakeCallback.activity.showToast("已取消");
                } else {
                    talkMakeCallback.activity.dismissProgressDialog();
                    String error = talkMakeResult.getFailStackTrace();
                    talkMakeCallback.activity.showToast("音乐保存中(较耗时) 失败："+error);
                }
        }
    }
}
