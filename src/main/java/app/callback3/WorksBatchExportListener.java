/*
 * Confirmation handler on the works list. Cancelling does nothing; confirming opens the VIP page
 * through WorksMakeFragment.openVipPage with a source label naming the batch-export entry.
 */
package app.callback3;

import app.ui.dialog.CommonDialog;
import com.android.yz.pyy.fragment.WorksMakeFragment;

public final class WorksBatchExportListener implements CommonDialog.ClickListener {
    public final WorksMakeFragment fragment;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSure() {
        WorksMakeFragment.openVipPage(this.fragment, "智能作品列表-批量导出");
    }

    public WorksBatchExportListener(WorksMakeFragment worksMakeFragment) {
        this.fragment = worksMakeFragment;
    }
}
