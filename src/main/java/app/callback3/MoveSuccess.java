/*
 * RxJava consumer for WorksMakeFragment whose behavior is fixed by the kind given at construction.
 * Kinds 0 and 2 print the error and close the loading dialog. Kind 1 applies one page of works.
 * Kind 3 reloads folders and restarts works paging after a successful operation. Any other kind
 * also reports an srt download failure. The casts mean the emitted object must be a ResultV2 for
 * kinds 1 and 3 and a Throwable for all others; a mismatch throws ClassCastException.
 */
package app.callback3;

import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.WorksMakeFragment;

import loading.LoadingDialog;
import io.reactivex.functions.Consumer;

public final class MoveSuccess implements Consumer {
    public final int kind;
    public final WorksMakeFragment fragment;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                int i3 = WorksMakeFragment.defaultCode;
                th.printStackTrace();
                LoadingDialog.dismissLoading();
                break;
            case 1:
                ResultV2 resultV22 = (ResultV2) obj;
                int i10 = WorksMakeFragment.defaultCode;
                // Only an rc of 0 with a non-null model is applied; any other response leaves
                // noMoreData, unusedCount and the list untouched.
                if (resultV22.getRc() == 0 && resultV22.getModel() != null) {
                    this.fragment.noMoreData = ((WorksResponse) resultV22.getModel()).isLastPage();
                    this.fragment.unusedCount = ((WorksResponse) resultV22.getModel()).getTotal();
                    // Page 1 replaces the adapter contents with setNewData and recomputes the
                    // empty flag, so an empty first page sets worksEmpty true before
                    // refreshEmptyState runs. Later pages append with addData. In both cases the
                    // items are also added to worksList.
                    if (this.fragment.pageNumber == 1) {
                        this.fragment.worksList.addAll(((WorksResponse) resultV22.getModel()).getList());
                        this.fragment.worksAdapter.setNewData(((WorksResponse) resultV22.getModel()).getList());
                        if (((WorksResponse) resultV22.getModel()).getList().size() == 0) {
                            this.fragment.worksEmpty = true;
                        } else {
                            this.fragment.worksEmpty = false;
                        }
                        this.fragment.refreshEmptyState();
                    } else {
                        this.fragment.worksList.addAll(((WorksResponse) resultV22.getModel()).getList());
                        this.fragment.worksAdapter.addData(((WorksResponse) resultV22.getModel()).getList());
                    }
                }
                break;
            case 2:
                Throwable th1 = (Throwable) obj;
                int i11 = WorksMakeFragment.defaultCode;
                th1.printStackTrace();
                LoadingDialog.dismissLoading();
                break;
            case 3:
                ResultV2 resultV23 = (ResultV2) obj;
                int i12 = WorksMakeFragment.defaultCode;
                LoadingDialog.dismissLoading();
                // After a success, paging restarts: pageNumber returns to 1 and worksList is
                // cleared before loadWorks. The kind-1 page-1 branch then rebuilds the list from
                // scratch rather than appending to stale items.
                if (resultV23.getRc() == 0) {
                    this.fragment.loadFolders();
                    WorksMakeFragment worksMakeFragment2 = this.fragment;
                    worksMakeFragment2.pageNumber = 1;
                    worksMakeFragment2.worksList.clear();
                    this.fragment.loadWorks();
                    break;
                }
                break;
            default:
                // Every kind outside 0 to 3 lands here and, besides closing the loading dialog,
                // shows the throwable's message after the srt failure prefix.
                Throwable th2 = (Throwable) obj;
                int i13 = WorksMakeFragment.defaultCode;
                th2.printStackTrace();
                LoadingDialog.dismissLoading();
                this.fragment.showMessage("下载srt失败：" + th2.getMessage());
                break;
        }
    }

    public MoveSuccess(WorksMakeFragment worksMakeFragment, int i3) {
        this.kind = i3;
        this.fragment = worksMakeFragment;
    }
}
