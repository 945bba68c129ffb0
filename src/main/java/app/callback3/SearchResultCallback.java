/*
 * Consumes the outcome of an action on SearchRightFragment, choosing the role by mode. Mode 0
 * dismisses the loading dialog and, when rc is 0, resets to page 1, clears worksList and reloads.
 * Any other mode treats the value as a Throwable, logs it and only dismisses the loading dialog.
 */
package app.callback3;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.SearchRightFragment;
import loading.LoadingDialog;
import io.reactivex.functions.Consumer;

public final class SearchResultCallback implements Consumer {
    public final int mode;
    public final SearchRightFragment fragment;

    public SearchResultCallback(SearchRightFragment searchRightFragment, int mode) {
        this.mode = mode;
        this.fragment = searchRightFragment;
    }

    private void onActionResult(ResultV2 resultV2) {
        LoadingDialog.dismiss();
        if (resultV2.getRc() == 0) {
            SearchRightFragment searchRightFragment = this.fragment;
            // Page and list are reset before loadList so the reload starts from the first page
            // with an empty list.
            searchRightFragment.page = 1;
            searchRightFragment.worksList.clear();
            this.fragment.loadList();
        }
    }

    private void onActionError(Throwable th) {
        th.printStackTrace();
        LoadingDialog.dismiss();
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                onActionResult((ResultV2) obj);
                return;
            default:
                onActionError((Throwable) obj);
                return;
        }
    }
}
