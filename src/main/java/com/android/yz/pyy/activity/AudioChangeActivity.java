/*
 * Lets the user pick an audio file, preview it, have the server convert it with a voice type, and
 * then play or export the converted result. On creation it binds a five-column grid adapter over
 * workList, requests change parameters from the server and prepares one shared MediaPlayer. A
 * picked file comes back through onActivityResult, which fills the fields that refreshViews
 * displays. Converted playback and export both pass through exportAudio: local music is first
 * uploaded as multipart, and ActivityHandler turns a message carrying the upload response into a
 * requestVoiceChange call; other sources go to requestVoiceChange directly. The shared flags
 * playMode and exportMode decide which control playAudio and stopPlayback update, and whether
 * ChangeSoundCallback plays the result or offers export.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.AudioChangeRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.AudioChangeParamResponse;
import com.android.yz.pyy.bean.ChangeSoundResponse;
import com.android.yz.pyy.bean.v2model.UploadMp3Response;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.CommonVipToolDialog;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.service.MediaService;
import com.google.gson.Gson;

import app.callback2.AudioChangeCompletionListener;
import app.callback2.AudioChangeExportCallback;
import app.callback2.AudioChangeVipListener;
import app.callback2.ExportErrorCallback;
import app.callback2.ExportSuccessHandler;
import app.callback2.MediaPreparedListener;
import app.callback2.SoundListResultHandler;
import engine.GlideImageEngine;
import app.network.ApiClient;
import app.network.ApiClient2;
import app.network.AudioChangeParamConverter;
import app.network.ThrowableConsumerTwo;
import app.network.ChangeSoundConverter;
import app.network.ThrowableConsumerThree;
import app.network.ProgressDismissCallback;
import app.network.DialogCancelListener;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.ServiceUtils;
import app.util2.StatusBarUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 变声活动
 */
