/*
 * Confirming the dialog submits a task for the search fragment's current work with an empty title
 * and flag "0"; cancelling does nothing.
 */
package app.callback3;

import com.android.yz.pyy.fragment.SearchLeftFragment;

import app.ui.dialog.CommonDialog;

public final class SearchSelectListener implements CommonDialog.ClickListener {
    public final SearchLeftFragment searchFragment;

    public SearchSelectListener(SearchLeftFragment fragment) {
        this.searchFragment = fragment;
    }

    @Override
    public void onSure() {
        SearchLeftFragment thiz = this.searchFragment;
        SearchLeftFragment.submitTask(thiz, thiz.workId, "", "0");
    }

    @Override
    public void onCancel() {
    }
}
