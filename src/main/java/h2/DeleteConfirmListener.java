package h2;

import com.android.yz.pyy.dialog.RemindDialog;
import com.android.yz.pyy.fragment.WorksFragment;

public final class DeleteConfirmListener implements RemindDialog.RemindListener {
    public final WorksMoreActionListener listener;
    public final RemindDialog dialog;

    public DeleteConfirmListener(WorksMoreActionListener listener, RemindDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onSureClick() {
        dialog.dismiss();
        WorksFragment fragment = listener.fragment;
        // status 为 0 时删除作品
        WorksFragment.modifyWork(fragment, fragment.selectedWork.getWkid(), "", "0");
    }
}
