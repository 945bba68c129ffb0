/*
 * Takes a work title typed for the search fragment, strips punctuation and symbols, and submits a
 * task with the cleaned title and flag "1".
 */
package app.callback3;

import android.text.TextUtils;

import com.android.yz.pyy.fragment.SearchLeftFragment;

import app.ui.dialog.InputDialog2;

public final class SearchTitleInputListener implements InputDialog2.InputDialogListener {
    public final SearchLeftFragment searchFragment;
    public final InputDialog2 inputDialog;

    public SearchTitleInputListener(SearchLeftFragment fragment, InputDialog2 dialog) {
        this.searchFragment = fragment;
        this.inputDialog = dialog;
    }

    @Override
    public void onInputConfirmed(String text) {
        // Removes each listed ASCII or full-width punctuation mark, space and newline, e.g. "my
        // work!" becomes "mywork"; a title made only of such characters becomes empty.
        String stripped = text
                .replaceAll("[\n`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！¥…（）—【】‘；：”“’。， 、？\"]+", "");
        // An empty result leaves the dialog open and shows a hint toast.
        if (TextUtils.isEmpty(stripped)) {
            searchFragment.showToast("请输入作品名称，不能包含特殊字符");
        } else {
            inputDialog.dismiss();
            SearchLeftFragment.submitTask(searchFragment, searchFragment.workId, stripped, "1");
        }
    }

    @Override
    public void onCancel() {
    }
}
