/*
 * Confirm and cancel handling for the folder-delete dialog. Cancel does nothing. Confirm calls the
 * fragment's renameWork with two empty strings and the folder path captured when the dialog was
 * built.
 */
package app.callback3;

import com.android.yz.pyy.fragment.WorksMakeFragment;
import app.ui.dialog.CommonDialog;

public final class WorksDeleteConfirmListener implements CommonDialog.ClickListener {

    public final String folderPath;
    public final WorksMakeFragment fragment;

    public WorksDeleteConfirmListener(WorksMakeFragment worksMakeFragment, String str) {
        this.fragment = worksMakeFragment;
        this.folderPath = str;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSure() {
        WorksMakeFragment worksMakeFragment = this.fragment;
        String str = this.folderPath;
        worksMakeFragment.renameWork("", "", str);
    }
}
