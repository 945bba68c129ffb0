/*
 * Handles the name entered in a folder dialog for a works fragment. In create mode it sends a
 * create-folder request and routes the result to CreateFolderSuccess or CreateFolderError, both
 * with code 2; otherwise it renames through the fragment. The subscription is stored on the
 * fragment as its requestDisposable.
 */
package app.callback3;

import app.network.ApiClient;

import com.android.yz.pyy.dialog.CreateFolderFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

public final class CreateFolderCallback implements CreateFolderFragment.OnFolderNameListener {
    public final WorksMakeFragment fragment;
    public final String parentId;
    public final boolean createFolder;




    public CreateFolderCallback( WorksMakeFragment fragment,  boolean createFolder, String parentId) {
        this.fragment = fragment;
        this.createFolder = createFolder;
        this.parentId = parentId;
    }

    @Override
    public final void onFolderNameSet(String str) {
        WorksMakeFragment worksMakeFragment = this.fragment;
        boolean z = this.createFolder;
        String str2 = this.parentId;
        int i = WorksMakeFragment.defaultCode;
        if (z) {
            worksMakeFragment.showLoading("创建文件夹...");
            Observable createFolder = ApiClient.getInstance().createFolder(str, "0");

            CreateFolderSuccess onSuccess = new CreateFolderSuccess(
                    worksMakeFragment, 2);
            CreateFolderError onError = new CreateFolderError(
                    worksMakeFragment, 2);
            // Only next and error are handled; the completion and subscribe callbacks do nothing.
            LambdaObserver subscription = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());



            createFolder.subscribe(subscription);
            // Kept on the fragment, replacing any request handle stored there before.
            worksMakeFragment.requestDisposable = subscription;
        } else {
            // When createFolder is false, the entered name goes to renameWork with parentId as the
            // first argument and an empty third argument.
            worksMakeFragment.renameWork(str2, str, "");
        }
    }
}
