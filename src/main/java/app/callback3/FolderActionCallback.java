package app.callback3;

import android.text.TextUtils;

import app.loading.LoadingDialog;
import app.network.ApiClient;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;

import na.b_2;

import java.util.Objects;

public final class FolderActionCallback implements MoveDialogFragment.OnMoveClickListener, b_2 {
    public final WorksMakeFragment  fragment;
    public final String folderId;



    public FolderActionCallback( WorksMakeFragment fragment, String folderId) {
        this.fragment = fragment;
        this.folderId = folderId;
    }

    @Override
    public final void onFolderSelected(String targetFolderId) {
        WorksMakeFragment worksMakeFragment = this.fragment;
        String str = this.folderId;
        int i = WorksMakeFragment.defaultCode;
        worksMakeFragment.showLoading("处理中...");
        ja.d_2 moveWorks = ApiClient.getInstance().moveWorks(str, targetFolderId);


        MoveSuccess onSuccess = new MoveSuccess(
                worksMakeFragment, 3);
        MoveError onError = new MoveError(
                worksMakeFragment, 3);
        ra.d_2 subscription = new ra.d_2<>(onSuccess, onError);


        moveWorks.a(subscription);
        worksMakeFragment.requestDisposable = subscription;
    }

    @Override
    public final void c(Object obj) {
        WorksMakeFragment worksMakeFragment = this.fragment;
        String str = this.folderId;
        ResultV2<String> resultV2 = (ResultV2) obj;
        int i = WorksMakeFragment.defaultCode;
        Objects.requireNonNull(worksMakeFragment);
        LoadingDialog.dismissLoading();
        if (resultV2.getRc() == 0) {
            if (!TextUtils.isEmpty(str)) {
                worksMakeFragment.showToast("文件夹删除成功");
            } else {
                worksMakeFragment.showToast("文件夹修改成功");
            }
            worksMakeFragment.loadFolders();
        }
    }


}
