/*
 * Routes many unrelated callbacks through one class. The constructor takes a target, a payload and
 * an integer kind, and each interface method casts target and payload to the types that kind
 * implies before acting on them. accept handles RxJava results and errors for several screens,
 * including polling of asynchronous server tasks until they finish or hit a cap. onFolderSelected
 * starts a works move, invoke forwards ExoPlayer analytics events, onAction records a storage
 * permission refusal, and onItemChildClick forwards emotion clicks. A kind paired with the wrong
 * target or payload type fails with ClassCastException at the first cast.
 */
package app.callback2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;

import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.ExtractCompleteActivity;
import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.adapter.EmotionAdapter;
import com.android.yz.pyy.adapter.SpeakerAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.bean.MakeWorksResponse;
import com.android.yz.pyy.bean.event.WorksMakeEvent;
import com.android.yz.pyy.bean.v2model.AsyncProcessResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.fragment.MakeFragment;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;
import com.android.yz.pyy.fragment.WorksTalkFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import app.callback3.SearchLeftCallback;
import app.callback3.SearchResultConsumer;
import app.callback3.WorksMakeActionHandler;
import app.callback3.WorksMakeResultHandler;
import app.network.ApiClient;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.SpUtils;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;
import ffmpeg.FFmpegRunner;
import loading.LoadingDialog;
import logging.ErrorLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import io.reactivex.internal.functions.Functions;

