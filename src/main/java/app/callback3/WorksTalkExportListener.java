package app.callback3;

import app.ui.dialog.CommonDialog;
import com.android.yz.pyy.fragment.WorksTalkFragment;

/**
 * Confirming the export prompt opens the VIP page, tagged with the talk works list label.
 */
public final class WorksTalkExportListener implements CommonDialog.ClickListener {
    public final WorksTalkFragment fragment;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSure() {
        WorksTalkFragment.openVipPage(this.fragment, "对话作品列表-导出作品");
    }

    public WorksTalkExportListener(WorksTalkFragment worksTalkFragment) {
        this.fragment = worksTalkFragment;
    }
}
