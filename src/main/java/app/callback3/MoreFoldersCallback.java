/*
 * Answers a folder's more-options menu on WorksTalkFragment. Delete asks for confirmation and
 * hands the folder id to DeleteFolderClickListener. Rename reopens the create-folder dialog with
 * the stored folder id and name.
 */
package app.callback3;

import app.ui.dialog.CommonDialog;

import com.android.yz.pyy.dialog.MoreFoldersFragment;
import com.android.yz.pyy.fragment.WorksTalkFragment;

import java.util.Objects;

public final class MoreFoldersCallback implements MoreFoldersFragment.OnMoreFoldersClickListener {
    public final WorksTalkFragment fragment;
    public final String folderId;
    public final String folderName;





    public MoreFoldersCallback( WorksTalkFragment fragment,  String folderId, String folderName) {
        this.fragment = fragment;
        this.folderId = folderId;
        this.folderName = folderName;
    }

    @Override
    public final void onDelete() {
        WorksTalkFragment worksTalkFragment = this.fragment;
        String str = this.folderId;
        int i = WorksTalkFragment.zeroCode;
        Objects.requireNonNull(worksTalkFragment);
        // Deletion is only confirmed here; DeleteFolderClickListener is given the folder id when
        // the dialog is built.
        CommonDialog commonDialog = new CommonDialog(worksTalkFragment.activity);
        commonDialog.title = "删除";
        commonDialog.content = "确定删除所选文件夹？";
        commonDialog.setOnClickBottomListener(new DeleteFolderClickListener(worksTalkFragment, str));
        commonDialog.show();
    }

    @Override
    public final void onRename() {
        WorksTalkFragment worksTalkFragment = this.fragment;
        String str = this.folderId;
        String str2 = this.folderName;
        int i = WorksTalkFragment.zeroCode;
        // The first argument is false, the same flag value that CreateFolderCallback treats as
        // rename rather than create.
        worksTalkFragment.showCreateFolderDialog(false, str, str2);
    }
}
