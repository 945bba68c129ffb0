/*
 * Handles the reminder dialog on the video extraction screen: either button closes the dialog, and
 * confirming also clears the activity's input field.
 */
package app.callback2;

import android.widget.TextView;

import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.dialog.RemindDialog;

/**
 * 视频提取页提醒弹窗回调：确认时清空输入框，取消时仅关闭弹窗。
 */
public final class RemindDialogListener implements RemindDialog.RemindListener {
    public final VideoExtractionActivity activity;
    public final RemindDialog dialog;

    public RemindDialogListener(VideoExtractionActivity activity, RemindDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onSureClick() {
        // The dialog is dismissed first, so it closes even when the input field is absent.
        this.dialog.dismiss();          // 确认后关闭弹窗
        final TextView etInput = this.activity.etInput;
        // The input view may be null; confirming then only closes the dialog.
        if (etInput == null) {
            return;
        }
        etInput.setText("");            // 清空输入框
    }
}
