/*
 * Handles the name confirmed in the folder-name dialog for WorksTalkFragment, either creating a
 * new folder through ApiClient or renaming an existing one. In create mode it shows a loading
 * message and subscribes a LambdaObserver that sends success to WorksTalkCallback4 and errors to
 * WorksTalkCallback2. It then stores that observer in the fragment's requestDisposable. In rename
 * mode it hands the old and new names straight to updateFolder.
 */
package app.callback3;

import com.android.yz.pyy.dialog.CreateFolderFragment;
import com.android.yz.pyy.fragment.WorksTalkFragment;

import app.network.ApiClient;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

/**
 * 创建文件夹回调2
 * 创建或重命名文件夹名称确定回调实现类
 */
public final class CreateFolderCallback2
        implements CreateFolderFragment.OnFolderNameListener {
    public final WorksTalkFragment fragment;
    /**
     * Fixed at construction: true sends onFolderNameSet down the create path, false down the
     * rename path.
     */
    public final boolean createNew;
    /**
     * Read only in rename mode, where it is passed to updateFolder as the current name next to
     * newName.
     */
    public final String folderName;

    public CreateFolderCallback2(WorksTalkFragment fragment, boolean createNew, String folderName) {
        this.fragment = fragment;
        this.createNew = createNew;
        this.folderName = folderName;
    }

    @Override
    public final void onFolderNameSet(String newName) {
        WorksTalkFragment fragment = this.fragment;
        boolean createNew = this.createNew;
        String folderName = this.folderName;
        if (createNew) {
            fragment.showLoading("创建文件夹...");
            Observable createRequest = ApiClient.getInstance().createFolder(newName, "1");
            WorksTalkCallback4 successCallback = new WorksTalkCallback4(fragment, 2);
            WorksTalkCallback2 errorCallback = new WorksTalkCallback2(fragment, 3);
            LambdaObserver subscription = new LambdaObserver<>(successCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            createRequest.subscribe(subscription);
            // Because a LambdaObserver is a Disposable, storing it gives the fragment a handle on
            // the pending create request.
            fragment.requestDisposable = subscription;
        } else {
            fragment.updateFolder(folderName, newName, "");
        }
    }
}
