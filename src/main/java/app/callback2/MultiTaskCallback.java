/*
 * One class serves several screens and picks its behaviour by kind. Kind 0 handles a
 * subtitle-extraction status response. Kinds 1 and 5 handle an export error by closing the
 * progress dialog and lowering a pending-export count. Kinds 2, 4, 6 and the default pass the
 * stored path on when permission was granted. target and arg are cast per kind, so the
 * constructor's int must match the objects passed in, or accept throws ClassCastException. Kind 3
 * has no case of its own and reaches the default branch. onSure is used separately, as an
 * EmotionDialog listener with a TalkMakeActivity target.
 */
package app.callback2;

import android.support.v4.media.JsonHelper;
import android.support.v4.media.TextHelper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.bean.v2model.AsyncProcessResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.EmotionDialog;
import com.android.yz.pyy.fragment.WorksMakeFragment;
import com.android.yz.pyy.fragment.WorksTalkFragment;
import com.bumptech.glide.Glide;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiClient;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import tasks.PollDelay;
import app.util2.AppUtils2;
import app.util2.FileUtils2;

import java.util.Objects;
import io.reactivex.internal.functions.Functions;

public final class MultiTaskCallback implements Consumer, EmotionDialog.OnEmotionDialogListener {
    /**
     * The screen or fragment the callback acts on; its concrete class depends on kind.
     */
    public final Object target;
    /**
     * A task id for kind 0, a progress dialog for kinds 1 and 5, a file path for the permission
     * kinds, and the EmotionDialog for onSure.
     */
    public final Object arg;
    /**
     * Selects the branch of accept; any value not listed there falls to the default branch.
     */
    public final int kind;

