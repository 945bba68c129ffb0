/*
 * Routes several unrelated callbacks through one object: owner and payload are cast to whatever
 * each entry point expects, and kind picks the branch inside accept. apply parses an HTTP response
 * body through ApiClient.parseResult. onFolderSelected starts a request that moves a work into the
 * chosen folder. onItemClick forwards an emotion picked in a nested list to the speaker adapter's
 * listener. accept treats kinds 0 and 1 as Boolean gates for two activities, and every other kind
 * as the polling result of a subtitle extraction on SearchRightFragment, which then retries,
 * downloads an .srt file or reports failure.
 */
package app.callback2;

import android.text.TextUtils;
import android.view.View;

import app.callback.ErrorCallback;
import app.callback3.SearchRightListener;
import app.callback3.SearchRightMoveListener;
import app.callback3.SubtitleExportCallback;
import app.callback3.WorksTalkCallback2;
import app.callback3.WorksTalkCallback4;
import loading.LoadingDialog;
import app.network.ApiClient;
import app.util2.AppUtils2;
import app.util2.FileUtils2;

import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.adapter.SpeakerAdapter;
import com.android.yz.pyy.bean.EmotionBean;
import com.android.yz.pyy.bean.v2model.AsyncProcessResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.fragment.SearchRightFragment;
import com.android.yz.pyy.fragment.WorksTalkFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.ResponseBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * An instance only works through the entry points whose casts match its owner and payload; any
 * other entry point fails with ClassCastException.
 */
public final class ActionDispatchCallback implements Consumer, BaseQuickAdapter.OnItemClickListener, MoveDialogFragment.OnMoveClickListener, Function {

    /**
     * Selects the accept branch: 0 for DialogueDetailsActivity, 1 for EditExportActivity, and any
     * other value for SearchRightFragment subtitle polling. The other entry points ignore it.
     */
    public final int kind;

    public final Object owner;

    public final Object payload;

    public ActionDispatchCallback(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object obj) {
        // Used as an RxJava map Function; owner must be the ApiClient and payload the Gson
        // instance used to parse the body.
        return ApiClient.parseResult((ApiClient) this.owner, (Gson) this.payload, (ResponseBody) obj);
    }

