package app.callback2;

import app.call.ApiCall;
import app.callback.SwitchCallback;
import app.functions.ResultCallback;
import app.network.ApiClient;
import app.observer.CallbackObserver;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.dialog.MoveDialogFragment;

public final class FolderMoveCallback implements MoveDialogFragment.OnMoveClickListener, ResultCallback<Boolean> {
    public final FolderTalkActivity activity;
    public final String path;

    public FolderMoveCallback(FolderTalkActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onFolderSelected(String targetFolder) {
        FolderTalkActivity acti = this.activity;
        String path = this.path;
        acti.showProgress("处理中...");
        ApiCall apiObservable = ApiClient.getInstance().moveWorks(path, targetFolder);
        SwitchCallback switchCallback = new SwitchCallback(acti, 3);
        FolderTalkListener errorCallback = new FolderTalkListener(acti, 2);
        CallbackObserver subscription = new CallbackObserver<>(switchCallback, errorCallback);
        apiObservable.subscribe(subscription);
        acti.pendingRequest = subscription;
    }

    @Override
    public void onResult(Boolean success) {
        FolderTalkActivity acti = this.activity;
        String path = this.path;
        if (success) {
            acti.loadFolderDetail(path);
        }
    }
}
