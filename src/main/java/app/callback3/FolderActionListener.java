/*
 * Answers the more-actions menu for a single works folder, using the folder path and name captured
 * at construction. Delete asks for confirmation first; the confirm button is routed to
 * WorksDeleteConfirmListener with the same path. Rename reopens the fragment's folder dialog,
 * passing false together with the current path and name.
 */
package app.callback3;

import com.android.yz.pyy.dialog.MoreFoldersFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;

import app.ui.dialog.CommonDialog;

public final class FolderActionListener implements MoreFoldersFragment.OnMoreFoldersClickListener {
    public final String folderPath;
    public final String folderName;
    public final WorksMakeFragment fragment;

    public FolderActionListener(WorksMakeFragment worksMakeFragment, String str, String str2) {
        this.fragment = worksMakeFragment;
        this.folderPath = str;
        this.folderName = str2;
    }

    @Override
    public final void onDelete() {
        WorksMakeFragment worksMakeFragment = this.fragment;
        String str = this.folderPath;
        CommonDialog commonDialog = new CommonDialog(worksMakeFragment.activity);
        commonDialog.title = "删除";
        commonDialog.content = "确定删除所选文件夹？";
        // Nothing is removed here; the removal happens only if the user confirms in this dialog.
        commonDialog.setOnClickBottomListener(new WorksDeleteConfirmListener(worksMakeFragment, str));
        commonDialog.show();
    }

    @Override
    public final void onRename() {
        WorksMakeFragment worksMakeFragment = this.fragment;
        String str = this.folderPath;
        String str2 = this.folderName;
        worksMakeFragment.showCreateFolderDialog(false, str, str2);
    }
}
