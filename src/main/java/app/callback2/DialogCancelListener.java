/*
 * Cancel listener for progress dialogs that stops the running FFmpeg job when the dialog is
 * cancelled. Shared static instances, one per calling screen, carry an id, but the id does not
 * change the outcome: every case, including default, calls FFmpegRunner.cancel().
 */
package app.callback2;

import android.content.DialogInterface;

import ffmpeg.FFmpegRunner;

/**
 * 进度弹窗被取消时调用 FFmpegRunner.cancel() 中断正在执行的 FFmpeg 任务。
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        // Ids 0 to 10 have their own cases, and id 11 or any other value falls to default; all of
        // them perform the same cancel.
        switch (id) {
            case 0: {
                FFmpegRunner.cancel();
                break;
            }
            case 1: {
                FFmpegRunner.cancel();
                break;
            }
            case 2: {
                FFmpegRunner.cancel();
                break;
            }
            case 3: {
                FFmpegRunner.cancel();
                break;
            }
            case 4: {
                FFmpegRunner.cancel();
                break;
            }
            case 5: {
                FFmpegRunner.cancel();
                break;
            }
            case 6: {
                FFmpegRunner.cancel();
                break;
            }
            case 7: {
                FFmpegRunner.cancel();
                break;
            }
            case 8: {
                FFmpegRunner.cancel();
                break;
            }
            case 9: {
                FFmpegRunner.cancel();
                break;
            }
            case 10: {
                FFmpegRunner.cancel();
                break;
            }
            default: {
                FFmpegRunner.cancel();
                break;
            }
        }
    }

    /**
     * The instances hold nothing but id, so one object can be set on many dialogs; ids 0 to 11 are
     * each used once.
     */
    public static final DialogCancelListener AUDIO_ADD_MUSIC_A = new DialogCancelListener(0);
    public static final DialogCancelListener AUDIO_ADD_MUSIC_B = new DialogCancelListener(1);
    public static final DialogCancelListener TALK_DUB_A = new DialogCancelListener(2);
    public static final DialogCancelListener TALK_DUB_B = new DialogCancelListener(3);
    public static final DialogCancelListener TALK_MAKE_A = new DialogCancelListener(4);
    public static final DialogCancelListener TALK_MAKE_B = new DialogCancelListener(5);
    public static final DialogCancelListener VIDEO_TO_AUDIO = new DialogCancelListener(6);
    public static final DialogCancelListener VOICE_DETAIL = new DialogCancelListener(7);
    public static final DialogCancelListener SEARCH_RIGHT = new DialogCancelListener(8);
    public static final DialogCancelListener WORKS_MAKE = new DialogCancelListener(9);
    /**
     * ADJUST_VOLUME reuses the TALK_MAKE_A object rather than taking a new id, so both carry id 4.
     */
    public static final DialogCancelListener ADJUST_VOLUME = TALK_MAKE_A;
    public static final DialogCancelListener WORKS_TALK = new DialogCancelListener(10);
    public static final DialogCancelListener WORKS_TALK_DEFAULT = new DialogCancelListener(11);
    /**
     * Set once in the constructor and read only by the switch.
     */
    public final int id;

    public DialogCancelListener(int id) {
        this.id = id;
    }
}
