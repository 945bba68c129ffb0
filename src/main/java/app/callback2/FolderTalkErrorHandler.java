/*
 * Error consumer for FolderTalkActivity's RxJava calls, where the mode fixed at construction
 * chooses the message. Mode 0 reports a subtitle extraction failure, and any other value reports
 * an SRT download failure that includes the throwable's message. Both paths print the stack trace
 * and dismiss the progress dialog before showing the toast.
 */
package app.callback2;

import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.base.BaseActivity;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class FolderTalkErrorHandler implements Consumer {
    public final int mode;
    public final FolderTalkActivity activity;

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        BaseActivity activity = this.activity;
        // Only 0 selects the first case; any other mode, such as 1 or -1, falls through to the SRT
        // download message.
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                int i2 = FolderTalkActivity.defaultCode;
                // This throws NullPointerException for a null activity before the stack trace is
                // printed or the dialog is touched.
                Objects.requireNonNull(activity);
                th.printStackTrace();
                activity.dismissProgressDialog();
                activity.showToast("提取字幕失败！");
                return;
            default:
                Throwable th2 = (Throwable) obj;
                int i3 = FolderTalkActivity.defaultCode;
                Objects.requireNonNull(activity);
                th2.printStackTrace();
                activity.dismissProgressDialog();
                activity.showToast("下载srt失败：" + th2.getMessage());
                return;
        }
    }

    public FolderTalkErrorHandler(FolderTalkActivity folderTalkActivity, int i) {
        this.mode = i;
        this.activity = folderTalkActivity;
    }
}
