/*
 * FFmpegKit completion callback for the video-to-audio screen. It posts a ResultDispatchTask to
 * the UI thread carrying this listener, the finished session, the task id and the selector 4, so
 * views are only touched on the main thread.
 */
package app.callback2;

import com.android.yz.pyy.activity.VideoToAudioActivity;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class VideoToAudioResultListener implements FFmpegSessionCompleteCallback {
  public final VideoToAudioActivity activity;
  public final String taskId;

  public VideoToAudioResultListener(VideoToAudioActivity activity, String taskId) {
    this.activity = activity;
    this.taskId = taskId;
  }

  @Override
  public void apply(FFmpegSession result) {
    activity.runOnUiThread(new ResultDispatchTask(this, result, taskId, 4));
  }
}
