package app.callback3;

import com.android.yz.pyy.fragment.WorksTalkFragment;
import app.ui.dialog.CommonDialog;

public final class DeleteFolderClickListener implements CommonDialog.ClickListener {
    public final WorksTalkFragment fragment;
    public final String folderId;

    public DeleteFolderClickListener(WorksTalkFragment fragment, String folderId) {
        this.fragment = fragment;
        this.folderId = folderId;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSure() {
        this.fragment.processWorkAction("", "", this.folderId);
    }
}
