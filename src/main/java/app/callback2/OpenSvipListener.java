/*
 * Handles the two buttons of OpenSvipDialog on the video subtitle screen: cancel only closes the
 * dialog, and open starts OpenVipActivity with a source label and mode 1, then closes the dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.VideoSrtActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.dialog.OpenSvipDialog;

public final class OpenSvipListener implements OpenSvipDialog.OnSvipClickListener {
    public final VideoSrtActivity activity;

    public final OpenSvipDialog dialog;


    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOpen() {
        BaseActivity activity = this.activity;
        // The activity's context starts the new screen; the label and the 1 are passed to
        // OpenVipActivity.start unchanged, and the dialog is dismissed only after that call
        // returns.
        OpenVipActivity.start(activity.context, "\u5b57\u5e55\u63d0\u53d6--\u5bfc\u51fa\u5b57\u5e55\u63d0\u793a\u5f00\u901a\u4f1a\u5458",
                1);
        this.dialog.dismiss();
    }

    public OpenSvipListener(VideoSrtActivity activity, OpenSvipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
