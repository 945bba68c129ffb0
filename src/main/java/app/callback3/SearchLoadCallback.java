/*
 * Consumes server results for SearchRightFragment in one of two roles fixed at construction. Mode
 * 0 takes a page of works and fills the list and adapter. Any other mode handles the result of an
 * action: it dismisses the loading dialog and, on success, resets paging and reloads. It also
 * posts a WorksTalkEvent so other subscribers can refresh.
 */
package app.callback3;

import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.event.WorksTalkEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.SearchRightFragment;
import loading.LoadingDialog;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public final class SearchLoadCallback implements Consumer {
    public final int mode;
    public final SearchRightFragment fragment;

    public SearchLoadCallback(SearchRightFragment searchRightFragment, int mode) {
        this.mode = mode;
        this.fragment = searchRightFragment;
    }

    private void onListResult(ResultV2 resultV2) {
        WorksResponse worksResponse;
        // A nonzero rc or a null model is dropped silently; paging flags and lists stay as they
        // were.
        if (resultV2.getRc() != 0 || (worksResponse = (WorksResponse) resultV2.getModel()) == null) {
            return;
        }
        this.fragment.lastPage = worksResponse.isLastPage();
        this.fragment.total = worksResponse.getTotal();
        // Page 1 replaces the adapter's data, and later pages append to it. worksList is appended
        // to in both cases, so callers clear it before asking for page 1.
        if (this.fragment.page == 1) {
            this.fragment.worksList.addAll(worksResponse.getList());
            this.fragment.adapter.setNewData(worksResponse.getList());
        } else {
            this.fragment.worksList.addAll(worksResponse.getList());
            this.fragment.adapter.addData(worksResponse.getList());
        }
    }

    private void onActionResult(ResultV2 resultV2) {
        LoadingDialog.dismiss();
        if (resultV2.getRc() == 0) {
            SearchRightFragment searchRightFragment = this.fragment;
            // Reset and clear happen before loadList, so a page-1 result reaching onListResult
            // replaces the adapter data instead of appending to the old rows.
            searchRightFragment.page = 1;
            searchRightFragment.worksList.clear();
            this.fragment.loadList();
            EventBus.getDefault().post(new WorksTalkEvent(true));
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                onListResult((ResultV2) obj);
                return;
            default:
                onActionResult((ResultV2) obj);
                return;
        }
    }
}
