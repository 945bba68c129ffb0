/*
 * Serves the dialogue dubbing screen in two roles. It applies a confirmed pitch value to the
 * activity and its label. As an RxJava error consumer, it closes the progress dialog, reports the
 * failure and passes the activity's audio path to its background step.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.dialog.PitchDialogFragment;
import io.reactivex.functions.Consumer;
import ffmpeg.FFmpegRunner;

/**
 * 对话配音页回调：语调选择确认，以及任务出错时的处理。
 */
public final class TalkPitchListener
        implements PitchDialogFragment.OnPitchConfirmedListener, Consumer {

    public final TalkMakeActivity activity;

    public TalkPitchListener(TalkMakeActivity host) {
        this.activity = host;
    }

    @Override
    public final void onPitchConfirmed(int period) {
        final TalkMakeActivity activity = this.activity;
        // Playback is stopped before the pitch changes, so nothing keeps playing with the old
        // setting.
        activity.stopPlayback();
        activity.speakerPitch = period;
        // The label is built from the stored field after assignment, so it shows the newly
        // confirmed value.
        activity.tvPitch.setText(android.support.v4.media.a_2.q("语调").append(activity.speakerPitch).toString());
    }

    @Override
    public final void accept(Object errorObj) {
        // The value must be a Throwable, or the cast throws before any cleanup.
        final Throwable error = (Throwable) errorObj;
        final TalkMakeActivity activity = this.activity;
        error.printStackTrace();
        activity.dismissProgressDialog2();
        FFmpegRunner.notifyFailure("失败");
        activity.runInBackground(activity.audioPath);
    }
}
