/*
 * An RxJava consumer for the folder screen's works list, where type picks how obj is read. Type 0
 * takes a paged ResultV2 of WorksResponse and fills the list, type 2 delegates to
 * FolderMakeCallback2, and any other type treats obj as a Throwable. Paging state (pageIndex,
 * noMoreData, unusedIndex) lives on the activity and is shared with whatever issues the requests.
 */
package app.callback2;

import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class FolderMakeCallback implements Consumer {
    public final int type;
    public final FolderMakeActivity activity;

    public FolderMakeCallback(FolderMakeActivity folderMakeActivity, int i9) {
        this.type = i9;
        this.activity = folderMakeActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                FolderMakeActivity folderMakeActivity = this.activity;
                ResultV2 resultV2 = (ResultV2) obj;
                int i9 = FolderMakeActivity.FLAG_NONE;
                Objects.requireNonNull(folderMakeActivity);
                int rc = resultV2.getRc();
                WorksResponse worksResponse = (WorksResponse) resultV2.getModel();
                // Success requires both rc 0 and a non-null model; anything else goes to the page
                // rollback below.
                if (rc == 0 && worksResponse != null) {
                    folderMakeActivity.noMoreData = worksResponse.isLastPage();
                    folderMakeActivity.unusedIndex = worksResponse.getTotal();
                    // Page 1 replaces the adapter contents with setNewData, while later pages
                    // append with addData. allWorks is appended to on every page, page 1 included,
                    // and is not cleared here.
                    if (folderMakeActivity.pageIndex == 1) {
                        folderMakeActivity.allWorks.addAll(worksResponse.getList());
                        folderMakeActivity.worksAdapter.setNewData(worksResponse.getList());
                        return;
                    }
                    folderMakeActivity.allWorks.addAll(worksResponse.getList());
                    folderMakeActivity.worksAdapter.addData(worksResponse.getList());
                    return;
                }
                // Rolls back the page counter so the next load asks for the same page again. For
                // example, a failed page 3 leaves pageIndex at 2, while a failed page 1 stays at 1
                // and never drops to 0.
                if (folderMakeActivity.pageIndex > 1) {
                    folderMakeActivity.pageIndex--;
                }
                return;
            case 2:
                // 移动作品成功后刷新列表
                new FolderMakeCallback2(activity, 2).accept(obj);
                return;
            // Type 1 and any unlisted type land here, so obj must be a Throwable. The error is
            // printed and the progress dialog closed.
            default:
                BaseActivity baseActivity = this.activity;
                Throwable th = (Throwable) obj;
                int i10 = FolderMakeActivity.FLAG_NONE;
                Objects.requireNonNull(baseActivity);
                th.printStackTrace();
                baseActivity.dismissProgressDialog();
                return;
        }
    }
}
