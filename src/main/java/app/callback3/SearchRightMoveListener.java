/*
 * Bound to one file path, this class serves two roles on the search-right screen. As the move
 * dialog's listener, it sends a move request for that path into the chosen folder. As a Boolean
 * consumer, it asks the fragment to confirm an action on the path when the value is true.
 */
package app.callback3;

import app.network.ApiClient;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.fragment.SearchRightFragment;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

public final class SearchRightMoveListener implements MoveDialogFragment.OnMoveClickListener, Consumer {
    public final SearchRightFragment fragment;
    public final String filePath;

    public SearchRightMoveListener(SearchRightFragment searchRightFragment, String str) {
        this.fragment = searchRightFragment;
        this.filePath = str;
    }

    @Override
    public final void onFolderSelected(String str) {
        SearchRightFragment searchRightFragment = this.fragment;
        String str2 = this.filePath;
        int i3 = SearchRightFragment.DEFAULT_INDEX;
        // The loading message is shown before subscribing. SearchLoadCallback (kind 1) receives
        // each emitted value and SearchResultCallback (kind 1) receives errors; the completion and
        // subscription hooks are empty.
        searchRightFragment.showLoading("处理中...");
        Observable request = ApiClient.getInstance().moveWorks(str2, str);
        LambdaObserver observer = new LambdaObserver<>(new SearchLoadCallback(searchRightFragment, 1), new SearchResultCallback(searchRightFragment, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        // Storing the LambdaObserver as the fragment's disposable gives the fragment a handle to
        // dispose of the request later.
        searchRightFragment.disposable = observer;
    }

    @Override
    public final void accept(Object obj) {
        SearchRightFragment searchRightFragment = this.fragment;
        String str = this.filePath;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i3 = SearchRightFragment.DEFAULT_INDEX;
        // A false value leaves everything unchanged.
        if (booleanValue) {
            searchRightFragment.confirmAction(str);
        }
    }
}