/* 统一回调分发，按 kind 选择具体逻辑 */
public final class CallbackDispatcher
    implements
    Consumer,
    MoveDialogFragment.OnMoveClickListener,
    BaseQuickAdapter.OnItemChildClickListener,
    Action,
    ListenerSet.Event
{
    // 决定执行哪一段回调逻辑
    public final int kind;
    // Parameter 0
    public final Object target;
    // Parameter 1
    public final Object payload;

    /**
     * The arguments arrive as target, payload, kind, which is not the field order. The payload
     * type depends on kind: a works id or task id string, a title, a file or music path, a
     * CustomProgressDialog, a permission name array, a list, an Integer or a VideoSize. Nothing is
     * checked here, so a mismatch only surfaces when the callback fires.
     */
    public CallbackDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Receives the selected value s and sends it with the payload works id to moveWorks. Kind 2
     * treats target as FolderMakeActivity, and every other kind treats it as SearchLeftFragment.
     * Both branches follow the same steps: show a progress message, subscribe the request, and
     * keep the subscription on the screen.
     */
    @Override
    public final void onFolderSelected(String s) {
        switch (this.kind) {
            case 2: {
                FolderMakeActivity folderMakeActivity = (FolderMakeActivity) this.target;
                String worksId = (String) this.payload;
                int code = FolderMakeActivity.DEFAULT_CODE;
                folderMakeActivity.showProgress("处理中...");
                Observable observable = ApiClient.getInstance().moveWorks(worksId, s);
                FolderMakeCallback onSuccess = new FolderMakeCallback(folderMakeActivity, 2);
                FolderMakeErrorHandler onError = new FolderMakeErrorHandler(folderMakeActivity, 2);
                // The observer has an empty completion action and an empty onSubscribe consumer,
                // so only the next value and the error reach the two consumers.
                LambdaObserver subscription = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                observable.subscribe(subscription);
                // The subscription is kept in moveDisposable, so the pending move stays reachable
                // from the activity and can be disposed there.
                folderMakeActivity.moveDisposable = subscription;
                return;
            }
            // Every kind other than 2 lands here, so this kind of dispatcher must be built with a
            // SearchLeftFragment target.
            default: {
                SearchLeftFragment searchLeftFragment = (SearchLeftFragment) this.target;
                String worksId = (String) this.payload;
                int code = SearchLeftFragment.DEFAULT_CODE;
                searchLeftFragment.showProgress("处理中...");
                Observable observable = ApiClient.getInstance().moveWorks(worksId, s);
                SearchLeftCallback onSuccess = new SearchLeftCallback(searchLeftFragment, 2);
                // Success and error go to two different callback classes, each built with the
                // fragment and its own integer.
                SearchResultConsumer onError = new SearchResultConsumer(searchLeftFragment, 4);
                LambdaObserver subscription = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                observable.subscribe(subscription);
                searchLeftFragment.moveDisposable = subscription;
                return;
            }
        }
    }

    /**
     * th is a Throwable for kinds 0, 3 and the default branch, a ResultV2 for kinds 1, 4, 5, 7, 10
     * and 12, and a Boolean for kind 6. Each branch returns on its own, so no case falls through
     * into the next.
     */
    @Override
    public final void accept(Object th) {
        switch (this.kind) {
            // Handles a download error for DialogueDetailsActivity. It prints the stack trace,
            // dismisses the progress dialog held as payload, and shows a download-failed toast
            // with the exception message appended. A message-less exception shows the text null.
            case 0: {
                BaseActivity dialogueDetailsActivity = (DialogueDetailsActivity) this.target;
                BaseDialog dialog = (CustomProgressDialog) this.payload;
                Throwable error = (Throwable) th;
                int code = DialogueDetailsActivity.DEFAULT_CODE;
                // Throws NullPointerException before any UI work if the target is null.
                Objects.requireNonNull(dialogueDetailsActivity);
                error.printStackTrace();
                dialog.dismiss();
                dialogueDetailsActivity.showToast("下载失败：" + error.getMessage());
                return;
            }
            // Handles a rename result, with the new title as payload.
            case 1: {
                DialogueDetailsActivity dialogueDetailsActivity = (DialogueDetailsActivity) this.target;
                String title = (String) this.payload;
                ResultV2 response = (ResultV2) th;
                int code = DialogueDetailsActivity.DEFAULT_CODE;
                Objects.requireNonNull(dialogueDetailsActivity);
                // When rc is 0, the title is stored in workName and shown in tvTitle. Any other rc
                // keeps the old title and shows a server-busy toast.
                if (response.getRc() == 0) {
                    dialogueDetailsActivity.workName = title;
                    dialogueDetailsActivity.tvTitle.setText(title);
                } else {
                    AppUtils2.showToast("服务器开小差了，请稍后再试");
                }
                return;
            }
            // Same error handling as kind 0, for a FolderTalkActivity target.
            case 3: {
                BaseActivity folderTalkActivity = (FolderTalkActivity) this.target;
                BaseDialog dialog = (CustomProgressDialog) this.payload;
                Throwable error = (Throwable) th;
                int code = FolderTalkActivity.DEFAULT_CODE;
                Objects.requireNonNull(folderTalkActivity);
                error.printStackTrace();
                dialog.dismiss();
                folderTalkActivity.showToast("下载失败：" + error.getMessage());
                return;
            }
            // Handles one poll step of an asynchronous subtitle task for FolderTalkActivity, with
            // the task id as payload.
            case 4: {
                FolderTalkActivity folderTalkActivity = (FolderTalkActivity) this.target;
                String taskId = (String) this.payload;
                ResultV2 response = (ResultV2) th;
                int code = FolderTalkActivity.DEFAULT_CODE;
                Objects.requireNonNull(folderTalkActivity);
                // A non-zero rc or a null model ends the task with a failure toast. Otherwise
                // processState picks the branch: "0" polls again, "2" fetches the result file, and
                // any other value fails.
                if (response.getRc() == 0 && response.getModel() != null) {
                    String processState = ((AsyncProcessResponse) response.getModel()).getProcessState();
                    if ("0".equals(processState)) {
                        // 仍在处理中，继续轮询
                        int pollCount = folderTalkActivity.pollCount;
                        // Polling is capped through the activity's pollCount. With pollCount at
                        // 19, one more poll is scheduled and the count becomes 20. The next "0"
                        // state then stops with a toast saying the audio is too long.
                        if (pollCount < 20) {
                            pollCount++;
                            folderTalkActivity.pollCount = pollCount;
                            ErrorLogger source = ErrorLogger.FOLDER_TALK;
                            // Each poll subscribes a fresh Observable built from
                            // ErrorLogger.FOLDER_TALK on the io scheduler and observed on the main
                            // thread. FolderTalkPollCallback therefore receives its value on the
                            // UI thread, with the same task id.
                            Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FolderTalkPollCallback(folderTalkActivity, taskId));
                        } else {
                            folderTalkActivity.dismissProgress();
                            folderTalkActivity.showToast("提取字幕失败，音频文件太长，请更换文件");
                        }
                    } else if ("2".equals(processState)) {
                        folderTalkActivity.dismissProgress();
                        String fileUrl = ((AsyncProcessResponse) response.getModel()).getFileUrl();
                        // The export directory is created if it is missing, before a path inside
                        // it is built.
                        String dir = FileUtils2.EXPORT_DIR;
                        if (!FileUtils2.exists(dir)) {
                            FileUtils2.createDir(dir);
                        }
                        // subtitleName is appended with the formatted current time, a dash and
                        // fileName. subtitlePath is computed from dir, "/", subtitleName and
                        // ".srt". Both are stored on the activity before the download starts.
                        folderTalkActivity.subtitleName = android.support.v4.media.a_2.q("字幕提取")
                                .append(AppUtils2.formatTime(System.currentTimeMillis())).append("-").append(folderTalkActivity.fileName).toString();
                        folderTalkActivity.subtitlePath = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(dir, "/"), folderTalkActivity.subtitleName,
                                ".srt");
                        // A null or empty fileUrl leaves nothing to fetch. Progress is closed and
                        // a link-missing toast is shown instead of a download.
                        if (!TextUtils.isEmpty(fileUrl)) {
                            // verifyRequest gets the remote URL and the local subtitlePath. Its
                            // subscription is kept in downloadDisposable, like the move
                            // subscription above.
                            Observable observable = ApiClient.getInstance().verifyRequest(fileUrl, folderTalkActivity.subtitlePath);
                            FolderTalkResultHandler onSuccess = new FolderTalkResultHandler(folderTalkActivity, 4);
                            FolderTalkErrorHandler onError = new FolderTalkErrorHandler(folderTalkActivity, 1);
                            LambdaObserver subscription = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            observable.subscribe(subscription);
                            folderTalkActivity.downloadDisposable = subscription;
                        } else {
                            folderTalkActivity.dismissProgress();
                            folderTalkActivity.showToast("音频链接丢失，无法导出");
                        }
                    } else {
                        folderTalkActivity.dismissProgress();
                        folderTalkActivity.showToast("提取字幕失败，请稍后再试");
                    }
                } else {
                    // Reached when rc is non-zero or the model is null.
                    folderTalkActivity.dismissProgress();
                    folderTalkActivity.showToast("提取字幕失败，请稍后再试");
                }
                return;
            }
            // Same polling scheme as kind 4, for ImportAudioActivity. Here the cap is 72 polls,
            // and a finished task yields processText instead of a file URL.
            case 5: {
                ImportAudioActivity importAudioActivity = (ImportAudioActivity) this.target;
                String taskId = (String) this.payload;
                ResultV2 response = (ResultV2) th;
                int code = ImportAudioActivity.DEFAULT_CODE;
                Objects.requireNonNull(importAudioActivity);
                if (response.getRc() == 0 && response.getModel() != null) {
                    String processState = ((AsyncProcessResponse) response.getModel()).getProcessState();
                    if ("0".equals(processState)) {
                        // 仍在处理中，继续轮询
                        int pollCount = importAudioActivity.pollCount;
                        // With pollCount at 71, the last poll runs and the count becomes 72. The
                        // next "0" state shows a text-extraction-failed toast.
                        if (pollCount < 72) {
                            pollCount++;
                            importAudioActivity.pollCount = pollCount;
                            ErrorLogger source = ErrorLogger.IMPORT_AUDIO;
                            Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiTaskCallback(importAudioActivity, taskId, 2));
                        } else {
                            importAudioActivity.dismissProgress();
                            importAudioActivity.showToast("文案提取失败");
                        }
                    } else if ("2".equals(processState)) {
                        importAudioActivity.dismissProgress();
                        String processText = ((AsyncProcessResponse) response.getModel()).getProcessText();
                        // An empty processText closes progress without opening anything or showing
                        // a message.
                        if (!TextUtils.isEmpty(processText)) {
                            // Passes "MP3" when fragmentLimit is exactly 1 and "MP4" for any other
                            // value. The extracted text and the audio file's name and length are
                            // passed along with it.
                            ExtractCompleteActivity.start(importAudioActivity, importAudioActivity.fragmentLimit == 1 ? "MP3" : "MP4", processText,
                                    importAudioActivity.audioBean.getFileName(), importAudioActivity.audioBean.getFileLength());
                        }
                    } else {
                        importAudioActivity.dismissProgress();
                        importAudioActivity.showToast("文案提取失败，请稍后再试");
                    }
                } else {
                    importAudioActivity.dismissProgress();
                    importAudioActivity.showToast("文案提取失败，请稍后再试");
                }
                return;
            }
            // Handles a permission result for VideoExtractionActivity. Extraction of the payload
            // path starts only when granted is true; a denial does nothing.
            case 6: {
                VideoExtractionActivity videoExtractionActivity = (VideoExtractionActivity) this.target;
                String path = (String) this.payload;
                Boolean granted = (Boolean) th;
                int code = VideoExtractionActivity.DEFAULT_CODE;
                Objects.requireNonNull(videoExtractionActivity);
                if (granted) {
                    videoExtractionActivity.startExtraction(path);
                }
                return;
            }
            // Same polling scheme as kind 4, for VoiceDetailActivity, capped at 20 polls. The
            // success and error consumers are built for the voice detail screen.
            case 7: {
                VoiceDetailActivity voiceDetailActivity = (VoiceDetailActivity) this.target;
                String taskId = (String) this.payload;
                ResultV2 response = (ResultV2) th;
                int code = VoiceDetailActivity.DEFAULT_CODE;
                Objects.requireNonNull(voiceDetailActivity);
                if (response.getRc() == 0 && response.getModel() != null) {
                    String processState = ((AsyncProcessResponse) response.getModel()).getProcessState();
                    if ("0".equals(processState)) {
                        // 仍在处理中，继续轮询
                        int pollCount = voiceDetailActivity.pollCount;
                        if (pollCount < 20) {
                            pollCount++;
                            voiceDetailActivity.pollCount = pollCount;
                            ErrorLogger source = ErrorLogger.VOICE_DETAIL;
                            Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiTaskCallback(voiceDetailActivity, taskId, 4));
                        } else {
                            voiceDetailActivity.dismissProgress();
                            voiceDetailActivity.showToast("提取字幕失败，音频文件太长，请更换文件");
                        }
                    } else if ("2".equals(processState)) {
                        voiceDetailActivity.dismissProgress();
                        String fileUrl = ((AsyncProcessResponse) response.getModel()).getFileUrl();
                        // The previous progress is closed, then a new progress message is shown
                        // for the subtitle download.
                        voiceDetailActivity.showProgress("正在提取字幕，请稍后...");
                        String dir = FileUtils2.EXPORT_DIR;
                        if (!FileUtils2.exists(dir)) {
                            FileUtils2.createDir(dir);
                        }
                        // Same naming as kind 4, but the trailing part is audioName rather than
                        // fileName.
                        voiceDetailActivity.subtitleName = android.support.v4.media.a_2.q("字幕提取")
                                .append(AppUtils2.formatTime(System.currentTimeMillis())).append("-").append(voiceDetailActivity.audioName).toString();
                        voiceDetailActivity.subtitlePath = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(dir, "/"), voiceDetailActivity.subtitleName,
                                ".srt");
                        if (!TextUtils.isEmpty(fileUrl)) {
                            Observable observable = ApiClient.getInstance().verifyRequest(fileUrl, voiceDetailActivity.subtitlePath);
                            VoiceDetailResultHandler onSuccess = new VoiceDetailResultHandler(voiceDetailActivity, 1);
                            VoiceDetailErrorHandler onError = new VoiceDetailErrorHandler(voiceDetailActivity, 1);
                            LambdaObserver subscription = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            observable.subscribe(subscription);
                            voiceDetailActivity.downloadDisposable = subscription;
                        } else {
                            voiceDetailActivity.dismissProgress();
                            voiceDetailActivity.showToast("音频链接丢失，无法导出");
                        }
                    } else {
                        voiceDetailActivity.dismissProgress();
                        voiceDetailActivity.showToast("提取字幕失败，请稍后再试");
                    }
                } else {
                    voiceDetailActivity.dismissProgress();
                    voiceDetailActivity.showToast("提取字幕失败，请稍后再试");
                }
                return;
            }
            // Handles a save result from MakeFragment, with the music path as payload.
            case 10: {
                MakeFragment makeFragment = (MakeFragment) this.target;
                String musicPath = (String) this.payload;
                ResultV2 response = (ResultV2) th;
                int code = MakeFragment.DEFAULT_CODE;
                Objects.requireNonNull(makeFragment);
                int rc = response.getRc();
                List model = (List) response.getModel();
                // Success needs rc 0 and a non-empty list. Only the first MakeWorksResponse is
                // read, for its wkid and share URL; any further entries are ignored.
                if (rc == 0 && model != null && model.size() > 0) {
                    String wkid = ((MakeWorksResponse) model.get(0)).getWkid();
                    String shareurl = ((MakeWorksResponse) model.get(0)).getShareurl();
                    // The price text is derived from the character count of the fragment's content
                    // by AppUtils2.getRmyPrice.
                    String payMoney = AppUtils2.getRmyPrice(makeFragment.content.length());
                    Context context = makeFragment.context;
                    String title = makeFragment.title;
                    String headUrl = makeFragment.headUrl;
                    String speakerName = makeFragment.speakerName;
                    String content = makeFragment.content;
                    String speakerCode = makeFragment.speakerCode;
                    String bgMusicName = makeFragment.bgMusicName;
                    String extType = makeFragment.extType;
                    int exportCode = EditExportActivity.DEFAULT_CODE;
                    // Every export screen input comes from the fragment's fields at the moment the
                    // response arrives, not from the request. The fixed showText and the musicPath
                    // payload are added to them.
                    Intent intent = new Intent(context, EditExportActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("headUrl", headUrl);
                    intent.putExtra("name", speakerName);
                    intent.putExtra("musicPath", musicPath);
                    intent.putExtra("content", content);
                    intent.putExtra("speakerCode", speakerCode);
                    intent.putExtra("bgMusicName", bgMusicName);
                    intent.putExtra("shareUrl", shareurl);
                    intent.putExtra("payMoney", payMoney);
                    intent.putExtra("showText", "已付费，免费导出");
                    intent.putExtra("wkid", wkid);
                    intent.putExtra("exttype", extType);
                    context.startActivity(intent);
                    // After the export screen is started, the cached draft under "cacheMakeText"
                    // is cleared and a WorksMakeEvent(true) is posted on the default EventBus.
                    SpUtils.putString(makeFragment.context, "cacheMakeText", "");
                    EventBus.getDefault().post(new WorksMakeEvent(true));
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("btnName", "制作页跳转播报页");
                    // Records an analytics event for the jump from the make page to the play page.
                    MobclickAgent.onEventObject(FFmpegRunner.context, "make_goto_play_page", hashMap);
                } else {
                    // A non-zero rc, a null model or an empty list all end here with a save-failed
                    // toast.
                    makeFragment.showToast("保存失败");
                }
                return;
            }
            // Same polling scheme as kind 4, for WorksMakeFragment, capped at 20 polls. Progress
            // is hidden through the static LoadingDialog.hide instead of a screen method.
            case 12: {
                WorksMakeFragment worksMakeFragment = (WorksMakeFragment) this.target;
                String taskId = (String) this.payload;
                ResultV2 response = (ResultV2) th;
                int code = WorksMakeFragment.DEFAULT_CODE;
                Objects.requireNonNull(worksMakeFragment);
                if (response.getRc() == 0 && response.getModel() != null) {
                    String processState = ((AsyncProcessResponse) response.getModel()).getProcessState();
                    if ("0".equals(processState)) {
                        // 仍在处理中，继续轮询
                        int pollCount = worksMakeFragment.pollCount;
                        if (pollCount < 20) {
                            pollCount++;
                            worksMakeFragment.pollCount = pollCount;
                            ErrorLogger source = ErrorLogger.WORKS_MAKE;
                            Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiTaskCallback(worksMakeFragment, taskId, 6));
                        } else {
                            LoadingDialog.hide();
                            worksMakeFragment.showToast("提取字幕失败，音频文件太长，请更换文件");
                        }
                    } else if ("2".equals(processState)) {
                        LoadingDialog.hide();
                        String fileUrl = ((AsyncProcessResponse) response.getModel()).getFileUrl();
                        String dir = FileUtils2.EXPORT_DIR;
                        if (!FileUtils2.exists(dir)) {
                            FileUtils2.createDir(dir);
                        }
                        worksMakeFragment.subtitleName = android.support.v4.media.a_2.q("字幕提取")
                                .append(AppUtils2.formatTime(System.currentTimeMillis())).append("-").append(worksMakeFragment.fileName).toString();
                        worksMakeFragment.subtitlePath = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(dir, "/"), worksMakeFragment.subtitleName,
                                ".srt");
                        if (!TextUtils.isEmpty(fileUrl)) {
                            Observable observable = ApiClient.getInstance().verifyRequest(fileUrl, worksMakeFragment.subtitlePath);
                            WorksMakeActionHandler onSuccess = new WorksMakeActionHandler(worksMakeFragment, 3);
                            WorksMakeResultHandler onError = new WorksMakeResultHandler(worksMakeFragment, 4);
                            LambdaObserver subscription = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            observable.subscribe(subscription);
                            // The download subscription is kept on the fragment's
                            // downloadDisposable.
                            worksMakeFragment.downloadDisposable = subscription;
                        } else {
                            LoadingDialog.hide();
                            worksMakeFragment.showToast("音频链接丢失，无法导出");
                        }
                    } else {
                        LoadingDialog.hide();
                        worksMakeFragment.showToast("提取字幕失败，请稍后再试");
                    }
                } else {
                    LoadingDialog.hide();
                    worksMakeFragment.showToast("提取字幕失败，请稍后再试");
                }
                return;
            }
            // Every kind not listed above lands here, treating target as WorksTalkFragment and th
            // as an export error.
            default: {
                WorksTalkFragment worksTalkFragment = (WorksTalkFragment) this.target;
                BaseDialog dialog = (CustomProgressDialog) this.payload;
                Throwable error = (Throwable) th;
                int code = WorksTalkFragment.ZERO_CODE;
                Objects.requireNonNull(worksTalkFragment);
                error.printStackTrace();
                dialog.dismiss();
                worksTalkFragment.showToast("导出失败，请稍后再试");
                // Takes the failed export off the fragment's exportCount after the dialog is
                // dismissed and the toast is shown.
                worksTalkFragment.exportCount--;
                return;
            }
        }
    }

    /**
     * Ignores kind. target is a StoragePermissionCallback, payload is the array of permission
     * names that were requested, and rationale is cast to a List.
     */
    @Override
    public final void onAction(Object rationale) {
        BaseActivity.StoragePermissionCallback callback = (BaseActivity.StoragePermissionCallback) this.target;
        String[] strings = (String[]) this.payload;
        List list = (List) rationale;
        boolean refused = false;
        // The scan stops at the first permission that is still not granted. An empty array never
        // sets refused.
        for (String str : strings) {
            if (!AndPermission.hasPermissions(callback.activity.context, str)) {
                refused = true;
                break;
            }
        }
        // Only a refusal is stored. A full grant leaves any earlier "refuse_Storage" value as it
        // was.
        if (refused) {
            SpUtils.putBoolean(callback.activity.context, "refuse_Storage", true);
        }
    }

    /**
     * Handles an ExoPlayer ListenerSet event. target is the EventTime and function1 is the
     * AnalyticsListener being notified. Kinds 14 to 16 each call one DRM key method; kind 17 and
     * every other kind call two overloads each.
     */
    @Override
    public final void invoke(Object function1) {
        switch (this.kind) {
            case 14:
                ((AnalyticsListener) function1).onDrmKeysLoaded((AnalyticsListener.EventTime) this.target);
                return;
            case 15:
                ((AnalyticsListener) function1).onDrmKeysRestored((AnalyticsListener.EventTime) this.target);
                return;
            case 16:
                ((AnalyticsListener) function1).onDrmKeysRemoved((AnalyticsListener.EventTime) this.target);
                return;
            // payload is the Integer passed to the second onDrmSessionAcquired overload. Both
            // overloads are called, so a listener overriding either form receives the event.
            case 17: {
                AnalyticsListener action = (AnalyticsListener) function1;
                action.onDrmSessionAcquired((AnalyticsListener.EventTime) this.target);
                action.onDrmSessionAcquired((AnalyticsListener.EventTime) this.target, (Integer) this.payload);
                return;
            }
            // Any kind other than 14 to 17 is treated as a video size change, with a VideoSize
            // payload.
            default: {
                VideoSize videoSize = (VideoSize) this.payload;
                AnalyticsListener action = (AnalyticsListener) function1;
                action.onVideoSizeChanged((AnalyticsListener.EventTime) this.target, videoSize);
                int width = videoSize.width;
                // The same change is also sent split into its fields. For example, a 1920x1080
                // size with rotation 0 and ratio 1.0 is sent as (1920, 1080, 0, 1.0).
                action.onVideoSizeChanged((AnalyticsListener.EventTime) this.target, width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
                return;
            }
        }
    }

    /**
     * Ignores kind. target is a SpeakerAdapter, and payload is the list handed to its listener
     * along with the clicked position i.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SpeakerAdapter speakerAdapter = (SpeakerAdapter) this.target;
        List list = (List) this.payload;
        SpeakerAdapter.OnClickEmotionListener listener = speakerAdapter.listener;
        // When no listener is set, the click is dropped. The clicked adapter is cast to
        // EmotionAdapter, so any other adapter type throws ClassCastException.
        if (listener != null) {
            listener.onEmotionClick((EmotionAdapter) baseQuickAdapter, list, i);
        }
    }
}
