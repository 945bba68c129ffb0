/*
 * Click handler for a dialog in the folder activity. Confirming calls openVipForResult on the
 * activity with a fixed source label string. Cancelling does nothing.
 */
package app.callback2;

import app.ui.dialog.CommonDialog;
import com.android.yz.pyy.activity.FolderMakeActivity;

public final class FolderExportListener implements CommonDialog.ClickListener {

    public final FolderMakeActivity activity;
    public FolderExportListener(FolderMakeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onSure() {
        FolderMakeActivity.openVipForResult(activity, "智能作品列表-批量导出");
    }

    @Override
    public final void onCancel() {

    }
}
