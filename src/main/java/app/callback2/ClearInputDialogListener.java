/*
 * Button listener for a RemindDialog on the MD5 change screen. Both buttons dismiss the dialog,
 * and confirm also empties the activity's input field.
 */
package app.callback2;

import android.widget.TextView;

import com.android.yz.pyy.activity.VideoUrlChangeMd5Activity;
import com.android.yz.pyy.dialog.RemindDialog;

public final class ClearInputDialogListener implements RemindDialog.RemindListener {
    public final RemindDialog dialog;
    public final VideoUrlChangeMd5Activity activity;

    public ClearInputDialogListener(VideoUrlChangeMd5Activity activity, RemindDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onSureClick() {
        // The dialog is dismissed first, so it closes even when no input view is present.
        dialog.dismiss();
        TextView etInput = activity.etInput;
        // A null etInput leaves confirm doing nothing beyond closing the dialog.
        if (etInput == null) {
            return;
        }
        etInput.setText("");
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }
}
