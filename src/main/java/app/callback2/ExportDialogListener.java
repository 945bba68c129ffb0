/*
 * A confirm listener that closes the export success dialog. Type 0, type 1 and any other value all
 * end in dismiss; type 0 also reads a static flag whose value is unused.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioShortenMuteActivity;
import com.android.yz.pyy.dialog.ExportSuccessDialog;

public final class ExportDialogListener implements ExportSuccessDialog.ConfirmListener {

    public final int type;

    public final ExportSuccessDialog dialog;

    /**
     * Argument order is dialog first, then type.
     */
    public ExportDialogListener(ExportSuccessDialog exportSuccessDialog, int i9) {
        this.type = i9;
        this.dialog = exportSuccessDialog;
    }

    @Override
    public final void onConfirm() {
        switch (this.type) {
            case 0:
                int i9 = AudioShortenMuteActivity.DEFAULT_FLAG;
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
