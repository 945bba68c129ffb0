/*
 * An RxJava error consumer serving one of two screens. The constructor used decides which: a null
 * activity field marks the dialogue-details case, and accept branches on that null check.
 */
package app.callback2;

import com.android.yz.pyy.activity.DialogueDetailsActivity;

import com.android.yz.pyy.activity.VideoUrlChangeMd5Activity;
import io.reactivex.functions.Consumer;

public final class DownloadErrorCallback implements Consumer {
    public final VideoUrlChangeMd5Activity activity;

    public DialogueDetailsActivity dialogueActivity;

    /**
     * The kind argument is ignored. Leaving activity null is what sends accept down the
     * dialogue-details branch.
     */
    public DownloadErrorCallback(DialogueDetailsActivity dialogueActivity, int kind) {
        this.activity = null;
        this.dialogueActivity = dialogueActivity;
    }

    /**
     * dialogueActivity stays null here; accept never reads it when activity is set.
     */
    public DownloadErrorCallback(VideoUrlChangeMd5Activity videoUrlChangeMd5Activity) {
        this.activity = videoUrlChangeMd5Activity;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        // The dialogue branch closes its loading view before the toast, while the other branch
        // shows its toast first and then dismisses the progress dialog.
        if (this.activity == null) {
            this.dialogueActivity.dismissLoading();
            this.dialogueActivity.showToast("导出失败，请稍后再试");
            return;
        }
        this.activity.showToast("下载失败，请稍后再试");
        this.activity.dismissProgressDialog();
    }
}
