/*
 * Serves two roles that share one activity and path. As a move dialog listener it shows a progress
 * message, starts the moveWorks request from path to the chosen folder and keeps the subscription
 * on the activity; as a Boolean consumer it reloads the folder detail for path when given true.
 */
package app.callback2;

import io.reactivex.Observable;
import app.callback.SwitchCallback;
import io.reactivex.functions.Consumer;
import app.network.ApiClient;
import io.reactivex.internal.observers.LambdaObserver;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import io.reactivex.internal.functions.Functions;

public final class FolderMoveCallback implements MoveDialogFragment.OnMoveClickListener, Consumer<Boolean> {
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
        // path is the source handed to moveWorks with the chosen target folder; SwitchCallback
        // with 3 receives results and FolderTalkListener with 2 receives errors, with empty
        // completion and subscribe hooks.
        Observable apiObservable = ApiClient.getInstance().moveWorks(path, targetFolder);
        SwitchCallback switchCallback = new SwitchCallback(acti, 3);
        FolderTalkListener errorCallback = new FolderTalkListener(acti, 2);
        LambdaObserver subscription = new LambdaObserver<>(switchCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        apiObservable.subscribe(subscription);
        // The running request is kept in pendingRequest only after subscribe has been called on
        // it.
        acti.pendingRequest = subscription;
    }

    @Override
    public void accept(Boolean success) {
        FolderTalkActivity acti = this.activity;
        String path = this.path;
        // Only true triggers a reload; false leaves the screen as it is, and a null value would
        // throw on unboxing.
        if (success) {
            acti.loadFolderDetail(path);
        }
    }
}
