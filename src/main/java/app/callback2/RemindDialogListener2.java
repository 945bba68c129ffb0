package app.callback2;

import com.android.yz.pyy.activity.LiveVoiceTextActivity;
import com.android.yz.pyy.dialog.RemindDialog;

public final class RemindDialogListener2 implements RemindDialog.RemindListener {
    public final LiveVoiceTextActivity activity;
    public final RemindDialog dialog;

    public RemindDialogListener2(LiveVoiceTextActivity activity, RemindDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onSureClick() {
        this.dialog.dismiss();
        this.activity.etInput.setText("");
    }
}
