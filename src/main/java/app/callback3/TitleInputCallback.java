/*
 * Removes special characters from the name typed into InputDialog2. If anything remains, it
 * dismisses the dialog and sends the cleaned name to SearchRightFragment.deleteWork for the
 * selected work with "1".
 */
package app.callback3;

import android.text.TextUtils;

import com.android.yz.pyy.fragment.SearchRightFragment;

import app.ui.dialog.InputDialog2;

/**
 * 输入弹窗回调
 * 作品命名对话框回调实现类
 */
public final class TitleInputCallback
        implements InputDialog2.InputDialogListener {
    public final SearchRightFragment fragment;
    public final InputDialog2 callback;

    public TitleInputCallback(SearchRightFragment fragment, InputDialog2 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onInputConfirmed(String inputText) {
        // Every run of the listed ASCII or full-width punctuation, spaces and newlines is removed,
        // so "my work!" becomes "mywork"; input made only of such characters becomes empty and the
        // dialog stays open.
        String cleanedText = inputText.replaceAll("[\n`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！¥…（）—【】‘；：”“’。， 、？\"]+", "");
        if (TextUtils.isEmpty(cleanedText)) {
            this.fragment.showMessage("请输入作品名称，不能包含特殊字符");
        } else {
            callback.dismiss();
            SearchRightFragment.deleteWork(fragment, fragment.selectedWork.getWkid(), cleanedText, "1");
        }
    }
}
