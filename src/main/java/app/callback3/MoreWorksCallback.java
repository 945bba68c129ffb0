/*
 * Handles the more-options menu for the selected work on the search results fragment. Delete and
 * rename open dialogs whose listeners do the work, move requires login and opens a move dialog,
 * and edit re-runs synthesis for the work. Works whose type is "2" cannot be renamed or edited;
 * they only get a toast.
 */
package app.callback3;

import base.BaseFragment;
import app.callback2.CallbackDispatcher;
import app.ui.dialog.CommonDialog;
import app.ui.dialog.InputDialog2;

import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.dialog.MoreWorksFragment;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.fragment.SearchLeftFragment;

import java.util.Objects;

public final class MoreWorksCallback implements MoreWorksFragment.OnMoreWorksClickListener {
    public final SearchLeftFragment fragment;



    public MoreWorksCallback( SearchLeftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDelete() {
        SearchLeftFragment searchLeftFragment = this.fragment;
        int i = SearchLeftFragment.DEFAULT_INDEX;
        Objects.requireNonNull(searchLeftFragment);
        CommonDialog commonDialog = new CommonDialog(searchLeftFragment.activity);
        commonDialog.title = "删除";
        commonDialog.content = "确定删除所选作品？";
        // SearchSelectListener is given only the fragment, so it works from the fragment's own
        // state.
        commonDialog.setOnClickBottomListener(new SearchSelectListener(searchLeftFragment));
        commonDialog.show();
    }

    @Override
    public final void onRename() {
        if ("2".equals(this.fragment.type)) {
            this.fragment.showToast("成品录音，无法修改作品名称");
            return;
        }
        SearchLeftFragment searchLeftFragment = this.fragment;
        Objects.requireNonNull(searchLeftFragment);
        InputDialog2 inputDialog = new InputDialog2(searchLeftFragment.activity);
        inputDialog.title = "修改作品名称";
        inputDialog.hint = "作品名称在30字以内";
        inputDialog.text = searchLeftFragment.fileBaseName;
        inputDialog.setOnClickBottomListener(new SearchTitleInputListener(searchLeftFragment, inputDialog));
        inputDialog.show();
    }

    @Override
    public final void onMove() {
        BaseFragment chatFragment = this.fragment;
        int i = SearchLeftFragment.DEFAULT_INDEX;
        if (!chatFragment.isLogin()) {
            // Login is checked through BaseFragment before any field of the work is read.
            LoginActivity.start(this.fragment.activity);
            return;
        }
        SearchLeftFragment searchLeftFragment = this.fragment;
        String str = searchLeftFragment.workId;
        // The dialog gets the current folder id, "0" and the item count. The chosen folder goes to
        // CallbackDispatcher with the work id and code 11.
        MoveDialogFragment newInstance = MoveDialogFragment.newInstance(searchLeftFragment.folderId, "0", searchLeftFragment.itemCount);
        newInstance.setOnMoveClickListener(new CallbackDispatcher(searchLeftFragment, str, 11));
        newInstance.show(searchLeftFragment.getFragmentManager(), "MoveDialogFragment");
    }

    @Override
    public final void onEdit() {
        if ("2".equals(this.fragment.type)) {
            this.fragment.showToast("成品录音，无法重新编辑");
            return;
        }
        SearchLeftFragment searchLeftFragment = this.fragment;
        // Set before resynthesize. SearchLeftCallback type 2 reads this field and maps "2" to
        // postEditWorks with an empty id, while "5" passes the work id.
        searchLeftFragment.operation = "2";
        searchLeftFragment.resynthesize();
    }
}
