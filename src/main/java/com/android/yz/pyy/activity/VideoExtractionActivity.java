/*
 * Turns a pasted short-video share link into text. The export button pulls the first URL out of
 * the input and sends it, with two stored credentials, through ApiClient, handing the outcome to
 * callback objects. A second path transcribes an audio file: either on a background HandlerThread,
 * when a stored setting enables it, or by uploading the file through ApiClient. Each network
 * request is held in a LambdaObserver field that onDestroy disposes. NativeNui events are
 * forwarded to the UI thread. onCreate must run first because it creates the handler thread that
 * local transcription posts to.
 */
package com.android.yz.pyy.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeFileTransCallback;
import com.alibaba.idst.nui.NativeNui;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.AudioFileBean;
import com.android.yz.pyy.dialog.RemindDialog;

import audio.AudioUtils;
import app.callback.CouponTimerFinishHandler;
import app.callback.SwitchCallback;
import app.callback2.RemindDialogListener;
import app.callback2.ResultCallback2;
import app.callback2.ResultRunnable;
import app.callback2.ResultTaskRunnable;
import app.callback2.VideoExtractTask;
import app.callback2.VideoExtractionCallback;
import app.callback2.VideoExtractionDismissListener;
import app.callback2.VideoExtractionErrorCallback;
import app.callback2.VideoExtractionSuccessCallback;
import app.network.ApiClient;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import io.reactivex.internal.functions.Functions;

public class VideoExtractionActivity extends BaseActivity implements INativeFileTransCallback {

    public static final int INITIAL_STATE = 0;
    public int progress = 0;
    public NativeNui nui = new NativeNui();
    public final NativeNui nativeNui = nui;
    public int queryCount;
    public int fileType = 2;
    public String tempPath;
    /**
     * Default value before any file is chosen; startTranscribe replaces it with the file actually
     * being transcribed.
     */
    public AudioFileBean selectedFile = new AudioFileBean("短视频文案", "", 0, 0, 0);
    public LambdaObserver subscription;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    @BindView(R.id.tv_clear)
    public TextView tv_clear;
    @BindView(R.id.view_status)
    public View viewStatus;
    /**
     * Holds the most recent upload, query or export request; each new request overwrites it, so
     * onDestroy disposes only the latest one.
     */
    public LambdaObserver uploadSubscription;
    /**
     * Holds the configuration request started in onCreate; stays null when the setting is off.
     */
    public LambdaObserver processSubscription;

    /**
     * Created in onCreate only when the setting is enabled; startTranscription posts local work to
     * processHandler on its looper, and onDestroy quits it.
     */
    public HandlerThread processThread;

    public Handler processHandler;

    public String taskId;

    public boolean paused = false;
    public int uploadStatus = 1;
    public ArrayList resultList = new ArrayList<>();
    public int transStatus = 1;
    /**
     * True from posting a local transcription task until a result or error event arrives in
     * onFileTransEventCallback.
     */
    public boolean transcribing = false;

    public AudioFileBean audioFile;

    public String appKey;
    public String appToken;
    public String audioUrl;
    public String resultText;


