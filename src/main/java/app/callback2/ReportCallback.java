/*
 * Rx consumer for a report request, where mode picks the role. Mode 0 handles the reply: rc 0
 * shows a success toast and finishes the activity. Any other mode handles the error by printing
 * its stack trace and closing the progress dialog.
 */
package app.callback2;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.ReportActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

public final class ReportCallback implements Consumer {
    public final int mode;
    public final ReportActivity activity;

    public ReportCallback(ReportActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        switch (mode) {
            case 0:
                ResultV2 resultV2 = (ResultV2) t;
                int flag = ReportActivity.initialFlag;
                // A non-zero rc does nothing here: no toast is shown and the activity stays open.
                if (resultV2.getRc() == 0) {
                    AppUtils2.showToast("举报成功");
                    activity.finish();
                }
                break;
            default:
                Throwable throwable = (Throwable) t;
                int flag1 = ReportActivity.initialFlag;
                throwable.printStackTrace();
                activity.dismissProgressDialog();
                break;
        }
    }
}
