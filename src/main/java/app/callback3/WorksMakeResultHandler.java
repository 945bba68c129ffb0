package app.callback3;

import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.WorksMakeFragment;

import io.reactivex.functions.Consumer;
import loading.LoadingDialog;

public final class WorksMakeResultHandler implements Consumer {
    public final WorksMakeFragment fragment;
    public final int kind;

    public WorksMakeResultHandler(WorksMakeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                ResultV2<WorksResponse> resultV2 = (ResultV2) obj;
                WorksResponse worksResponse = resultV2.getModel();
                WorksMakeFragment worksMakeFragment = this.fragment;
                if (resultV2.getRc() == 0 && worksResponse != null) {
                    worksMakeFragment.noMoreData = worksResponse.isLastPage();
                    if (worksResponse.getList() != null) {
                        worksMakeFragment.worksList.addAll(worksResponse.getList());
                        if (worksMakeFragment.pageNumber == 1) {
                            worksMakeFragment.worksAdapter.setNewData(worksResponse.getList());
                        } else {
                            worksMakeFragment.worksAdapter.addData(worksResponse.getList());
                        }
                    }
                }
                worksMakeFragment.worksEmpty = worksMakeFragment.worksList.isEmpty();
                worksMakeFragment.refreshEmptyState();
                return;
            default:
                ((Throwable) obj).printStackTrace();
                LoadingDialog.dismissLoading();
                if (this.kind == 4) {
                    this.fragment.showToast("提取字幕失败！");
                }
                return;
        }
    }
}
