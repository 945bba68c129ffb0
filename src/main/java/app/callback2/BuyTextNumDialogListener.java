/*
 * Handles the two buttons of the text-quota purchase dialog shown in TalkMakeActivity. Both close
 * the dialog, and only confirm goes on to the purchase screen.
 */
package app.callback2;

import com.android.yz.pyy.activity.BuyTextNumActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.dialog.BuyTextNumDialog;

/** TalkMakeActivity：购买文本数弹窗的取消/确认监听 */
public final class BuyTextNumDialogListener implements BuyTextNumDialog.BottomListener {
    public final TalkMakeActivity talkMakeActivity;
    public final BuyTextNumDialog dialog;

    public BuyTextNumDialogListener(TalkMakeActivity activity, BuyTextNumDialog dialog) {
        this.talkMakeActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        // The dialog is dismissed first; then BuyTextNumActivity is launched using the activity's
        // own activity field.
        BuyTextNumActivity.launch(talkMakeActivity.activity);
    }
}
