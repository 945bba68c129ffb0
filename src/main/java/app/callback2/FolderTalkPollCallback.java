package app.callback2;

import com.android.yz.pyy.activity.FolderTalkActivity;

import io.reactivex.functions.Consumer;

/**
 * 对话文件夹字幕提取: 等待后再次查询结果
 */
public final class FolderTalkPollCallback implements Consumer<Object> {
    public final FolderTalkActivity activity;
    public final String taskId;

    public FolderTalkPollCallback(FolderTalkActivity activity, String taskId) {
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public final void accept(Object ready) {
        activity.loadFolderDetail(taskId);
    }
}
