/*
 * Handles the more-actions menu for a work on the folder-talk screen. Rename opens an input dialog
 * prefilled with the current name, and delete asks the activity to confirm. Move opens a folder
 * picker for a logged-in user and the login screen otherwise; edit does nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.dialog.MoreWorksFragment;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import app.ui.dialog.InputDialog2;
import app.util2.SpUtils;

import java.util.Objects;

public final class FolderTalkMenuListener implements MoreWorksFragment.OnMoreWorksClickListener {

    public FolderTalkMenuListener(FolderTalkActivity activity) {
        this.activity = activity;
    }

    public final FolderTalkActivity activity;

    @Override
    public final void onRename() {
        FolderTalkActivity tal = activity;
        int code = FolderTalkActivity.defaultCode;
        Objects.requireNonNull(tal);
        InputDialog2 dialog = new InputDialog2(tal.activity);
        dialog.title = "修改作品名称";
        dialog.hint = "作品名称在30字以内";
        dialog.text = tal.fileName;
        // The bottom-button handler receives both the activity and this dialog instance.
        dialog.setOnClickBottomListener(new WorkNameInputCallback(tal, dialog));
        dialog.show();
    }

    @Override
    public final void onDelete() {
        FolderTalkActivity recProj = activity;
        int code = FolderTalkActivity.defaultCode;
        recProj.confirmDelete(false);
    }

    @Override
    public final void onMove() {
        FolderTalkActivity tal = activity;
        int code = FolderTalkActivity.defaultCode;
        // Without a login, only the login screen opens and no move dialog is created.
        if (!SpUtils.isLoggedIn(tal)) {
            LoginActivity.start(activity.activity);
            return;
        }
        String src = activity.sourceId;
        // The current folderId, the literal "1" and the page state configure the picker. The
        // source id is captured before this call and handed to FolderMoveCallback.
        MoveDialogFragment fragment = MoveDialogFragment.newInstance(activity.folderId, "1", activity.pageState);
        fragment.setOnMoveClickListener(new FolderMoveCallback(activity, src));
        fragment.show(activity.getSupportFragmentManager(), "MoveDialogFragment");
    }

    @Override
    public final void onEdit() {
    }
}
