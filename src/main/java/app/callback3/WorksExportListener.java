/*
 * Click listener for the batch-export prompt on WorksTalkFragment. Confirming opens the VIP page
 * with a source label, and cancelling does nothing.
 */
package app.callback3;

import com.android.yz.pyy.fragment.WorksTalkFragment;

import app.ui.dialog.CommonDialog;

/**
 * 批量导出作品弹窗点击：
 * onSure → openVipPage
 * onCancel → 不处理
 */
public final class WorksExportListener implements CommonDialog.ClickListener {
    public final WorksTalkFragment fragment;
    public WorksExportListener(WorksTalkFragment fragment) { this.fragment = fragment; }
    /**
     * The label string names the entry point that is passed to openVipPage.
     */
    @Override public final void onSure() { WorksTalkFragment.openVipPage(this.fragment, "对话作品列表-批量导出作品"); }
    @Override public final void onCancel() { }
}
