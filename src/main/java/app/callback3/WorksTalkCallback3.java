/*
 * Handles the more-options menu for works on WorksTalkFragment by delegating to the fragment.
 * Delete runs its batch-delete confirmation with false, rename opens a name dialog, move requires
 * login and opens the move dialog, and edit does nothing.
 */
package app.callback3;

import base.BaseFragment;
import app.callback2.ActionDispatchCallback;
import app.ui.dialog.InputDialog2;

import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.dialog.MoreWorksFragment;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.fragment.WorksTalkFragment;

import java.util.Objects;

public final class WorksTalkCallback3 implements MoreWorksFragment.OnMoreWorksClickListener {
    public final WorksTalkFragment fragment;






    public WorksTalkCallback3( WorksTalkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDelete() {
        WorksTalkFragment worksTalkFragment = this.fragment;
        int i = WorksTalkFragment.zeroCode;
        worksTalkFragment.confirmBatchDelete(false);
    }

    @Override
    public final void onRename() {
        WorksTalkFragment worksTalkFragment = this.fragment;
        int i = WorksTalkFragment.zeroCode;
        Objects.requireNonNull(worksTalkFragment);
        InputDialog2 inputDialog = new InputDialog2(worksTalkFragment.activity);
        inputDialog.title = "修改作品名称";
        inputDialog.hint = "作品名称在30字以内";
        // Prefilled with the fragment's current fileName; WorksTalkTitleInputListener receives
        // both the fragment and the dialog instance.
        inputDialog.text = worksTalkFragment.fileName;
        inputDialog.setOnClickBottomListener(new WorksTalkTitleInputListener(worksTalkFragment, inputDialog));
        inputDialog.show();
    }

    @Override
    public final void onMove() {
        BaseFragment chatFragment = this.fragment;
        int i = WorksTalkFragment.zeroCode;
        // Login is checked before any dialog is built, so a logged-out user only sees the login
        // screen.
        if (!chatFragment.isLogin()) {
            LoginActivity.start(this.fragment.activity);
            return;
        }
        WorksTalkFragment worksTalkFragment = this.fragment;
        String str = worksTalkFragment.folderId;
        // Unlike the move in MoreWorksCallback, this passes an empty folder id, "1" and lastState.
        // The choice is routed to ActionDispatchCallback with the fragment's folderId and code 4.
        MoveDialogFragment newInstance = MoveDialogFragment.newInstance("", "1", worksTalkFragment.lastState);
        newInstance.setOnMoveClickListener(new ActionDispatchCallback(worksTalkFragment, str, 4));
        newInstance.show(worksTalkFragment.getFragmentManager(), "MoveDialogFragment");
    }

    @Override
    public final void onEdit() {
    }
}
