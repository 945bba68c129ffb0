/*
 * Takes a title typed for the talk fragment and removes punctuation, symbols, spaces and newlines.
 * If anything is left, it closes the dialog and submits works into the fragment's current folder
 * with the cleaned title and flag "1".
 */
package app.callback3;

import android.text.TextUtils;

import com.android.yz.pyy.fragment.WorksTalkFragment;

import app.ui.dialog.InputDialog2;

public final class WorksTalkTitleInputListener implements InputDialog2.InputDialogListener {
    public final WorksTalkFragment worksTalkFragment;
    public final InputDialog2 inputDialog;

    public WorksTalkTitleInputListener(WorksTalkFragment fragment, InputDialog2 dialog) {
        this.worksTalkFragment = fragment;
        this.inputDialog = dialog;
    }

    @Override
    public void onInputConfirmed(String text) {
        // For example, "a b!" becomes "ab"; a title made only of such characters becomes empty and
        // keeps the dialog open.
        String stripped = text
                .replaceAll("[\n`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！¥…（）—【】‘；：”“’。， 、？\"]+", "");
        if (TextUtils.isEmpty(stripped)) {
            worksTalkFragment.showToast("请输入作品名称，不能包含特殊字符");
        } else {
            inputDialog.dismiss();
            WorksTalkFragment thiz = worksTalkFragment;
            // deleteAll is cleared before submitting, so submitWorks runs with it false.
            thiz.deleteAll = false;
            WorksTalkFragment.submitWorks(thiz, thiz.folderId, stripped, "1", "");
        }
    }

    @Override
    public void onCancel() {
    }
}
