/*
 * Validates and submits a new work name typed into an InputDialog2. It removes every character of
 * a fixed set from the input. If nothing is left, the dialog stays open with a message. Otherwise
 * it closes the dialog and submits the cleaned name with submitMerge.
 */
package app.callback3;

import android.text.TextUtils;

import com.android.yz.pyy.fragment.WorksMakeFragment;
import app.ui.dialog.InputDialog2;

public final class WorksRenameListener implements InputDialog2.InputDialogListener {

    public final InputDialog2 dialog;
    public final WorksMakeFragment fragment;

    public WorksRenameListener(WorksMakeFragment worksMakeFragment, InputDialog2 inputDialog2) {
        this.fragment = worksMakeFragment;
        this.dialog = inputDialog2;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onInputConfirmed(String str) {
        InputDialog2 inputDialog2 = this.dialog;
        WorksMakeFragment worksMakeFragment = this.fragment;
        // Removes every run of characters in the class, which includes the newline, the space, the
        // ASCII punctuation shown and the escaped characters. For example, "My Work!" becomes
        // "MyWork".
        String replaceAll = str.replaceAll("[\n`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\uff01\u00a5\u2026\uff08\uff09\u2014\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c \u3001\uff1f\"]+", "");
        if (TextUtils.isEmpty(replaceAll)) {
            worksMakeFragment.showMessage("请输入作品名称，不能包含特殊字符");
            return;
        }
        // Dismissed only after validation passes, so an invalid name leaves the dialog open for
        // another try.
        inputDialog2.dismiss();
        // Cleared before submitting so the merge runs as an update of the existing work.
        worksMakeFragment.isCreate = false;
        WorksMakeFragment.submitMerge(worksMakeFragment, worksMakeFragment.worksId, replaceAll, "1", "");
    }
}
