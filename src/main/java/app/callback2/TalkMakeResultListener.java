/*
 * FFmpegKit completion callback for the dialogue-making screen. It hands result handling to the UI
 * thread by posting a TaskRunnable3 that carries this listener, the session, the task id and the
 * selector 4.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class TalkMakeResultListener implements FFmpegSessionCompleteCallback {
  public final TalkMakeActivity activity;
  public final String taskId;

  public TalkMakeResultListener(TalkMakeActivity activity, String taskId) {
    this.activity = activity;
    this.taskId = taskId;
  }

  @Override
  public void apply(FFmpegSession result) {
    activity.runOnUiThread(new TaskRunnable3(this, result, taskId, 4));
  }
}
