/*
 * Rx error consumer for the dialogue details screen. In both kinds it prints the stack trace,
 * closes the progress dialog and shows a toast. Kind 0 reports a failed subtitle extraction with
 * fixed text. Any other kind reports a failed srt download.
 */
package app.callback2;

import com.android.yz.pyy.activity.DialogueDetailsActivity;

import io.reactivex.functions.Consumer;

public final class SubtitleErrorCallback implements Consumer {
    public final int kind;
    public final DialogueDetailsActivity activity;
    public SubtitleErrorCallback(DialogueDetailsActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                Throwable result = (Throwable) t;
                int flag = DialogueDetailsActivity.initialFlag;
                result.printStackTrace();
                activity.dismissProgressDialog();
                activity.showToast("提取字幕失败！");
                break;
            default:
                Throwable result1 = (Throwable) t;
                int flag1 = DialogueDetailsActivity.initialFlag;
                result1.printStackTrace();
                activity.dismissProgressDialog();
                // getMessage may be null, and string concatenation then shows the literal "null"
                // after the colon.
                activity.showToast("下载srt失败：" + result1.getMessage());
                break;
        }
    }
}
