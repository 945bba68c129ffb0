/*
 * Routes the more-actions menu for one work in WorksMakeFragment. Works of type "2" cannot be
 * edited or renamed, and the user gets a message instead. Moving needs a logged-in user; otherwise
 * the login screen opens. Delete goes through the fragment's confirmation, and rename collects a
 * new name in an InputDialog2 handled by WorksRenameListener.
 */
package app.callback3;

import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.dialog.MoreWorksFragment;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;
import app.ui.dialog.InputDialog2;

public final class WorksMoreActionListener implements MoreWorksFragment.OnMoreWorksClickListener {
    public final WorksMakeFragment fragment;

    public WorksMoreActionListener(WorksMakeFragment worksMakeFragment) {
        this.fragment = worksMakeFragment;
    }

    @Override
    public final void onDelete() {
        WorksMakeFragment worksMakeFragment = this.fragment;
        worksMakeFragment.showDeleteConfirm(false);
    }

    @Override
    public final void onEdit() {
        if ("2".equals(this.fragment.worksType)) {
            this.fragment.showMessage("成品录音，无法重新编辑");
        } else {
            WorksMakeFragment worksMakeFragment = this.fragment;
            // The type is set before regenerateWorks runs so the regeneration reads the edit
            // value.
            worksMakeFragment.regenerateType = "2";
            worksMakeFragment.regenerateWorks();
        }
    }

    @Override
    public final void onMove() {
        if (!this.fragment.isLoggedIn()) {
            LoginActivity.start8(this.fragment.activity);
            return;
        }
        WorksMakeFragment worksMakeFragment = this.fragment;
        // The work id is read now and captured in the callback, so the move applies to this work
        // even if the fragment's field changes while the dialog is open.
        String str = worksMakeFragment.worksId;
        MoveDialogFragment newInstance = MoveDialogFragment.newInstance("", "0", worksMakeFragment.unusedCount);
        newInstance.setOnMoveClickListener(new FolderActionCallback(worksMakeFragment, str));
        newInstance.show(worksMakeFragment.getFragmentManager(), "MoveDialogFragment");
    }

    @Override
    public final void onRename() {
        WorksMakeFragment worksMakeFragment = this.fragment;
        if ("2".equals(worksMakeFragment.worksType)) {
            worksMakeFragment.showMessage("成品录音，无法修改作品名称");
            return;
        }
        InputDialog2 inputDialog2 = new InputDialog2(worksMakeFragment.activity);
        inputDialog2.title = "修改作品名称";
        inputDialog2.hint = "作品名称在30字以内";
        // Prefills the dialog with the current name so the user edits it instead of retyping.
        inputDialog2.text = worksMakeFragment.worksName;
        inputDialog2.setOnClickBottomListener(new WorksRenameListener(worksMakeFragment, inputDialog2));
        inputDialog2.show();
    }
}
