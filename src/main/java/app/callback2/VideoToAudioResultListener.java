package app.callback2;

import com.android.yz.pyy.activity.VideoToAudioActivity;

import task.ProgressListener;
import task.TaskResult;

public final class VideoToAudioResultListener implements ProgressListener {
  public final VideoToAudioActivity activity;
  public final String taskId;

  public VideoToAudioResultListener(VideoToAudioActivity activity, String taskId) {
    this.activity = activity;
    this.taskId = taskId;
  }

  @Override
  public void onResult(TaskResult result) {
    activity.runOnUiThread(new ResultDispatchTask(this, result, taskId, 4));
  }
}
