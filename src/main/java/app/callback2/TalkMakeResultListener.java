package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import task.ProgressListener;
import task.TaskResult;

public final class TalkMakeResultListener implements ProgressListener {
  public final TalkMakeActivity activity;
  public final String taskId;

  public TalkMakeResultListener(TalkMakeActivity activity, String taskId) {
    this.activity = activity;
    this.taskId = taskId;
  }

  @Override
  public void onResult(TaskResult result) {
    activity.runOnUiThread(new TaskRunnable3(this, result, taskId, 4));
  }
}