    @Override
    public final void accept(Object it) {
        switch (kind) {
            case 0:
                {
                    DialogueDetailsActivity activity = (DialogueDetailsActivity) this.target;
                    String taskId = (String) this.arg;
                    ResultV2 result = (ResultV2) it;
                    // A non-zero rc or a missing model counts as failure, the same as an unknown
                    // processing state: loading is dismissed and a toast is shown.
                    if (result.getRc() == 0 && result.getModel() != null) {
                        String processState = ((AsyncProcessResponse) result.getModel()).getProcessState();
                        // Any state other than "0" or "2" reaches the failure branch below.
                        if ("0".equals(processState)) {
                            // Still processing: poll again, at most 20 times
                            int pollCount = activity.pollCount;
                            // pollCount lives on the activity, so it counts across every callback
                            // for this extraction; once it reaches 20, a response still in state
                            // "0" stops polling and reports failure.
                            if (pollCount < 20) {
                                activity.pollCount = pollCount + 1;
                                PollDelay delay = PollDelay.INSTANCE;
                                // The delay runs on the io scheduler and is observed on the main
                                // thread, so PollCallback gets the same activity and taskId on the
                                // UI thread.
                                Observable.create(delay).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new PollCallback(activity, taskId, 0));
                            } else {
                                activity.dismissLoading();
                                activity.showToast("\u63d0\u53d6\u5b57\u5e55\u5931\u8d25\uff0c\u97f3\u9891\u6587\u4ef6\u592a\u957f\uff0c\u8bf7\u66f4\u6362\u6587\u4ef6");
                            }
                        } else if ("2".equals(processState)) {
                            // Finished: download the subtitle file
                            activity.dismissLoading();
                            // The loading indicator from polling is already closed; a new loading
                            // message covers the download step.
                            String fileUrl = ((AsyncProcessResponse) result.getModel()).getFileUrl();
                            activity.showLoading("\u6b63\u5728\u63d0\u53d6\u5b57\u5e55\uff0c\u8bf7\u7a0d\u540e...");
                            String srtDir = FileUtils2.srtDir;
                            // The subtitle directory is created if it is absent, so the download
                            // has a place to write.
                            if (!FileUtils2.exists(srtDir)) {
                                FileUtils2.mkdirs(srtDir);
                            }
                            // The name joins a fixed prefix, the formatted current time and the
                            // work name, so repeated extractions of one work get distinct names
                            // whenever the formatted times differ.
                            activity.srtName = JsonHelper.builder("\u5b57\u5e55\u63d0\u53d6")
                                    .append(AppUtils2.formatTime(System.currentTimeMillis())).append("-").append(activity.workName).toString();
                            // srtPath is srtDir, "/", srtName and ".srt"; both fields are set
                            // before the URL check, so they change even when no download starts.
                            activity.srtPath = TextHelper.join(TextHelper.builder(srtDir, "/"), activity.srtName, ".srt");
                            if (!TextUtils.isEmpty(fileUrl)) {
                                // verifyRequest gets the file URL and the target path; success and
                                // error go to the download callbacks, both with mode 1.
                                Observable source = ApiClient.getInstance().verifyRequest(fileUrl, activity.srtPath);
                                DownloadSuccessCallback onSuccess = new DownloadSuccessCallback(activity, 1);
                                DownloadErrorCallback onError = new DownloadErrorCallback(activity, 1);
                                // The completion and subscription handlers are empty, so only
                                // success and error have any effect.
                                LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                                source.subscribe(observer);
                                // Storing the observer, which is Disposable, gives the activity a
                                // handle it can dispose to stop the download.
                                activity.downloadObserver = observer;
                            } else {
                                activity.dismissLoading();
                                activity.showToast("\u97f3\u9891\u94fe\u63a5\u4e22\u5931\uff0c\u65e0\u6cd5\u5bfc\u51fa");
                            }
                        } else {
                            activity.dismissLoading();
                            activity.showToast("\u63d0\u53d6\u5b57\u5e55\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                        }
                    } else {
                        activity.dismissLoading();
                        activity.showToast("\u63d0\u53d6\u5b57\u5e55\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    }
                    return;
                }
            case 1:
                {
                    FolderTalkActivity activity = (FolderTalkActivity) this.target;
                    BaseDialog dialog = (CustomProgressDialog) this.arg;
                    Throwable error = (Throwable) it;
                    // The error is printed, then the dialog is closed before the toast appears.
                    error.printStackTrace();
                    dialog.dismiss();
                    activity.showToast("\u5bfc\u51fa\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    // The count drops on failure too, so the activity's tally of exports still in
                    // progress stays correct when one fails.
                    activity.pendingExports--;
                    return;
                }
            case 2:
                {
                    ImportAudioActivity activity = (ImportAudioActivity) this.target;
                    String path = (String) this.arg;
                    Boolean granted = (Boolean) it;
                    // A false result does nothing; a null result would throw NullPointerException
                    // when it is unboxed.
                    if (granted) {
                        activity.onPermissionGranted(path);
                    }
                    return;
                }
            case 4:
                {
                    VoiceDetailActivity activity = (VoiceDetailActivity) this.target;
                    String path = (String) this.arg;
                    Boolean granted = (Boolean) it;
                    if (granted) {
                        activity.onPermissionGranted(path);
                    }
                    return;
                }
            case 5:
                {
                    WorksMakeFragment fragment = (WorksMakeFragment) this.target;
                    BaseDialog dialog = (CustomProgressDialog) this.arg;
                    Throwable error = (Throwable) it;
                    error.printStackTrace();
                    dialog.dismiss();
                    fragment.showToast("\u5bfc\u51fa\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    // Decrementing here keeps the fragment's pending export count correct after a
                    // failed export.
                    fragment.pendingExportCount--;
                    return;
                }
            case 6:
                {
                    WorksMakeFragment fragment = (WorksMakeFragment) this.target;
                    String path = (String) this.arg;
                    Boolean granted = (Boolean) it;
                    if (granted) {
                        fragment.onPermissionGranted(path);
                    }
                    return;
                }
            // This branch covers kind 3, kind 7 and any other value not listed above, all of which
            // expect a WorksTalkFragment target.
            default:
                {
                    WorksTalkFragment fragment = (WorksTalkFragment) this.target;
                    String path = (String) this.arg;
                    Boolean granted = (Boolean) it;
                    if (granted) {
                        fragment.onPermissionGranted(path);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onSure(String name, String code, String iconUrl) {
        TalkMakeActivity activity = (TalkMakeActivity) this.target;
        EmotionDialog dialog = (EmotionDialog) this.arg;
        dialog.dismiss();
        activity.emotionSelection = dialog.selection;
        activity.emotionCode = code;
        activity.emotionName = name;
        activity.tvEmotion.setText(name);
        // The icon is center-cropped, and icon_make_emotion is shown while it loads and if loading
        // fails.
        JsonHelper.prepare(Glide.with(activity.context)
                .load(iconUrl).centerCrop().placeholder(R.drawable.icon_make_emotion).error(R.drawable.icon_make_emotion)).into(activity.ivEmotion);
    }

    /**
     * The argument order is target, arg, kind; the int must match the types of the two objects.
     */
    public MultiTaskCallback(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

}
