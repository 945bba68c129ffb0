package app.callback3;

import app.network.ApiClient;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.fragment.SearchRightFragment;

public final class SearchRightMoveListener implements MoveDialogFragment.OnMoveClickListener, na.b_2 {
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
        searchRightFragment.showLoading("处理中...");
        ja.d_2 request = ApiClient.getInstance().moveWorks(str2, str);
        ra.d_2 observer = new ra.d_2<>(new SearchLoadCallback(searchRightFragment, 1), new SearchResultCallback(searchRightFragment, 1));
        request.a(observer);
        searchRightFragment.disposable = observer;
    }

    @Override
    public final void c(Object obj) {
        SearchRightFragment searchRightFragment = this.fragment;
        String str = this.filePath;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i3 = SearchRightFragment.DEFAULT_INDEX;
        if (booleanValue) {
            searchRightFragment.confirmAction(str);
        }
    }
}