public class AudioChangeActivity extends BaseActivity implements AudioChangeRecycleAdapter.AudioChangeItemListener {
    public static final int DEFAULT_TYPE = 0;
    @BindView(R.id.img_add_audio)
    public ImageView imgAddAudio;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.relative_head)
    public RelativeLayout relativeHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.tv_bg_music_name)
    public TextView tvBgMusicName;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.relative_info)
    public RelativeLayout relativeInfo;
    public String musicTitle;
    public String musicPath;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;
    /**
     * Compared in exportAudio against the local-music label to choose between uploading the file
     * first and sending musicPath straight to requestVoiceChange.
     */
    public String resultSource = "";
    /**
     * exportName and exportPath are rebuilt on every exportAudio call; downloadAudio writes to
     * exportPath and refuses to run while exportName is empty.
     */
    public String exportName;
    public String exportPath;
    public String lastPath;
    public MediaPlayer mediaPlayer;
    /**
     * Holds only the most recent subscription, since each new request overwrites it; onDestroy
     * disposes whatever it holds at that moment.
     */
    public LambdaObserver requestDisposable;
    /**
     * isPlayingPreview tracks playback of the original audio and isSpeakerPlaying tracks the
     * converted result; playAudio sets them, stopPlayback clears both, and the click handler reads
     * them to toggle between start and stop.
     */
    public boolean isPlayingPreview = false;
    public boolean isSpeakerPlaying = false;
    public int playMode = 0;// 0是没有播放，1是试听效果，2是播放变声效果
    public int exportMode = 0;// 0是没有导出，1是导出
    /**
     * Sent as the type field of the change request built in requestVoiceChange.
     */
    public int voiceType = 0;
    public ArrayList workList = new ArrayList<>();
    public AudioChangeRecycleAdapter audioAdapter;
    /**
     * Holds the activity only weakly; onDestroy removes its queued messages.
     */
    public ActivityHandler handler = new ActivityHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_change);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("音频变声");
        tvRightBtn.setVisibility(View.INVISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        audioAdapter = new AudioChangeRecycleAdapter(this, workList);
        recyclerView.setAdapter(audioAdapter);
        // Item events from the grid come back to this activity through the AudioChangeItemListener
        // interface.
        audioAdapter.listener = this;
        // Runs before any audio is picked, so it shows the placeholder texts and only the
        // add-audio button.
        refreshViews();

        ApiClient apiClient = ApiClient.getInstance();
        // The empty parameter map is wrapped by V2Request, serialized to JSON and passed through
        // apiClient.encodeParams before becoming the posted body.
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String body = apiClient.encodeParams(gson.toJson(params));
        RequestBody requestBody = RequestBody.create(ApiClient.MEDIA_TYPE, body);
        Observable observable = apiClient.api.getAudioChangeParams(requestBody);
        // The response is converted on an IO thread and delivered on the main thread, so the
        // result handler can touch views.
        Observable converted = observable.map(new AudioChangeParamConverter(apiClient, gson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Errors are logged by ThrowableConsumerTwo and then replaced by an empty
        // AudioChangeParamResponse, so network failures reach the success handler rather than the
        // error consumer.
        Observable result = converted.doOnError(new ThrowableConsumerTwo()).onErrorReturnItem(new AudioChangeParamResponse());
        LambdaObserver subscriber = new LambdaObserver<>(new SoundListResultHandler(this), new GlideImageEngine(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        result.subscribe(subscriber);
        requestDisposable = subscriber;
        // The player created here is reused by playAudio; onDestroy releases it and sets it to
        // null.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, 1));
        mediaPlayer.setOnCompletionListener(new AudioChangeCompletionListener(this));
    }

    @OnClick({R.id.img_add_audio, R.id.tv_change_audio, R.id.ll_back, R.id.ll_play, R.id.tv_export, R.id.tv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                // 返回
                break;
            case R.id.img_add_audio:
            case R.id.tv_change_audio:
                Intent intent = new Intent(this, ToolMusicActivity.class);
                intent.putExtra("titleStr", "音频变声");
                intent.putExtra("source", "ypbs");
                startActivityForResult(intent, 1000);
                break;
            // The preview button plays the original file. Stopping converted playback while
            // playMode is still 2 lets stopPlayback restore that button's label. A second tap
            // during a preview then stops it.
            case R.id.ll_play:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                if (playMode == 2) {
                    this.stopPlayback();
                }
                playMode = 1;
                if (isPlayingPreview) {
                    this.stopPlayback();
                } else {
                    this.playAudio(musicPath);
                }
                break;
            // exportMode 0 tells ChangeSoundCallback to play the converted URL instead of offering
            // export. When nothing is playing, exportAudio runs the conversion, and playback
            // starts once the result returns.
            case R.id.tv_play:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                if (playMode == 1) {
                    this.stopPlayback();
                }
                exportMode = 0;
                playMode = 2;
                if (isSpeakerPlaying) {
                    this.stopPlayback();
                } else {
                    this.exportAudio();
                }
                break;
            // Export needs storage permission and a valid VIP or SVIP state. Without them, a
            // permission dialog or a VIP dialog is shown and no conversion starts.
            case R.id.tv_export:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                if (!AppUtils2.hasStoragePermission(this)) {
                    showStorageDialog();
                } else {
                    if (AppUtils2.isVipValid() || AppUtils2.isSvipValid()) {
                        exportMode = 1;
                        exportAudio();
                    } else {
                        CommonVipToolDialog vipMaskDialog = new CommonVipToolDialog(activity);
                        vipMaskDialog.setOnCommonVipClickListener(new AudioChangeVipListener(this));
                        vipMaskDialog.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 语音变声
     */
    public final void requestVoiceChange(String fileUrl) {
        // fileUrl is either the uploaded file's URL or musicPath itself for non-local sources. It
        // is posted as mp3url together with the current voiceType.
        showProgress("音频变声");
        ApiClient apiClient = ApiClient.getInstance();
        int type = this.voiceType;
        HashMap<String, Object> params = new HashMap<>();
        params.put("mp3url", fileUrl);
        params.put("type", type);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String body = apiClient.encodeParams(gson.toJson(wrappedParams));
        RequestBody requestBody = RequestBody.create(ApiClient.MEDIA_TYPE, body);
        Observable observable = apiClient.api.changeSound(requestBody);
        Observable converted = observable.map(new ChangeSoundConverter(apiClient, gson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Request errors become an empty ChangeSoundResponse that ChangeSoundCallback judges by
        // its rc. The error consumer below is reached by failures after that step, such as an
        // exception thrown inside ChangeSoundCallback, which LambdaObserver routes to onError.
        Observable result = converted.doOnError(new ThrowableConsumerThree()).onErrorReturnItem(new ChangeSoundResponse());
        LambdaObserver subscriber = new LambdaObserver<>(new ChangeSoundCallback(this), new Consumer() {
            @Override
            public final void accept(Object o) {
                ((Throwable) o).printStackTrace();
                AppUtils2.showToast("变声失败！");
                dismissProgressDialog();
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        result.subscribe(subscriber);
        // Replaces any earlier subscription reference, so onDestroy can only dispose this latest
        // request.
        requestDisposable = subscriber;
    }


    public final void exportAudio() {
        if (TextUtils.isEmpty(musicPath)) {
            showToast("请添加音频后再操作");
            return;
        }
        String dir = FileUtils2.audioDir;// 获取导出目录
        if (!FileUtils2.exists(dir)) {
            FileUtils2.createDirectory(dir);
        }
        // The name joins the label, the formatted current time, an MD5 of musicTitle and the depth
        // string resource; adding .mp3 gives exportPath inside audioDir.
        String musicTitleMd5 = new Md5Utils().encode(musicTitle);
        String depth = getResources().getString(R.string.depth);
        exportName = "音频变声" + AppUtils2.formatTimeOfDay(System.currentTimeMillis()) + "-" + musicTitleMd5 + depth;
        exportPath = dir + "/" + exportName + ".mp3";
        // Only local music is uploaded first. The upload callback is given both the result handler
        // and the progress dialog.
        if (resultSource.equals("本地音乐")) {
            String uploadFileName = musicPath;
            File file = new File(uploadFileName);
            ApiClient2 uploadClient = ApiClient2.getInstance();
            UploadResultHandler uploadResultHandler = new UploadResultHandler(this);
            CustomProgressDialog progressDialog = new CustomProgressDialog(this);
            progressDialog.message = "正在处理...";
            progressDialog.show();
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"),
                    file);
            // Java requires UTF-8 support, so the unencoded fallback name is kept only if encoding
            // throws anyway.
            String fileName = "mp3";
            try {
                fileName = URLEncoder.encode("mp3", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", fileName, fileBody).build();
            Request request = new Request.Builder().url("http://upload.example/v2app/peiyin/wxuploadfile")
                    .header("Content-Type", "multipart/form-data").post(multipartBody).build();
            uploadClient.client.newCall(request).enqueue(new ProgressDismissCallback(uploadResultHandler, progressDialog));
            // The cancel listener gets the client and the request, so cancelling the dialog is
            // tied to this upload.
            progressDialog.setOnCancelListener(new DialogCancelListener(uploadClient, request, progressDialog));
        } else {
            // Other sources pass musicPath to the change request unchanged.
            requestVoiceChange(musicPath);
        }
    }


    /**
     * Called once from onCreate and again after each successful pick; every empty field falls back
     * to a placeholder text.
     */
    public final void refreshViews() {
        // 标题
        if (!TextUtils.isEmpty(musicTitle)) {
            tvTitle.setText(musicTitle);
        } else {
            tvTitle.setText("暂无名称");
        }

        // 配音员
        android.support.v4.media.a_2.g((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                .load(headUrl).centerCrop()).placeholder(R.drawable.unlogin_head)).error(R.drawable.unlogin_head)).into(imgHead);
        if (!TextUtils.isEmpty(speakerName)) {
            tvName.setText(speakerName);
        } else {
            tvName.setText("暂无名称");

        }

        // 背景音乐
        if (!TextUtils.isEmpty(bgMusicName)) {
            tvBgMusicName.setText(bgMusicName);

        } else {
            tvBgMusicName.setText("暂无背景音乐");

        }
        // musicPath alone decides the layout: when set, the info panel shows and the add button
        // hides; otherwise the reverse.
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Static, so callbacks holding the activity can call it. It shows progress, ensures exportDir
     * exists, then hands audioUrl and exportPath to ApiClient.verifyRequest, with
     * AudioChangeExportCallback and ExportErrorCallback handling the outcome.
     */
    public static void downloadAudio(AudioChangeActivity activity, String audioUrl) {
        activity.showProgress("下载中");
        String cacheDir = FileUtils2.exportDir;
        if (!FileUtils2.exists(cacheDir)) {
            FileUtils2.createDirectory(cacheDir);
        }
        // Both the URL and exportName must be non-empty. exportName is set only in exportAudio, so
        // this branch is taken only after an export name has been built.
        if (!TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(activity.exportName)) {
            Observable observable = ApiClient.getInstance().verifyRequest(audioUrl, activity.exportPath);
            LambdaObserver subscriber = new LambdaObserver<>(new AudioChangeExportCallback(activity), new ExportErrorCallback(activity), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscriber);
            activity.requestDisposable = subscriber;
        } else {
            // The progress dialog opened above is dismissed here, because no request will follow.
            activity.showToast("音频链接丢失，无法导出");
            activity.dismissProgressDialog();
        }
    }

    public static void showExportSuccess(AudioChangeActivity activity, String savePath) {
        showExportSuccessDialog(activity, savePath);
    }

    /**
     * The dialog receives savePath before it is shown, and ExportSuccessHandler is given the
     * dialog itself to handle the bottom buttons.
     */
    public static void showExportSuccessDialog(AudioChangeActivity activity, String savePath) {
        ExportSuccessDialog exportSuccessDialog = new ExportSuccessDialog(activity);
        exportSuccessDialog.savePath = savePath;
        exportSuccessDialog.setOnClickBottomListener(new ExportSuccessHandler(exportSuccessDialog));
        exportSuccessDialog.show();
    }

    public final void playAudio(String fileUrl) {
        // A running MediaService is sent its close action first, so the two do not play at once.
        if (ServiceUtils.isServiceRunning(this, MediaService.class.getName())) {
            Intent exitintent = new Intent(this, MediaService.class);
            exitintent.setAction("com.yz.studio.booknotify.CLOSE");
            startService(exitintent);
        }
        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(1f, 1f);
            }
            // The player is reset before each new source and prepared asynchronously; the prepared
            // listener set in onCreate handles what follows.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileUrl);
            mediaPlayer.prepareAsync();
            // playMode picks which control shows the loading state. Mode 1 swaps the play icon for
            // the progress bar, and mode 2 relabels the converted-play button to stop.
            if (playMode == 1) {
                isPlayingPreview = true;
                imgPlay.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (playMode == 2) {
                isSpeakerPlaying = true;
                tvPlay.setText("停止");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both playing flags whatever the mode, then restores the UI only for the current
     * playMode. It is called from onStop, from the click handler and before switching modes.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            isPlayingPreview = false;
            isSpeakerPlaying = false;
            // The player is stopped and then reset, which returns it to the idle state that
            // setDataSource in playAudio needs.
            mediaPlayer.stop();    //停止播放
            mediaPlayer.reset();
            if (playMode == 1) {
                imgPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                imgPlay.setImageResource(R.drawable.icon_white_play);
            } else if (playMode == 2) {
                tvPlay.setText("变音并播放");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with result code 1001 and non-null data updates the fields. A missing
        // extra becomes null, which refreshViews treats as empty.
        if (null != data) {
            if (requestCode == 1000) {
                // 选中配音
                if (resultCode == 1001) {
                    musicTitle = data.getStringExtra("musicTitle");
                    musicPath = data.getStringExtra("musicPath");
                    headUrl = data.getStringExtra("headUrl");
                    speakerName = data.getStringExtra("speakerName");
                    bgMusicName = data.getStringExtra("bgMusicName");
                    resultSource = data.getStringExtra("resultSource");
                    refreshViews();
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback stops whenever the activity leaves the screen, and both controls return to
        // idle.
        stopPlayback();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing queued messages keeps a late upload result from starting a change request after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Only the most recent subscription is held, so only that one is disposed here.
        if (null != requestDisposable && !requestDisposable.isDisposed()) {
            DisposableHelper.dispose(requestDisposable);
        }
    }

    /**
     * The weak reference keeps queued messages from holding the activity alive; messages that
     * arrive after it is collected are ignored.
     */
    public static final class ActivityHandler extends Handler {
        public WeakReference<AudioChangeActivity> activityRef;

        public ActivityHandler(AudioChangeActivity addConfigActivity) {
            activityRef = new WeakReference<>(addConfigActivity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            AudioChangeActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    // what 500 carries an UploadMp3Response whose mp3url becomes the input of
                    // requestVoiceChange; what 300 only shows a failure toast.
                    case 500:
                        UploadMp3Response uploadMp3Response = (UploadMp3Response) msg.obj;
                        String fileUrl = uploadMp3Response.getModel().getMp3url();
                        activity.requestVoiceChange(fileUrl);
                        break;
                    case 300:
                        activity.showToast("音频操作失败了，请稍后再试！");
                }
            }
        }
    }


}
