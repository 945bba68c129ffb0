/*
 * Confirm/cancel listener for a CommonDialog on the folder dialogue screen: confirming opens the
 * VIP page with a source label naming the batch-export feature, and cancelling does nothing.
 */
package app.callback2;

import app.ui.dialog.CommonDialog;

import com.android.yz.pyy.activity.FolderTalkActivity;

public final class FolderTalkActionListener implements CommonDialog.ClickListener {
    public final FolderTalkActivity activity;

    public FolderTalkActionListener(FolderTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSure() {
        FolderTalkActivity.openVipPage(activity, "对话作品列表-批量导出作品");
    }

    @Override
    public final void onCancel() {}
}
