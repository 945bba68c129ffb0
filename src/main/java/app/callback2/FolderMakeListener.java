/*
 * Serves the "more" menu of a work on the folder screen. Delete asks the activity for
 * confirmation, and rename opens a name input dialog. Move opens a folder picker, and edit starts
 * recomposing the work. Rename and edit are refused with a toast when the activity's vipState is
 * "2", and move sends a user who is not logged in to the login screen first.
 */
package app.callback2;

import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.dialog.MoreWorksFragment;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import app.ui.dialog.InputDialog2;
import app.util2.SpUtils;

import java.util.Objects;

public final class FolderMakeListener implements MoreWorksFragment.OnMoreWorksClickListener {
    public final FolderMakeActivity activity;

    public FolderMakeListener(FolderMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDelete() {
        FolderMakeActivity activity = this.activity;
        // The confirmation is requested with false as its argument.
        activity.confirmDelete(false);
    }

    @Override
    public final void onRename() {
        // A vipState of "2" blocks renaming before any dialog is created.
        if ("2".equals(this.activity.vipState)) {
            this.activity.showToast("成品录音，无法修改作品名称");
            return;
        }
        FolderMakeActivity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        InputDialog2 inputDialog = new InputDialog2(activity2.activity);
        inputDialog.title = "修改作品名称";
        inputDialog.hint = "作品名称在30字以内";
        inputDialog.text = activity2.workFileName;
        // The dialog starts with the current workFileName, and WorkNameListener handles what the
        // user enters.
        inputDialog.setOnClickBottomListener(new WorkNameListener(activity2, inputDialog));
        inputDialog.show();
    }

    @Override
    public final void onMove() {
        FolderMakeActivity activity = this.activity;
        // Only a logged-in user can move a work, so the move dialog never opens without a login.
        if (!SpUtils.isLoggedIn(activity)) {
            LoginActivity.start8(this.activity.activity);
            return;
        }
        FolderMakeActivity activity3 = this.activity;
        String str = activity3.workId;
        MoveDialogFragment newInstance = MoveDialogFragment.newInstance(activity3.folderId, "0", activity3.targetName);
        // The work id is read before the dialog opens and passed to CallbackDispatcher with kind
        // 2, which handles the chosen folder.
        newInstance.setOnMoveClickListener(new CallbackDispatcher(activity3, str, 2));
        newInstance.show(activity3.getSupportFragmentManager(), "MoveDialogFragment");
    }

    @Override
    public final void onEdit() {
        if ("2".equals(this.activity.vipState)) {
            this.activity.showToast("成品录音，无法重新编辑");
            return;
        }
        FolderMakeActivity activity4 = this.activity;
        // workStatus is set to "2" before recomposeWork runs, so the recompose starts from that
        // status.
        activity4.workStatus = "2";
        activity4.recomposeWork();
    }
}
