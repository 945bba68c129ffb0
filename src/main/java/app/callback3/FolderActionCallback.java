/*
 * Serves two roles for a works fragment. As a move-dialog listener, it sends moveWorks with the
 * stored folderId and the chosen target folder, and MoveSuccess and MoveError (code 3) handle the
 * outcome. As an RxJava Consumer, it handles a folder operation result by closing the loading
 * dialog, showing a toast and reloading the folder list. The same folderId field decides which
 * toast the Consumer shows.
 */
package app.callback3;

import android.text.TextUtils;

import loading.LoadingDialog;
import app.network.ApiClient;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;

import io.reactivex.functions.Consumer;

import java.util.Objects;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

public final class FolderActionCallback implements MoveDialogFragment.OnMoveClickListener, Consumer {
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
        Observable moveWorks = ApiClient.getInstance().moveWorks(str, targetFolderId);


        MoveSuccess onSuccess = new MoveSuccess(
                worksMakeFragment, 3);
        MoveError onError = new MoveError(
                worksMakeFragment, 3);
        // Only success and error are handled; the completion and subscribe callbacks do nothing.
        LambdaObserver subscription = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());


        moveWorks.subscribe(subscription);
        worksMakeFragment.requestDisposable = subscription;
    }

    @Override
    public final void accept(Object obj) {
        WorksMakeFragment worksMakeFragment = this.fragment;
        String str = this.folderId;
        ResultV2<String> resultV2 = (ResultV2) obj;
        int i = WorksMakeFragment.defaultCode;
        Objects.requireNonNull(worksMakeFragment);
        LoadingDialog.dismissLoading();
        // A non-zero rc only closes the loading dialog: no toast is shown and the folders are not
        // reloaded.
        if (resultV2.getRc() == 0) {
            // A non-empty folderId selects the delete message, and an empty or null one selects
            // the modify message.
            if (!TextUtils.isEmpty(str)) {
                worksMakeFragment.showToast("文件夹删除成功");
            } else {
                worksMakeFragment.showToast("文件夹修改成功");
            }
            worksMakeFragment.loadFolders();
        }
    }


}
