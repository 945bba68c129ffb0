/*
 * Screen that lets the user pick an audio clip, preview it with a MediaPlayer and export subtitles
 * for it. A clip chosen in the picker screen comes back through onActivityResult, which fills the
 * text fields and redraws the panel through updateAudioInfo. An export tap runs several checks
 * first: duration and size for local files, storage permission, then membership. After that it
 * either uploads the local file or hands a remote URL straight to extractSubtitle, which submits
 * the audio and, once a request id arrives, starts a further observable keyed by that id.
 * querySubtitleResult queries a request id and downloadSrtFile writes a result URL into the export
 * directory. The three LambdaObserver fields keep the live requests, so onDestroy can dispose them
 * and release the player.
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

import audio.AudioUtils;

import app.callback2.AudioSrtExportCallback;
import app.callback2.AudioSrtPreparedListener;
import app.callback2.ExportSuccessDismissListener;
import app.callback2.SrtCompletionListener;
import app.callback2.SrtErrorCallback;
import app.callback2.SrtExportErrorCallback;
import app.callback2.SrtPollCallback;
import app.callback2.VipDialogListener3;

import app.network.ApiClient;
import app.network.ApiClient2;

import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.ServiceUtils;
import app.util2.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.UploadMp3Response;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.OpenSvipDialog;
import com.android.yz.pyy.service.MediaService;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class AudioSrtActivity extends BaseActivity {



    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.img_add_audio)
    public ImageView imgAddAudio;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R.id.relative_head)
    public RelativeLayout relativeHead;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.tv_bg_music_name)
    public TextView tvBgMusicName;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.relative_info)
    public RelativeLayout relativeInfo;
    @BindView(R.id.tv_export)
    public TextView tvExport;

    public String musicTitle;
    public String musicPath;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;
    /**
     * Compared with the local-music label to choose between the checks-plus-upload path and the
     * direct URL path.
     */
    public String resultSource = "";
    /**
     * Rebuilt on each export as a prefix, the formatted time of day, "-" and the clip title;
     * exportFilePath appends it to the export directory with a ".srt" suffix.
     */
    public String exportFileName;
    public String fallbackName;
    public String exportFilePath;
    public MediaPlayer mediaPlayer;
    /**
     * Becomes true as soon as prepareAsync is requested, not when sound starts, and decides
     * whether a play tap starts or stops the preview.
     */
    public boolean isPlaying = false;
    /**
     * Reset to 0 on every export tap and raised once per successful submit in extractSubtitle,
     * which refuses to continue once it has reached 20.
     */
    public int extractRetryCount = 0; // 提取字幕重试次数

    public final static int DEFAULT_CODE3 = 0;
    /**
     * Each of these holds the observer of its latest request; a new request overwrites the
     * reference, and onDestroy disposes whatever is still active.
     */
    public LambdaObserver saveSubscription;
    public LambdaObserver exportSubscription;
    public LambdaObserver extractSubscription;
    public MessageHandler messageHandler = new MessageHandler(this);

    /**
     * Keeps only a weak reference, so queued messages do not keep a finished activity alive; a
     * message that arrives after the activity is collected is dropped.
     */
    public static final class MessageHandler extends Handler {
        public WeakReference<AudioSrtActivity> activityRef;

        public MessageHandler(AudioSrtActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AudioSrtActivity activity = this.activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 300:
                        activity.showToast("音频操作失败了，请稍后再试！");
                        break;
                    // msg.obj must be an UploadMp3Response or the cast fails; its mp3 URL goes to
                    // extractSubtitle, so uploaded local files rejoin the same path as remote
                    // audio.
                    case 500: // 音频上传成功，开始提取字幕
                        UploadMp3Response response = (UploadMp3Response) msg.obj;
                        activity.extractSubtitle(response.getModel().getMp3url());
                        break;
                }
            }
        }
    }

    /**
     * content is assigned before show() so the dialog has its text when displayed; the
     * bottom-button listener is given the dialog itself.
     */
    public static void showExportSuccessDialog(AudioSrtActivity activity, String content) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(activity);
        dialog.content = content;
        dialog.setOnClickBottomListener(new ExportSuccessDismissListener(dialog));
        dialog.show();
    }

    /**
     * Static pass-throughs that take the activity explicitly, so callback objects holding only the
     * activity can call them.
     */
    public static void showExportSuccess(AudioSrtActivity activity, String content) {
        showExportSuccessDialog(activity, content);
    }

    public static void saveSubtitle(AudioSrtActivity activity, String url) {
        downloadSrtFile(activity, url);
    }

    // 查询字幕提取结果
    public static void querySubtitleResult(AudioSrtActivity activity, String requestId) {
        // SrtPollCallback receives the same request id, so its success handler can act on that id
        // again; the new observer replaces exportSubscription.
        Observable observable = ApiClient.getInstance().queryAsync(requestId);
        SrtPollCallback successCallback = new SrtPollCallback(activity, requestId);
        SrtErrorCallback errorCallback = new SrtErrorCallback(activity);
        LambdaObserver observer = new LambdaObserver<>(successCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        activity.exportSubscription = observer;
    }

    // 下载字幕文件到导出目录
    public static void downloadSrtFile(AudioSrtActivity activity, String url) {
        // The export directory is created on demand, before the target path inside it is used.
        String dir = FileUtils2.exportDir;
        if (!FileUtils2.isFileExists(dir)) {
            FileUtils2.createDir(dir);
        }
        // The URL and exportFileName must both be non-empty; otherwise a toast is shown and the
        // progress dialog is dismissed, so the screen does not stay blocked. The download target
        // is exportFilePath.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(activity.exportFileName)) {
            Observable observable = ApiClient.getInstance().verifyRequest(url, activity.exportFilePath);
            AudioSrtExportCallback successCallback = new AudioSrtExportCallback(activity);
            SrtExportErrorCallback errorCallback = new SrtExportErrorCallback(activity);
            LambdaObserver observer = new LambdaObserver<>(successCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(observer);
            activity.saveSubscription = observer;
        } else {
            activity.showToast("音频链接丢失，无法导出");
            activity.dismissProgressDialog();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result can deliver null data; returning early keeps the
        // previously chosen clip.
        if (null == data) {
            return;
        }
        // Only request code 1000 from the picker together with result code 1001 is accepted; any
        // other pair leaves the fields untouched.
        if (requestCode == 1000 && resultCode == 1001) {
            musicTitle = data.getStringExtra("musicTitle");
            musicPath = data.getStringExtra("musicPath");
            headUrl = data.getStringExtra("headUrl");
            speakerName = data.getStringExtra("speakerName");
            bgMusicName = data.getStringExtra("bgMusicName");
            resultSource = data.getStringExtra("resultSource");
            updateAudioInfo();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_srt);
        ButterKnife.bind(this);

        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("音频提取字幕");
        tvRightBtn.setVisibility(View.INVISIBLE);
        // All clip fields are still null here, so the placeholders and the add-audio button are
        // shown.
        updateAudioInfo();

        //初始化Dialog
        getProgressDialog().setCancelable(false);

        //初始化MediaPlayer
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setOnPreparedListener(new AudioSrtPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new SrtCompletionListener(this));
    }

    /**
     * Each label falls back to placeholder text when its value is null or empty, and musicPath
     * alone decides between the info panel and the add button. For example, a result with a path
     * but no background music shows the panel with the no-background-music text.
     */
    public final void updateAudioInfo() {
        if (!TextUtils.isEmpty(musicTitle)) {
            tvTitle.setText(musicTitle);
        } else {
            tvTitle.setText("暂无名称");
        }
        // The same drawable is used while the head image loads and when loading fails.
        android.support.v4.media.a_2.g(com.bumptech.glide.Glide.with(this).load(headUrl).centerCrop()
                .placeholder(R.drawable.unlogin_head).error(R.drawable.unlogin_head)).into(imgHead);

        if (!TextUtils.isEmpty(speakerName)) {
            tvName.setText(speakerName);
        } else {
            tvName.setText("暂无名称");
        }
        if (!TextUtils.isEmpty(bgMusicName)) {
            tvBgMusicName.setText(bgMusicName);
        } else {
            tvBgMusicName.setText("暂无背景音乐");
        }
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The add and change buttons open the same picker, and both check storage permission first.
     */
    @OnClick({R.id.ll_back, R.id.img_add_audio, R.id.ll_play,
            R.id.tv_change_audio, R.id.tv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_add_audio:
            case R.id.tv_change_audio: // 选择音频
                // After the permission dialog the method returns without opening the picker, so
                // the user has to tap again.
                if (!AppUtils2.hasStoragePermission(this)) {
                    showStorageDialog();
                    return;
                }
                Intent intent = new Intent(this, ToolMusicActivity.class);
                // The request code 1000 must match the check in onActivityResult.
                intent.putExtra("titleStr", "提取字幕");
                intent.putExtra("source", "tqzm");
                startActivityForResult(intent, 1000);
                break;
            case R.id.ll_play: // 播放
                String path = musicPath;
                if (TextUtils.isEmpty(path)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                // The play button toggles: while isPlaying is true it stops the preview, otherwise
                // it starts preparing.
                if (isPlaying) {
                    stopPlayback();
                } else {
                     String musicPath = path;
                    // If MediaService is running, it is sent the close action before the local
                    // preview starts.
                    if (ServiceUtils.isServiceRunning(AudioSrtActivity.this, MediaService.class.getName())) {
                        Intent intent2 = new Intent(AudioSrtActivity.this, MediaService.class);
                        intent2.setAction("com.yz.studio.booknotify.CLOSE");
                        AudioSrtActivity.this.startService(intent2);
                    }
                    try { //异步准备
                        if (mediaPlayer == null) {
                            if (mediaPlayer == null) {
                                mediaPlayer = new MediaPlayer();
                            }
                            mediaPlayer.setVolume(1.0f, 1.0f);
                        }
                        // reset returns the player to the idle state, which setDataSource requires
                        // when the player has been used before.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(musicPath);
                        mediaPlayer.prepareAsync();
                        // The spinner replaces the play icon until playback moves on; stopPlayback
                        // restores the icon.
                        isPlaying = true;
                        imgPlay.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_export: // 导出字幕
                extractRetryCount = 0; // 重置重试次数
                String path1 = musicPath;
                if (TextUtils.isEmpty(path1)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                // Local files only: the duration in whole seconds must be 1 to 7200, and the size
                // 1 byte to 104857600 bytes (100 MiB). For example, 999 ms gives 0 and is rejected
                // as too short, 5400 s passes, and 7201 s is rejected.
                if (resultSource.equals("本地音乐")) {
                    File file = new File(path1);
                    int duration = AudioUtils.getDuration(file.getPath()) / 1000;
                    if (duration <= 0) {
                        showToast("音频时长过短，不能识别");
                        return;
                    }
                    if (duration > 7200) {
                        showToast("导入音频时长不能超过2小时");
                        return;
                    }
                    if (file.length() <= 0) {
                        showToast("音频过短，不能识别");
                        return;
                    }
                    if (file.length() > 100 * 1024 * 1024) {
                        showToast("导入音频不能超过100M");
                        return;
                    }
                }
                if (!AppUtils2.hasStoragePermission(this)) {
                    showStorageDialog();
                    return;
                }
                // Only a valid membership continues; otherwise the membership dialog is shown and
                // nothing is exported.
                if (AppUtils2.isSvipValid()) {
                        if (TextUtils.isEmpty(musicPath)) {
                            showToast("请添加音频后再操作");
                            return;
                        }
                        exportFileName = "字幕提取" + AppUtils2.formatTimeOfDay(System.currentTimeMillis()) + "-" + musicTitle;
                        exportFilePath = FileUtils2.exportDir + "/" + exportFileName + ".srt";
                        String musicPath1 = musicPath;
                        // Local audio is uploaded through ApiClient2 with an ExtractCallback bound
                        // to this activity; a remote URL goes straight to extractSubtitle.
                        if (resultSource.equals("本地音乐")) {
                            // 本地音频先上传，再提取字幕
                            File audioFile = new File(musicPath);
                            ApiClient2.getInstance().uploadAudio(this, audioFile, new ExtractCallback(this));
                        } else {
                            // 网络音频，直接提交到API提取字幕
                            extractSubtitle(musicPath1);
                        }
                    }
                 else {
                    OpenSvipDialog openSvipDialog = new OpenSvipDialog(this);
                    openSvipDialog.setOnClickBottomListener(new VipDialogListener3(this, openSvipDialog));
                    openSvipDialog.show();
                }
                break;
        }
    }

    /**
     * Does nothing once the player has been released and nulled. stop followed by reset leaves it
     * idle, ready for the next setDataSource.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            isPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            imgPlay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            imgPlay.setImageResource(R.drawable.icon_white_play);
        }
    }

    // 提交网络音频，获取推理ID，然后开始轮询
    public final void extractSubtitle(String audioUrl) {
        // The progress text is shown before submitting, and every failure branch below dismisses
        // it.
        showProgress("正在提取字幕,请稍后...");
        Observable<ResultV2<String>> observable = ApiClient.getInstance().submitSourceAudio(audioUrl);
       Consumer successCallback = new Consumer<ResultV2<String>>() {
            @Override
            public void accept(ResultV2<String> result) {
                // Success needs rc 0 and a non-empty model, which is taken as the request id.
                if (result.getRc() == 0 && !TextUtils.isEmpty(result.getModel())) {
                    String requestId = result.getModel();
                    // The counter starts at 0 after an export tap, so the first submit raises it
                    // to 1 and continues; when it has reached 20, the too-long message is shown
                    // instead.
                    if (extractRetryCount < 20) {
                        extractRetryCount++;
                        // 开始轮询查询状态
                        SubtitleSource subtitleSource = new SubtitleSource();
                        // The source runs on the io scheduler and its results arrive on the main
                        // thread, at a DialogCancelHelper that holds the activity and the request
                        // id.
                        Observable.create(subtitleSource).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DialogCancelHelper(AudioSrtActivity.this, requestId));
                    } else {
                        showToast("提取字幕失败,音频文件过长，请更换音频文件");
                        dismissProgressDialog();
                    }


                } else {
                    // The server's rd message is preferred, with a generic failure text as the
                    // fallback.
                    if(!TextUtils.isEmpty(result.getRd())) {
                        showToast(result.getRd());
                    } else {
                        showToast("提取字幕失败！");
                    }
                    dismissProgressDialog();
                }
            }
        };
       // Network or parsing errors end the same way: toast, then the dialog is dismissed.
       Consumer errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                e.printStackTrace();
                showToast("提取字幕失败！");
                dismissProgressDialog();
            }
        };
        LambdaObserver observer = new LambdaObserver<>(successCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        extractSubscription = observer;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing pending messages stops a queued upload result from calling extractSubtitle
        // after the activity is gone.
        messageHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            // Nulling after release makes the later stopPlayback from onStop skip the player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Each request is disposed only if it is still active.
        if (extractSubscription != null && !extractSubscription.isDisposed()) {
            DisposableHelper.dispose(extractSubscription);
        }
        if (exportSubscription != null && !exportSubscription.isDisposed()) {
            DisposableHelper.dispose(exportSubscription);
        }
        if (saveSubscription != null && !saveSubscription.isDisposed()) {
            DisposableHelper.dispose(saveSubscription);
        }
    }
    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen stops the preview and restores the play icon.
        stopPlayback();
    }
}