    /**
     * Builds the JSON string for a file transcription request: the file path plus an nls_config
     * whose format comes from checks on the file name, tried in the order mp3, wav, aac, opus. A
     * name matching none of these leaves nls_config as an empty object. If building throws
     * JSONException, the trace is printed and the initial empty string is returned. Example: a
     * file named clip.wav gives file_path plus nls_config holding format wav.
     */
    public static String buildRequestParams(VideoExtractionActivity nativeDialogActivity, AudioFileBean audioFile) {
        String fileParamStr = "";
        JSONObject params = new JSONObject();
        try {
            params.put("file_path", audioFile.getFilePath());
            JSONObject nls_config = new JSONObject();
            if (AudioUtils.isMp3(audioFile.getFileName())) {
                nls_config.put("format", "mp3");
            } else if (AudioUtils.isWav(audioFile.getFileName())) {
                nls_config.put("format", "wav");
            } else if (AudioUtils.isAac(audioFile.getFileName())) {
                nls_config.put("format", "aac");
            } else if (AudioUtils.isOpus(audioFile.getFileName())) {
                nls_config.put("format", "opus");
            }
            params.put("nls_config", nls_config);
            fileParamStr = params.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("VideoWatermarkActivity", "dialog params: " + fileParamStr);
        return fileParamStr;
    }

    // 本地识别可用时交给处理线程转写，否则先上传音频
    public static void startTranscription(VideoExtractionActivity extractionActivity, AudioFileBean audioFile) {
        extractionActivity.progress = 0;
        extractionActivity.showProgress("转写中...");
        // This branch requires that the same setting was also enabled when onCreate ran, since
        // only then is processHandler created.
        if (SpUtils.isNuiEnabled(extractionActivity.activity)) {
            Dialog dialog = extractionActivity.progressDialog;
            if (dialog != null) {
                // Dismissing the dialog is routed to VideoExtractionDismissListener while local
                // transcription runs.
                dialog.setOnDismissListener(new VideoExtractionDismissListener(extractionActivity));
            }
            extractionActivity.transcribing = true;
            // The task runs on processThread's looper, keeping the work off the UI thread.
            extractionActivity.processHandler.post(new VideoExtractTask(extractionActivity, audioFile));
        } else {
            String filePath = audioFile.getFilePath();
            extractionActivity.showProgress("音频上传中...");
            // Fallback path: upload the file; the upload result goes to VideoExtractionCallback
            // and errors go to SwitchCallback.
            Observable observable = ApiClient.getInstance().uploadMp3File(filePath);
            VideoExtractionCallback callback = new VideoExtractionCallback(extractionActivity, 1);
            SwitchCallback errorCallback = new SwitchCallback(extractionActivity, 7);
            LambdaObserver subscription = new LambdaObserver<>(callback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscription);
            // Kept so onDestroy can cancel the upload if the screen closes first.
            extractionActivity.uploadSubscription = subscription;
        }
    }

    /**
     * Records the file as selectedFile before starting, so the field reflects the file in
     * progress.
     */
    public static void startTranscribe(VideoExtractionActivity extractionActivity, AudioFileBean audioFile) {
        extractionActivity.selectedFile = audioFile;
        startTranscription(extractionActivity, audioFile);
    }

    /**
     * Starts a fresh round of queries: queryCount goes back to zero, whereas startExtraction
     * repeats the query without touching the count.
     */
    public final void onExtractSuccess(String taskId) {
        queryCount = 0;
        extractFromLink(taskId);
    }

    public final void startExtraction(String taskId) {
        extractFromLink(taskId);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoExtractionActivity.class));
    }

    /**
     * Sends one queryAsync request for the given id. Results go to ResultCallback2 along with the
     * same id, and failures go to VideoExtractionCallback. The new observer replaces
     * uploadSubscription.
     */
    public final void extractFromLink(String shareLink) {
        Observable observable = ApiClient.getInstance().queryAsync(shareLink);
        ResultCallback2 resultCallback = new ResultCallback2(this, shareLink, 3);
        LambdaObserver subscription = new LambdaObserver<>(resultCallback, new VideoExtractionCallback(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        this.uploadSubscription = subscription;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_extraction);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("短视频链接提取文案");
        tvRightBtn.setVisibility(View.INVISIBLE);
        // Local transcription setup happens only when the setting is on: a dedicated looper
        // thread, plus a request for the NUI configuration whose errors go to
        // CouponTimerFinishHandler.INSTANCE.
        if (SpUtils.isNuiEnabled(activity)) {
            processThread = new HandlerThread("process_thread");
            processThread.start();
            processHandler = new Handler(processThread.getLooper());
            Observable observable = ApiClient.getInstance().getNuiConfig();
            VideoExtractionCallback callback = new VideoExtractionCallback(this, 0);
            LambdaObserver subscription = new LambdaObserver<>(callback, CouponTimerFinishHandler.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscription);
            this.processSubscription = subscription;

        }
    }

    @Override
    public final void onDestroy() {
        // Each request is disposed only if present and not already disposed, so screens that never
        // started one skip it.
        super.onDestroy();
        if (uploadSubscription != null) {
            if (!this.uploadSubscription.isDisposed()) {
                DisposableHelper.dispose(this.uploadSubscription);
            }
        }
        if (processSubscription != null) {
            if (!this.processSubscription.isDisposed()) {
                DisposableHelper.dispose(this.processSubscription);
            }
        }
        if (processThread != null) {
            // quitSafely lets messages already due run before the looper stops, then ends the
            // thread.
            processThread.quitSafely();
        }
    }

    @Override
    public final void onFileTransEventCallback(Constants.NuiEvent event, int ret_code, int sentenceId, AsrResult asrResult, String info) {
        // Only the result and error events are acted on; the uploaded event and all others are
        // ignored.
        if (event == Constants.NuiEvent.EVENT_FILE_TRANS_UPLOADED) {
            // 上传完成，不做处理
        } else if (event == Constants.NuiEvent.EVENT_FILE_TRANS_RESULT) {
            // transcribing is cleared on the calling thread, and the UI work is posted with
            // runOnUiThread because views may only be touched from the main thread.
            transcribing = false;
            runOnUiThread(new ResultRunnable(this, asrResult, 4));

        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            transcribing = false;
            runOnUiThread(new ResultTaskRunnable(this, asrResult, 1));
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_export, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_clear:
                // Clearing an already empty input does nothing; otherwise a confirmation dialog
                // asks first, and RemindDialogListener handles the choice.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    return;
                }
                RemindDialog remindDialog = new RemindDialog(this);
                remindDialog.title = "提示";
                remindDialog.message = "确定清空内容？";
                remindDialog.setOnClickBottomListener(new RemindDialogListener(this, remindDialog));
                remindDialog.show();
                break;

            case R.id.tv_export:
                // The login gate applies only when the stored setting requires login; a logged-out
                // user is sent to LoginActivity and nothing is exported.
                if (SpUtils.isLoginRequired(activity)) {
                    if (!SpUtils.isLoggedIn(activity)) {
                        LoginActivity.start(activity);
                        return;
                    }
                }

                String linkText = etInput.getText().toString();
                if (TextUtils.isEmpty(linkText)) {
                    showToast("短视频分享链接不能为空");
                    return;
                }
                // When the feature flag is off, the user only sees a toast and no request is made.
                if (AppUtils2.isFeatureEnabled()) {
                    showProgress("正在解析并提取");
                    // Both credentials default to empty strings when not stored and are sent as
                    // they are.
                    String qsy_app_id = SpUtils.getString(BaseApplication.appContext, "K_Qsy_Appid", "");
                    String qsy_app_secret = SpUtils.getString(BaseApplication.appContext, "K_Qsy_Appsecret", "");
                    String url = "";
                    // Takes the first URL-like run from pasted share text. The scheme is optional
                    // before ://, and the final character class excludes . , ; : ! and ?, so
                    // sentence punctuation right after the link is left out. If nothing matches,
                    // url stays empty and is still sent.
                    Pattern p = Pattern.compile("(https|http)?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
                    Matcher m = p.matcher(linkText);
                    if (m.find()) {
                        url = m.group();
                    }

                    Observable observable = ApiClient.getInstance().getQsyResult(qsy_app_id, qsy_app_secret, url);
                    VideoExtractionSuccessCallback extractionSuccessCallback = new VideoExtractionSuccessCallback(this);
                    LambdaObserver subscription = new LambdaObserver<>(extractionSuccessCallback, new VideoExtractionErrorCallback(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    observable.subscribe(subscription);
                    this.uploadSubscription = subscription;
                } else {
                    AppUtils2.showToast("该功能升级中");
                }

                break;
        }
    }

}
