package app.callback3;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.WorksMakeFragment;

import io.reactivex.functions.Consumer;
import loading.LoadingDialog;

/**
 * 新建文件夹成功后刷新文件夹列表
 */
public final class CreateFolderSuccess implements Consumer {
    public final WorksMakeFragment fragment;
    public final int kind;

    public CreateFolderSuccess(WorksMakeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        LoadingDialog.dismissLoading();
        if (result.getRc() == 0) {
            fragment.loadFolders();
        } else if (result.getRd() != null) {
            fragment.showToast(result.getRd());
        }
    }
}
