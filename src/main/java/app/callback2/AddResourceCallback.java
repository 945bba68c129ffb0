/*
 * Handles the server reply to a live-work creation request. On a nonzero result code or a missing
 * model it shows a failure toast and passes the code to AppUtils2.handlePermissionResult. On
 * success it saves the activity's phone number, clears the cached live text in shared preferences,
 * and opens PayLiveActivity. That screen receives the returned work id along with the text,
 * pricing, progress and speaker details held on AddResourceActivity.
 */
package app.callback2;

import com.android.yz.pyy.activity.AddResourceActivity;
import com.android.yz.pyy.activity.PayLiveActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.CrtLiveWorkResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.util2.AppUtils2;
import app.util2.SpUtils;
import io.reactivex.functions.Consumer;

public final class AddResourceCallback implements Consumer {
    public final AddResourceActivity activity;
    public final String payMode;
    public final String liveTitle;
    public final String liveIntro;

    public AddResourceCallback(AddResourceActivity activity, String payMode,
            String liveTitle, String liveIntro) {
        this.activity = activity;
        this.payMode = payMode;
        this.liveTitle = liveTitle;
        this.liveIntro = liveIntro;
    }

    @Override
    public void accept(Object result) {
        ResultV2<CrtLiveWorkResponse> response = (ResultV2<CrtLiveWorkResponse>) result;
        // The progress dialog is closed before the branch, so it goes away on failure as well as
        // on success.
        activity.dismissProgressDialog();
        int code = response.getRc();
        CrtLiveWorkResponse liveWorkResponse = response.getModel();
        if ((code != 0) || (liveWorkResponse == null)) {
            AppUtils2.showToast("提交失败，请稍后再试");
            AppUtils2.handlePermissionResult(activity, code);
            return;
        }
        SpUtils.putString(BaseApplication.appContext, "zrPhone", activity.phoneNumber);
        // The cached live text is overwritten with an empty string only after the work has been
        // created.
        SpUtils.putString(BaseApplication.appContext, "cacheLiveText", "");
        String workId = liveWorkResponse.getWkid();
        double payMoney = 0;
        // Only pay mode "1" adds the urgent surcharge, read from the "Urgent_Cost" preference with
        // a "100" default; with nothing stored this gives 100.0, and every other mode keeps 0. A
        // non-numeric stored value makes parseDouble throw NumberFormatException.
        if ("1".equals(payMode)) {
            payMoney = Double.parseDouble(SpUtils.getString(BaseApplication.appContext, "Urgent_Cost", "100"));
        }
        PayLiveActivity.start10(activity, workId, activity.textLength, activity.liveText,
                activity.textPayMoney, activity.videoProgress, payMoney,
                liveTitle, activity.speakerInfo.getCover(), activity.speakerInfo.getSpeakerid(),
                activity.speakerInfo.getSpeakername(), liveIntro);
    }
}