    @Override
    public final void onFolderSelected(String worksId) {
        // Here owner is the fragment and payload is the id of the work being moved; worksId is the
        // destination picked in MoveDialogFragment.
        WorksTalkFragment worksTalkFragment = (WorksTalkFragment) this.owner;
        String workId = (String) this.payload;
        int code = WorksTalkFragment.zeroCode;
        // The loading indicator is shown before subscribing; WorksTalkCallback4 (kind 3) receives
        // the result and WorksTalkCallback2 (kind 4) receives the error.
        worksTalkFragment.showLoading("处理中...");
        Observable observable = ApiClient.getInstance().moveWorks(workId, worksId);
        WorksTalkCallback4 worksTalkCallback4 = new WorksTalkCallback4(worksTalkFragment, 3);
        WorksTalkCallback2 worksTalkCallback2 = new WorksTalkCallback2(worksTalkFragment, 4);
        // A LambdaObserver is disposable, so storing it as requestDisposable lets the fragment
        // cancel the move request.
        LambdaObserver subscription = new LambdaObserver<>(worksTalkCallback4, worksTalkCallback2, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        worksTalkFragment.requestDisposable = subscription;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SpeakerAdapter speakerAdapter = (SpeakerAdapter) this.owner;
        SpeakerBean speakerBean = (SpeakerBean) this.payload;
        Objects.requireNonNull(speakerAdapter);
        // The clicked item comes from the inner emotion adapter passed in, not from
        // SpeakerAdapter; payload tells which speaker row it belongs to.
        EmotionBean emotionBean = (EmotionBean) baseQuickAdapter.getData().get(position);
        SpeakerAdapter.OnClickEmotionListener listener = speakerAdapter.listener;
        // With no listener registered, the click is dropped.
        if (listener != null) {
            listener.onSpeakerSelected(speakerBean, emotionBean.getTitle(), emotionBean.getCode());
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 act as gates: true reloads the work whose id is payload, and false
            // does nothing.
            case 0: {
                Boolean bool = (Boolean) obj;
                int defaultPosition = DialogueDetailsActivity.DEFAULT_POSITION;
                Objects.requireNonNull((DialogueDetailsActivity) this.owner);
                if (bool.booleanValue()) {
                    ((DialogueDetailsActivity) this.owner).fetchWork((String) this.payload);
                    return;
                }
                return;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int defaultId = EditExportActivity.defaultId;
                Objects.requireNonNull((EditExportActivity) this.owner);
                if (bool.booleanValue()) {
                    ((EditExportActivity) this.owner).loadDetail((String) this.payload);
                    return;
                }
                return;
            }
            default: {
                SearchRightFragment searchRightFragment = (SearchRightFragment) this.owner;
                String filePath = (String) this.payload;
                ResultV2 resultV2 = (ResultV2) obj;
                int defaultIndex = SearchRightFragment.DEFAULT_INDEX;
                Objects.requireNonNull(searchRightFragment);
                // A non-zero rc or a missing model ends polling, closes the loading dialog and
                // shows the failure toast.
                if (resultV2.getRc() != 0 || resultV2.getModel() == null) {
                    LoadingDialog.dismissLoading();
                    searchRightFragment.showToast("提取字幕失败，请稍后再试");
                    return;
                }
                String processState = ((AsyncProcessResponse) resultV2.getModel()).getProcessState();
                // State "0" falls through to the retry block below, "2" moves on to the download,
                // and any other state counts as failure.
                if (!"0".equals(processState)) {
                    if ("2".equals(processState)) {
                        LoadingDialog.dismissLoading();
                        String fileUrl = ((AsyncProcessResponse) resultV2.getModel()).getFileUrl();
                        String dir = FileUtils2.exportDir;
                        // The export directory is created on demand before the file path is built
                        // from it.
                        if (!FileUtils2.isFileExists(dir)) {
                            FileUtils2.createDir(dir);
                        }
                        // The name is "字幕提取", then the time of day, then "-", then audioName; for
                        // audioName "a.mp3" the path becomes exportDir + "/" + name + ".srt".
                        // srtFilePath and srtPath both get this path.
                        StringBuilder nameBuilder = android.support.v4.media.a_2.q("字幕提取");
                        nameBuilder.append(AppUtils2.formatTimeOfDay(System.currentTimeMillis()));
                        nameBuilder.append("-");
                        nameBuilder.append(searchRightFragment.audioName);
                        searchRightFragment.srtFileName = nameBuilder.toString();
                        searchRightFragment.srtFilePath = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(dir, "/"), searchRightFragment.srtFileName, ".srt");
                        searchRightFragment.srtPath = searchRightFragment.srtFilePath;
                        // The download writes to srtFilePath, and its observer is stored as
                        // downloadDisposable so the fragment can cancel it. An empty URL instead
                        // shows the missing-link toast.
                        if (!TextUtils.isEmpty(fileUrl)) {
                            Observable observable = ApiClient.getInstance().verifyRequest(fileUrl, searchRightFragment.srtFilePath);
                            SubtitleExportCallback subtitleExportCallback = new SubtitleExportCallback(searchRightFragment, 2);
                            SearchRightListener searchRightListener = new SearchRightListener(searchRightFragment, 3);
                            LambdaObserver subscription = new LambdaObserver<>(subtitleExportCallback, searchRightListener, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            observable.subscribe(subscription);
                            searchRightFragment.downloadDisposable = subscription;
                            return;
                        }
                        LoadingDialog.dismissLoading();
                        searchRightFragment.showToast("音频链接丢失，无法导出");
                        return;
                    }
                    LoadingDialog.dismissLoading();
                    searchRightFragment.showToast("提取字幕失败，请稍后再试");
                    return;
                }
                // still processing: poll again, at most 20 times
                int retryCount = searchRightFragment.retryCount;
                // retryCount is kept on the fragment, so it counts across callback instances. If
                // it starts at 0, counts 0 to 19 each schedule one more poll, and a "0" state at
                // count 20 gives up with the file-too-long toast. Each retry runs
                // ErrorCallback.INSTANCE on the io scheduler and passes filePath to
                // SearchRightMoveListener on the main thread.
                if (retryCount < 20) {
                    searchRightFragment.retryCount = retryCount + 1;
                    ErrorCallback errorCallback = ErrorCallback.INSTANCE;
                    Observable.create(errorCallback).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchRightMoveListener(searchRightFragment, filePath));
                } else {
                    LoadingDialog.dismissLoading();
                    searchRightFragment.showToast("提取字幕失败，音频文件太长，请更换文件");
                }
            }
        }
    }
}
