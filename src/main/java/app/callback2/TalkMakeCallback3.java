/*
 * Serves the dialogue dubbing screen in two roles. As the zero-text audition dialog's
 * bottom-button listener, it opens the VIP purchase screen. As an RxJava error consumer, it logs a
 * failed download, shows a retry toast and closes the progress dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.dialog.AuditionTxtZeroDialog;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class TalkMakeCallback3 implements Consumer, AuditionTxtZeroDialog.OnClickBottomListener {

    public final TalkMakeActivity activity;

    public TalkMakeCallback3(TalkMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBottomClick() {
        BaseActivity current = this.activity;
        int flag = TalkMakeActivity.initialFlag;
        // The activity's own activity field is the launch context, and the tool label and 1 are
        // passed to start9 as given.
        OpenVipActivity.start9(current.activity, "工具-对话配音", 1);
    }

    @Override
    public final void accept(Object value) {
        BaseActivity current = this.activity;
        Throwable error = (Throwable) value;
        int flag = TalkMakeActivity.initialFlag;
        Objects.requireNonNull(current);
        error.printStackTrace();
        current.showToast("下载失败，请稍后再试");
        current.dismissProgressDialog();
    }
}
