/*
 * Handles the two buttons of OpenVipNewDialog when it is shown from EditExportActivity. Confirm
 * opens OpenVipActivity with a fixed source label and 0, then closes the dialog; cancel only
 * closes the dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.dialog.OpenVipNewDialog;

public final class OpenVipDialogListener implements OpenVipNewDialog.OnVipNewClickListener {
    public final EditExportActivity activity;
    public final OpenVipNewDialog dialog;

    public OpenVipDialogListener(EditExportActivity editExportActivity, OpenVipNewDialog openVipNewDialog) {
        this.activity = editExportActivity;
        this.dialog = openVipNewDialog;
    }

    @Override
    public final void onConfirm() {
        BaseActivity baseActivity = this.activity;
        int defaultId = EditExportActivity.defaultId;
        // The activity's own activity field is passed as the Context for the start.
        OpenVipActivity.start(baseActivity.activity, "下一步导出界面-试听", 0);
        BaseDialog baseDialog = this.dialog;
        // The dialog reference may be null, so both buttons check it before dismissing.
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }

    @Override
    public final void onCancel() {
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }
}
