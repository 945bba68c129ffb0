/*
 * Serves two roles for the dialogue maker screen. As an Rx consumer it closes the progress dialog
 * after a download and warns when the download failed. As the zero-audition dialog's bottom-button
 * listener it opens the VIP screen with a source label.
 */
package app.callback2;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.dialog.AuditionZeroDialog;

import io.reactivex.functions.Consumer;

public final class TalkMakeListener implements AuditionZeroDialog.OnClickBottomListener, Consumer {
    public final TalkMakeActivity activity;

    public TalkMakeListener(TalkMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        TalkMakeActivity talkMakeActivity = this.activity;
        // The value is unboxed by the negation below, so a null Boolean would throw instead of
        // counting as failure.
        Boolean success = (Boolean) obj;
        int i = TalkMakeActivity.DEFAULT_CODE;
        // The dialog is dismissed whatever the result, so a failed download never leaves the
        // spinner up.
        talkMakeActivity.dismissProgressDialog();
        if (!success) {
            talkMakeActivity.showToast("下载失败，请稍后再试");
        }
    }

    @Override
    public final void onBottomClick() {
        TalkMakeActivity talkMakeActivity = this.activity;
        int i = TalkMakeActivity.DEFAULT_CODE;
        // The label and the 1 are forwarded unchanged to start9.
        OpenVipActivity.start9(talkMakeActivity.activity, "工具-对话配音", 1);
    }
}
