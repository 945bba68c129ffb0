/*
 * Error consumer for FolderMakeActivity Rx chains. The mode chosen at construction picks the case:
 * mode 0 handles an export failure and any other value handles a download failure.
 */
package app.callback2;

import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.dialog.CustomProgressDialog;

import io.reactivex.functions.Consumer;

public final class ExportErrorHandler implements Consumer {
    public final int mode;
    public final FolderMakeActivity activity;
    public final CustomProgressDialog dialog;

    public ExportErrorHandler(FolderMakeActivity activity, CustomProgressDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object o) {
        switch (this.mode) {
            // On an export failure the activity's exportCount is also decremented, so the count
            // drops back by one for the failed attempt.
            case 0:
                ;
                Throwable t = (Throwable) o;
                int i = FolderMakeActivity.FLAG_NONE;
                t.printStackTrace();
                dialog.dismiss();
                activity.showToast("导出失败，请稍后再试");
                activity.exportCount--;
                return;
            // The download message appends the throwable's message; if that is null, Java string
            // concatenation inserts the text "null".
            default:
                ;
                Throwable t1 = (Throwable) o;
                int i1 = FolderMakeActivity.FLAG_NONE;
                t1.printStackTrace();
                dialog.dismiss();
                activity.showToast("下载失败：" + t1.getMessage());
                return;
        }
    }
}
