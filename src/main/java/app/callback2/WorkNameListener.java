/*
 * Takes a name typed into InputDialog2 on FolderMakeActivity and strips punctuation from it. An
 * empty result gets a toast and the dialog stays open. Otherwise the dialog closes and a work is
 * created in the activity's current folder.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.FolderMakeActivity;

import app.ui.dialog.InputDialog2;

public final class WorkNameListener implements InputDialog2.InputDialogListener {
    public final FolderMakeActivity activity;
    public final InputDialog2 dialog;
    
    @Override
    public final void onInputConfirmed(String it) {
        // Strip punctuation and special characters from the entered name
        String name = it.replaceAll("[\n`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\uff01\u00a5\u2026\uff08\uff09\u2014\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c \u3001\uff1f\"]+",
                "");
        // A name made only of removed characters, such as "!!!", counts as empty.
        if (TextUtils.isEmpty(name)) {
            this.activity.showToast("\u8bf7\u8f93\u5165\u4f5c\u54c1\u540d\u79f0\uff0c\u4e0d\u80fd\u5305\u542b\u7279\u6b8a\u5b57\u7b26");
            return;
        }
        dialog.dismiss();
        // createWork gets the folder id, the cleaned name, "1" and an empty string, passed on as
        // given.
        FolderMakeActivity.createWork(activity, activity.folderId, name, "1", "");
    }
    
    @Override
    public final void onCancel() {
    }
    
    public WorkNameListener(FolderMakeActivity activity, InputDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
