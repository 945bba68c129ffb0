package app.callback3;

import com.android.yz.pyy.dialog.CreateFolderFragment;
import com.android.yz.pyy.fragment.WorksTalkFragment;

import app.network.ApiClient;

/**
 * 创建文件夹回调2
 * 创建或重命名文件夹名称确定回调实现类
 */
public final class CreateFolderCallback2
        implements CreateFolderFragment.OnFolderNameListener {
    public final WorksTalkFragment fragment;
    public final boolean createNew;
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
            ja.d_2 createRequest = ApiClient.getInstance().createFolder(newName, "1");
            WorksTalkCallback4 successCallback = new WorksTalkCallback4(fragment, 2);
            WorksTalkCallback2 errorCallback = new WorksTalkCallback2(fragment, 3);
            ra.d_2 subscription = new ra.d_2<>(successCallback, errorCallback);
            createRequest.a(subscription);
            fragment.requestDisposable = subscription;
        } else {
            fragment.updateFolder(folderName, newName, "");
        }
    }
}
