/*
 * On confirm, passes the wkid of SearchRightFragment.selectedWork to the static deleteWork with an
 * empty name and "0"; cancel does nothing.
 */
package app.callback3;

import com.android.yz.pyy.fragment.SearchRightFragment;

import app.ui.dialog.CommonDialog;

/**
 * 搜索全部监听器
 * 确认对话框回调实现类
 */
public final class SearchAllListener
        implements CommonDialog.ClickListener {
    public final SearchRightFragment fragment;

    public SearchAllListener(SearchRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onSure() {
        SearchRightFragment fragment = this.fragment;
        // selectedWork must be set before this dialog is confirmed, because its wkid is read here.
        SearchRightFragment.deleteWork(fragment, fragment.selectedWork.getWkid(), "", "0");
    }
}
