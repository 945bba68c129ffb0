/*
 * Shows one saved voice work. It plays the work's audio through a bound MediaService, lets the
 * user rename, delete or re-edit it, and exports it as MP3, MP4, MP4 with subtitles or SRT, or
 * copies its link. onCreate fills the fields from Intent extras, and playback events from the
 * service binder update the play button and seek bar. A static Handler takes progress messages
 * ("what" 100) and title messages ("what" 200). Export runs from a click through expiry and
 * storage-permission checks, the format picker and a VIP-or-pay check to exportSelected, which
 * calls syncExportState before acting. Each network call stores its observer in loadSubscription,
 * and onDestroy disposes the latest one.
 */
package com.android.yz.pyy.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.event.EditWorksBean;
import com.android.yz.pyy.bean.event.WorksMakeEvent;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.InputDialog;
import com.android.yz.pyy.dialog.OpenVipNewDialog;
import com.android.yz.pyy.dialog.PayDialogFragment;
import com.android.yz.pyy.dialog.RemindDialog;
import com.android.yz.pyy.service.MediaService;
import com.umeng.analytics.MobclickAgent;

import app.callback.ResponseRouter;
import codec2.MiscUtils;
import app.ui.dialog.CommonDialog;
import ffmpeg.FFmpegRunner;
import app.callback2.CallbackDispatcher;
import app.callback2.ConvertMp3Task;
import app.callback2.DialogCancelListener3;
import app.callback2.DownloadResultCallback;
import app.callback2.ExportDialogListener;
import app.callback2.PlaybackSeekListener;
import app.callback2.ResultCallback2;
import app.callback2.VoiceDetailErrorHandler;
import app.callback2.VoiceDetailResultHandler;
import app.callback2.VoiceDetailVipListener;
import app.callback2.WorksMakeCallback;
import app.network.ApiClient;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;
import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import app.util2.TextCheckUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;

/**
 * 作品详情
 */
public class VoiceDetailActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_CODE3 = 0;

    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.seekbar_progress)
    public SeekBar seekbarProgress;
    @BindView(R.id.ll_make)
    public LinearLayout llMake;
    @BindView(R.id.ll_looping_play)
    public LinearLayout llLoopingPlay;
    @BindView(R.id.layout_export_mp3)
    public LinearLayout layoutExportMp3;
    @BindView(R.id.layout_export_mp4)
    public LinearLayout layoutExportMp4;
    @BindView(R.id.layout_export_mp4_srt)
    public LinearLayout layoutExportMp4Srt;
    @BindView(R.id.layout_export_srt)
    public LinearLayout layoutExportSrt;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_work_nums)
    public TextView tvWorkNums;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.v_status)
    public View viewStatus;

    // 播放状态
    public boolean isPlaying = false;
    // 语音音量
    public double textVolume = 1.0;
    // 背景音乐音量
    public double bgVolume = 0.6;
    // 语音延迟
    public int textDelayTime = 5;
    // 背景音乐延迟
    public int bgDelayTime = 5;
    // 作品标题
    public String workTitle;
    // 分享链接
    public String shareUrl;

    public String headUrl;
    public String spareText1;
    public String spareText2;
    public String payMoney;
    public String spareText3;
    public String spareText4;
    public int spareNumber = 0;

    public String workName;
    // 导出操作类型：0 微信，1 QQ，2 本地，4 复制链接
    public int pendingExportType = -1;
    // 已解锁
    public boolean isUnlocked = false;
    // 当前作品操作（重命名或删除）
    public String pendingOp = "";
    public String bgMusicName;
    public String bgMusicUrl;
    public String worksId;
    public String musicPath;
    public String speechRate;
    public String intonation;
    public String content;
    public String sourcePage;
    public String extType;
    public String speakerCode;
    public long audioDuration;
    // 超过该字数的作品，非会员播放过半时提示开通会员
    public int maxTextLength = 100;
    // 页面是否处于活动状态
    public boolean activityActive;
    // 导出格式
    public String exportFormat = "MP3";

    /**
     * Holds the activity only through a weak reference, so queued messages don't keep a destroyed
     * page reachable; onDestroy also clears its queue.
     */
    public ActivityHandler handler = new ActivityHandler(this);

    /**
     * handle事件.
     */
    public static final class ActivityHandler extends Handler {
        /**
         * Cleared once the activity is collected; handleMessage then drops the message without
         * touching any view.
         */
        public WeakReference activityRef;

        public ActivityHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            VoiceDetailActivity activity = (VoiceDetailActivity) activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // Reads the live position from the service binder and mirrors it on the seek
                    // bar, whose maximum onPrepared set to the same binder's duration.
                    int position = activity.playbackBinder.getCurrentPosition();
                    activity.seekbarProgress.setProgress(position);
                    // Users without VIP or SVIP are stopped half way through a script longer than
                    // maxTextLength characters, unless ext type is "2". Example: a 150-character
                    // script, maxTextLength 100 and duration 60000 give a limit of 30000, so
                    // position 30001 shows the open-VIP dialog and pauses playback. The empty
                    // check comes before length() so a null script never reaches it.
                    if (!AppUtils2.isVipValid()
                            && !AppUtils2.isSvipValid()
                            && !MiscUtils.isEmptyOrNull(activity.content)
                            && !"2".equals(activity.extType)
                            && activity.content.length() > activity.maxTextLength
                            && position > (activity.playbackBinder.getDuration() / 2)) {
                        OpenVipNewDialog dialog = new OpenVipNewDialog(activity);
                        dialog.setCancelable(true);
                        dialog.setOnClickBottomListener(new VoiceDetailVipListener(activity, dialog));
                        dialog.show();
                        if (activity.playbackBinder != null) activity.playbackBinder.pause();
                    }
                    // The elapsed-time label is updated on every progress message, including the
                    // one that raised the prompt.
                    String currentTime = AppUtils2.formatMmSs(position);
                    activity.tvStartTime.setText(currentTime);
                    break;
                case 200:
                    // The new title arrives as msg.obj; storing it in workTitle means later
                    // playback, file names and exports use the renamed title.
                    activity.workTitle = (String) msg.obj;
                    activity.title.setText(activity.workTitle);
                    break;
            }
        }
    }

    /**
     * 播放服务连接
     */
    public ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 获得后台服务，进行Activity和Service的通信
            playbackBinder = (MediaService.PlaybackBinder) service;
            // Each playback event from the service switches the page between idle, loading and
            // playing views and keeps isPlaying in step with them.
            playbackBinder.setCallback(new MediaService.PlaybackCallback() {
                @Override
                public void onCompletion() {
                    // Completion and stop both return the page to idle: play icon shown, spinner
                    // hidden, seek bar and start-time label reset to zero.
                    isPlaying = false;
                    imgPlay.setImageResource(R.drawable.detail_play);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    seekbarProgress.setProgress(0);
                    tvStartTime.setText(R.string.default_time);
                }

                @Override
                public void onStop() {
                    isPlaying = false;
                    imgPlay.setImageResource(R.drawable.detail_play);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    seekbarProgress.setProgress(0);
                    tvStartTime.setText(R.string.default_time);
                }

                @Override
                public void onClose() {
                    // On close the binder is stopped, and the page finishes only if onDestroy has
                    // not yet cleared activityActive.
                    playbackBinder.stop();
                    if (activityActive) finish();
                }

                @Override
                public void onPreparing() {
                    // isPlaying turns true while still preparing, so another tap on the button or
                    // spinner pauses instead of starting a second play.
                    isPlaying = true;
                    imgPlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPrepared() {
                    isPlaying = true;
                    // The duration sets both the seek bar range and the end-time label, so
                    // progress values and the bar share one scale.
                    int duration = playbackBinder.getDuration();
                    seekbarProgress.setMax(duration);
                    tvEndTime.setText(AppUtils2.formatMmSs(duration));
                    // 开启播放进度线程
                    Thread seekThread = new Thread(new ProgressUpdater(VoiceDetailActivity.this));
                    // The executor is rebuilt when it is missing or shut down, which onDestroy
                    // causes with shutdownNow and null.
                    if (executor == null || executor.isShutdown()) {
                        executor = Executors.newSingleThreadExecutor();
                    }
                    executor.execute(seekThread);
                    imgPlay.setImageResource(R.drawable.detail_playing);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPause() {
                    // Pause keeps the seek bar position, unlike stop and completion, so resuming
                    // continues from where it stopped.
                    isPlaying = false;
                    imgPlay.setImageResource(R.drawable.detail_play);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {

        }
    };
    /**
     * Target file of the FFmpeg MP4 build: it lies in the cache dir for MP4SRT and in the video
     * dir otherwise.
     */
    public String mp4OutputPath;
    /**
     * These fields are snapshots written by syncExportState from pendingExportType, exportFormat,
     * the title and mp4OutputPath, for the export callbacks to read.
     */
    public int pollCount, exportType, shareChannel, shareTarget;
    public String subtitleName, subtitlePath, audioName, shareFilePath, workId, sourceName, worksTitle, format, fileName, outputPath, outputName, exportMode, videoPath, mp4Name, baseName, srtName;
    public LambdaObserver downloadDisposable;
    /**
     * Tab the format picker opens on: 0 MP3, 1 MP4, 2 MP4 with subtitles, 3 SRT, set by the
     * matching export buttons.
     */
    public int exportFormatIndex = 0;
    /**
     * Holds only the latest request's observer; each new call overwrites it, and onDestroy
     * disposes whichever one is stored last.
     */
    public LambdaObserver loadSubscription;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_detail);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        // The threshold for the half-way member prompt comes from preferences and defaults to
        // "100"; a stored value that is not a whole number makes parseInt throw.
        maxTextLength = Integer.parseInt(SpUtils.getString(BaseApplication.appContext, "featureNumber", "100"));
        // onClose reads this flag to avoid calling finish after onDestroy has run.
        activityActive = true;
        Intent intent = getIntent();
        // Lets a long script scroll inside its text view.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (intent != null) {
            //数据传入
            workTitle = intent.getStringExtra("title");
            headUrl = intent.getStringExtra("headUrl");
            workName = intent.getStringExtra("name");
            intent.getStringExtra("musicLrc");
            musicPath = intent.getStringExtra("musicPath");
            content = intent.getStringExtra("content");
            speakerCode = intent.getStringExtra("speakerCode");
            speechRate = intent.getStringExtra("speechRate");
            intonation = intent.getStringExtra("intonation");
            bgMusicName = intent.getStringExtra("bgMusicName");
            bgMusicUrl = intent.getStringExtra("bgMusicUrl");
            // Missing mix extras fall back to the same defaults as the field initializers: voice
            // 1.0, music 0.6, both delays 5.
            textVolume = intent.getDoubleExtra("textVolume", 1.0);
            bgVolume = intent.getDoubleExtra("bgVolume", 0.6);
            textDelayTime = intent.getIntExtra("textDelayTime", 5);
            bgDelayTime = intent.getIntExtra("bgDelayTime", 5);
            shareUrl = intent.getStringExtra("shareUrl");
            payMoney = intent.getStringExtra("payMoney");
            intent.getStringExtra("showText");
            String crgstatus = intent.getStringExtra("crgstatus");
            worksId = intent.getStringExtra("wkid");
            sourcePage = intent.getStringExtra("sourcePage");
            extType = intent.getStringExtra("exttype");
            audioDuration = intent.getLongExtra("audioutime", 0);
            // Only the exact string "1" marks the work as already paid, which opens looping
            // without the pay dialog.
            if ("1".equals(crgstatus)) isUnlocked = true;
            title.setText(workTitle);
            android.support.v4.media.a_2.g(com.bumptech.glide.Glide.with(this)
                    .load(headUrl)
                    .centerCrop()
                    .placeholder(R.drawable.unlogin_head).error(R.drawable.unlogin_head).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).into(imgHead);
            tvName.setText(workName);
            tvContent.setText(content);
            // Shows the character count, e.g. a 12-character script gives "12字".
            if (MiscUtils.isNotEmptyNonNull(content)) tvWorkNums.setText(content.length() + "字");
        }
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("sourcePage", sourcePage);
        // Reports page entry with the caller's sourcePage; this also runs when the intent is null,
        // and sourcePage is then null.
        MobclickAgent.onEventObject(FFmpegRunner.context, "entry_works_detail_page", eventMap);

        initView();
        //开启后台音乐服务
        Intent bindIntent = new Intent(this, MediaService.class);
        // Binding delivers the PlaybackBinder to mServiceConnection, and until then playbackBinder
        // is null. startService keeps the service started after this page unbinds in onDestroy.
        bindService(bindIntent, mServiceConnection, BIND_AUTO_CREATE);
        // 开始服务
        startService(bindIntent);
        //拖动条拖动事件
        seekbarProgress.setOnSeekBarChangeListener(new PlaybackSeekListener(this));
    }

    /**
     * 页面操作分发.
     */
    @OnClick({R.id.img_play, R.id.ll_make, R.id.ll_looping_play, R.id.layout_export_mp3, R.id.layout_export_mp4, R.id.layout_export_mp4_srt, R.id.layout_export_srt, R.id.ll_back, R.id.progressBar, R.id.ll_delete, R.id.title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title:
                InputDialog renameDialog = new InputDialog(VoiceDetailActivity.this);
                renameDialog.title = "备注";
                renameDialog.hint = "添加30字以内标题";
                if (!TextUtils.isEmpty(workTitle))
                    renameDialog.text = workTitle;
                renameDialog.setOnClickBottomListener(new InputDialog.OnClickBottomListener() {
                    @Override
                    public void onConfirm() {
                        // pendingOp is set before validation, so it already reads "rename" even
                        // when the input is rejected.
                        pendingOp = "rename";
                        String titleName = renameDialog.text;
                        if (TextUtils.isEmpty(titleName)) {
                            showToast("请输入标题名称");
                            return;
                        }
                        // Titles of 1 to 30 characters pass; a 31-character title shows a toast
                        // and leaves the dialog open for editing.
                        if (titleName.length() > 30) {
                            showToast("请添加30字以内的标题");
                            return;
                        }
                        renameDialog.dismiss();
                        // An empty worksType marks this call as a rename, while the delete path
                        // sends an empty title and "0".
                        updateWork(VoiceDetailActivity.this, worksId, titleName, "");
                    }

                    @Override
                    public void onCancel() {
                        renameDialog.dismiss();
                    }
                });
                renameDialog.show();
                break;
            case R.id.ll_back:
                // Posts WorksMakeEvent(true) for subscribers elsewhere before closing the page.
                EventBus.getDefault().post(new WorksMakeEvent(true));
                finish();
                break;
            case R.id.ll_make:
                // Pauses playback and posts a sticky EditWorksBean with an empty last argument, so
                // a subscriber that registers after this post still receives the settings.
                // showRenewDialog posts the same bean with worksId instead.
                playbackBinder.pause();
                EditWorksBean editWorksBean = new EditWorksBean(content, headUrl, workName, speakerCode,
                        speechRate, intonation, bgMusicName, bgMusicUrl, textVolume, bgVolume, textDelayTime, bgDelayTime, "");
                EventBus.getDefault().postSticky(editWorksBean);
                finish();
                break;
            case R.id.img_play:
            case R.id.progressBar:
                // An expired work can't play, and the user is offered re-synthesis instead; the
                // same check guards every export and looping.
                if (TextCheckUtils.isExpired(audioDuration)) {
                    // 检测音频是否过期
                    showRenewDialog();
                    return;
                }
                // The toggle goes by isPlaying, which is already true while preparing. Each fresh
                // play turns looping off.
                if (this.isPlaying) {
                    playbackBinder.pause();
                } else {
                    playbackBinder.play(musicPath, workTitle, workName, headUrl);
                    playbackBinder.setLooping(false);
                }
                break;
            case R.id.layout_export_mp3:
                // 检测音频是否过期
                if (TextCheckUtils.isExpired(audioDuration)) {
                    showRenewDialog();
                    return;
                }
                // Without storage permission the click only requests it, and the format picker
                // does not open.
                if (!AppUtils2.hasStoragePermission(activity)) { // 检查存储权限
                    requestStoragePermission();
                    return;
                }
                // Index 0 opens the format picker on MP3.
                exportFormatIndex = 0;
                showExportFormat();
                break;
            case R.id.layout_export_mp4:
                // 检测音频是否过期
                if (TextCheckUtils.isExpired(audioDuration)) {
                    showRenewDialog();
                    return;
                }
                // 检查存储权限
                if (!AppUtils2.hasStoragePermission(activity)) {
                    requestStoragePermission();
                    return;
                }
                exportFormatIndex = 1;
                showExportFormat();
                break;
            case R.id.layout_export_mp4_srt:
                // 检测音频是否过期
                if (TextCheckUtils.isExpired(audioDuration)) {
                    showRenewDialog();
                    return;
                }
                // 检查存储权限
                if (!AppUtils2.hasStoragePermission(activity)) {
                    requestStoragePermission();
                    return;
                }
                exportFormatIndex = 2;
                showExportFormat();
                break;
            case R.id.layout_export_srt:
                // 检测音频是否过期
                if (TextCheckUtils.isExpired(audioDuration)) {
                    showRenewDialog();
                    return;
                }
                // 检查存储权限
                if (!AppUtils2.hasStoragePermission(activity)) {
                    requestStoragePermission();
                    return;
                }
                exportFormatIndex = 3;
                showExportFormat();
                break;
            case R.id.ll_looping_play:
                if (TextCheckUtils.isExpired(audioDuration)) {
                    showRenewDialog();
                    return;
                }
                // Looping is free when the work is paid, its price is "0", the user holds VIP,
                // SVIP or the at-will flag, or ext type is "2". Otherwise a notice leads to the
                // pay dialog with action "looping".
                if (isUnlocked || "0".equals(payMoney)
                        || AppUtils2.isVipValid()
                        || AppUtils2.isAtWill()
                        || AppUtils2.isSvipValid()
                        || "2".equals(extType)) {
                    if (!isPlaying) {
                        playbackBinder.play(musicPath, workTitle, workName, headUrl);
                    }
                    // Looping is switched on whether playback has just started or was already
                    // running.
                    playbackBinder.setLooping(true);
                    showToast("已开启循环播放");
                    //用户点击开启循环播放
                    FFmpegRunner.logPlayback(content, speakerCode, bgMusicName);
                } else {
                    CommonDialog commonDialog = new CommonDialog(activity);
                    commonDialog.title = "提示";
                    commonDialog.content = "该作品未付费，支付后可循环播放和导出使用。";
                    commonDialog.cancelText = "取消";
                    commonDialog.sureText = "去开通";
                    commonDialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
                        @Override
                        public void onSure() {
                            // 弹出收费框
                            showPayDialog("looping");
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    commonDialog.show();
                }
                break;

            case R.id.ll_delete:
                RemindDialog deleteDialog = new RemindDialog(VoiceDetailActivity.this);
                deleteDialog.title = "删除";
                deleteDialog.message = "确定删除所选作品？";
                deleteDialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
                    @Override
                    public void onSureClick() {
                        // Delete reuses updateWork with an empty title and worksType "0";
                        // pendingOp records which operation is in flight.
                        pendingOp = "delete";
                        deleteDialog.dismiss();
                        updateWork(VoiceDetailActivity.this, worksId, "", "0");
                    }

                    @Override
                    public void onCancelClick() {
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.show();
                break;
        }
    }

    /**
     * Assigned in onServiceConnected; every click path that uses it relies on the service having
     * connected first.
     */
    public MediaService.PlaybackBinder playbackBinder;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops queued progress and title messages so none reach a finishing page.
        handler.removeCallbacksAndMessages(null);
        if (executor != null) {
            // shutdownNow interrupts the progress runnable, and onPrepared builds a new executor
            // if playback prepares again.
            executor.shutdownNow();
            executor = null;
        }
        // Only the most recent request is disposed, because each call replaces loadSubscription.
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            DisposableHelper.dispose(loadSubscription);
        }
        // Tells the service no activity is attached before unbinding; the service stays started
        // through startService.
        if (playbackBinder != null) playbackBinder.setActivityBound(false);
        unbindService(mServiceConnection);
        // Cleared last, so a late onClose from the service won't call finish again.
        activityActive = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * 播放进度线程池
     */
    public ExecutorService executor;

    /**
     * 修改或删除作品
     */
    public static void updateWork(VoiceDetailActivity activity, String worksId, String title, String worksType) {
        // When worksId is empty, the request is not sent and a toast is shown instead.
        if (TextUtils.isEmpty(worksId) && TextUtils.isEmpty("")) {
            AppUtils2.showToast("暂时无法操作本条数据");
            return;
        }
        // One request carries both rename and delete, told apart only by the title and worksType
        // arguments.
        Observable observable = ApiClient.getInstance().deleteWork(worksId, title, worksType, "");
        // The success handler receives the new title. Storing the observer on the activity lets
        // onDestroy dispose it.
        LambdaObserver subscription = new LambdaObserver<>(new AuditionTxtZeroClickHandler(activity, title), new WorksMakeCallback(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        activity.loadSubscription = subscription;
    }

    /**
     * 非会员先弹出收费框，否则直接导出
     */
    public static void checkVipAndExport(VoiceDetailActivity activity) {
        // Users with VIP, SVIP or the at-will flag export at once. Everyone else sees the pay
        // dialog with action "export", and a successful payment then runs exportSelected.
        if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid() && !AppUtils2.isAtWill()) {
            activity.showPayDialog("export");
        } else {
            activity.exportSelected();
        }
    }

    /**
     * 用封面图和音频合成MP4
     */
    public final void exportMp4(String audioPath, String coverSource) {
        // The cache dir is created on demand to hold the cover PNG and, for MP4SRT, the video
        // itself.
        String cacheDir = FileUtils2.cacheDir;
        if (!FileUtils2.exists(cacheDir)) {
            FileUtils2.createDirectory(cacheDir);
        }
        // Audio length is rounded up to whole seconds so the video covers all of it: 61234 becomes
        // 61.234, which rounds to 62.
        int seconds = (int) Math.ceil(AppUtils2.getDuration(audioPath) / 1000.0);
        String fileName = toFileName(workTitle);
        // MP4SRT keeps the video in the cache dir and says "generating"; plain MP4 writes to the
        // video dir and says "exporting".
        if ("MP4SRT".equals(exportFormat)) {
            mp4OutputPath = cacheDir + "/" + fileName + ".mp4";
        } else {
            mp4OutputPath = FileUtils2.videoDir + "/" + fileName + ".mp4";
        }
        String coverPath = cacheDir + "/" + fileName + ".png";
        // If the cover image can't be made, FFmpeg never runs and a failure toast is shown.
        if (FileUtils.createCoverImage(coverPath, coverSource)) {
            CustomProgressDialog dialog = new CustomProgressDialog(activity);
            if ("MP4SRT".equals(exportFormat)) {
                dialog.message = "MP4生成中...";
            } else {
                dialog.message = "MP4导出中...";
            }
            dialog.show();
            // -y overwrites a file with the same name, -loop 1 repeats the single image, yuv420p
            // gives a common pixel format, and -t cuts the video at the rounded audio length.
            // Paths are inserted without quotes, and toFileName has already turned spaces in the
            // title into underscores.
            FFmpegRunner.execute(String.format(" -y -f image2 -loop 1 -i %s -i %s -pix_fmt yuv420p -t %s %s", coverPath, audioPath,
                    seconds, mp4OutputPath), new Mp4ExportCallback(this) {
                @Override
                public void apply(FFmpegSession result) {
                    // ffmpeg-kit reports completion off the UI thread, so the result is handed
                    // back through runOnUiThread together with the progress dialog.
                    runOnUiThread(new ConvertMp3Task(this, dialog, result, 7, null));
                }
            }, log -> {
            }, statistics -> {
            });
            dialog.setOnCancelListener(DialogCancelListener3.INSTANCE);
        } else {
            showToast("导出失败，请稍后再试");
        }
    }

    /**
     * 作品标题转为文件名
     */
    private static String toFileName(String title) {
        // Each whitespace character and each of \ / : * ? " ' < > | becomes an underscore, so "My
        // day: 1/2" turns into "My_day__1_2". A null title becomes the text "null" through
        // String.valueOf.
        return String.valueOf(title).replaceAll("[\\s\\\\/:*?\"'<>|]", "_");
    }

    /**
     * 提交音频转换
     */
    public final void convertMp3(String path) {
        // Success and error go to separate handlers, and the observer replaces loadSubscription.
        Observable observable = ApiClient.getInstance().convertToMp3(path);
        LambdaObserver subscription = new LambdaObserver<>(new CallbackDispatcher(this, path, 7), new ResponseRouter(this, 10), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        loadSubscription = subscription;
    }

    /**
     * 复制链接、导出字幕或下载音频
     */
    public final void exportSelected() {
        // Takes the snapshot first, so the callbacks see this export's type, format and file name.
        syncExportState();
        // Copy link needs no file: when no share URL was passed it uses the audio path, and it
        // returns right after the toast.
        if (pendingExportType == 4) {
            if (TextUtils.isEmpty(shareUrl))
                shareUrl = musicPath;
            if (AppUtils2.copyToClipboard(activity, shareUrl)) {
                showToast("复制链接成功");
                FFmpegRunner.logEvent("copy_link", speakerCode, bgMusicName);
            } else {
                showToast("复制链接失败");
            }
            return;
        }
        // SRT skips the download, and extractSubtitles submits the remote audio instead.
        if ("SRT".equals(exportFormat)) {
            extractSubtitles();
            return;
        }
        //创建导出目录
        String exportAudioPath = FileUtils2.audioDir;
        if (!FileUtils2.exists(exportAudioPath)) {
            FileUtils2.createDirectory(exportAudioPath);
        }
        String videoPath = FileUtils2.videoDir;
        if (!FileUtils2.exists(videoPath)) {
            FileUtils2.createDirectory(videoPath);
        }
        if (TextUtils.isEmpty(musicPath) || TextUtils.isEmpty(workTitle)) {
            showToast("音频找不到了，无法导出");
            return;
        }
        // Example: the title "Hi there" is saved as audioDir/Hi_there.mp3.
        String path = exportAudioPath + "/" + toFileName(workTitle) + ".mp3";
        CustomProgressDialog dialog = new CustomProgressDialog(activity);
        dialog.message = "下载中...";
        dialog.show();
        // The progress dialog and target path go to both the success and error handlers, along
        // with this activity.
        Observable observable = ApiClient.getInstance().verifyRequest(musicPath, path);
        LambdaObserver subscription = new LambdaObserver<>(new DownloadResultCallback(this, dialog, path, 0), new ResultCallback2(this, dialog, 4), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        loadSubscription = subscription;
    }


    /**
     * 显示导出格式
     */
    public final void showExportFormat() {
        // Opens on the tab chosen by exportFormatIndex; each listener receives the format the user
        // ended on.
        ExportFormatFragment fragment = ExportFormatFragment.newInstance(exportFormatIndex);
        fragment.setOnExportClickListener(new ExportFormatFragment.ExportFormatListener() {
            @Override
            public void onCopyLink(String exportFormat) {
                // Each choice records the export type and format before the pay check, so
                // exportSelected acts on them whether it runs now or after payment.
                pendingExportType = 4;
                VoiceDetailActivity.this.exportFormat = exportFormat;
                checkVipAndExport(VoiceDetailActivity.this);
            }

            @Override
            public void onDownloadPhone(String exportFormat) {
                pendingExportType = 2;
                VoiceDetailActivity.this.exportFormat = exportFormat;
                checkVipAndExport(VoiceDetailActivity.this);
            }

            @Override
            public void onQq(String exportFormat) {
                // QQ and WeChat shares stop with a toast when that app is not installed, leaving
                // pendingExportType unchanged.
                if (!ShareUtils.isQqInstalled(activity)) {
                    showToast("您还没有安装QQ");
                    return;
                }
                pendingExportType = 1;
                VoiceDetailActivity.this.exportFormat = exportFormat;
                checkVipAndExport(VoiceDetailActivity.this);
            }

            @Override
            public void onWechat(String exportFormat) {
                if (!ShareUtils.isWeChatInstalled(activity)) {
                    showToast("您还没有安装微信");
                    return;
                }
                pendingExportType = 0;
                VoiceDetailActivity.this.exportFormat = exportFormat;
                checkVipAndExport(VoiceDetailActivity.this);
            }
        });
        fragment.show(getSupportFragmentManager(), "ExportFormatFragment");
    }


    /**
     * 导出成功信息.
     *
     * @param str the string
     */
    /**
     * 记下本次导出的格式、分享方式与作品信息, 供导出回调使用
     */
    public final void syncExportState() {
        // Copies the pending type into three fields, the format into two, and the title and its
        // file-name form into several; srtName takes subtitleName as it stands now.
        exportType = pendingExportType;
        shareChannel = pendingExportType;
        shareTarget = pendingExportType;
        format = exportFormat;
        exportMode = exportFormat;
        workId = worksId;
        worksTitle = workTitle;
        sourceName = workTitle;
        audioName = workTitle;
        fileName = toFileName(workTitle);
        baseName = fileName;
        srtName = subtitleName;
        outputName = fileName;
        // These three take mp4OutputPath as it is at call time; in saveFile, exportMp4 assigns the
        // new path only after this has run.
        videoPath = mp4OutputPath;
        outputPath = mp4OutputPath;
        shareFilePath = mp4OutputPath;
    }

    public final void initView() {
        imgPlay.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tvStartTime.setText(AppUtils2.formatMmSs(0));
        // Ext type "2" hides the remake button; the same type also skips the member prompt and the
        // looping paywall.
        llMake.setVisibility("2".equals(extType) ? View.GONE : View.VISIBLE);
    }

    public final void exportSrt() {
        extractSubtitles();
    }

    public final void showSubtitle(String taskId) {
        // Resets the poll counter before the first status query of a new subtitle task.
        pollCount = 0;
        onPermissionGranted(taskId);
    }

    public final void onPermissionGranted(String taskId) {
        // Queries the status of the given task, and both handlers receive this activity; the
        // observer replaces loadSubscription.
        Observable observable = ApiClient.getInstance().queryAsync(taskId);
        LambdaObserver subscription = new LambdaObserver<>(new CallbackDispatcher(this, taskId, 7), new VoiceDetailErrorHandler(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        loadSubscription = subscription;
    }

    public final void saveFile(String audioPath, String name) {
        syncExportState();
        // Takes the snapshot, then builds an MP4 from the audio at audioPath with a cover made
        // from name.
        exportMp4(audioPath, name);
    }

    public final void showSavePath(String message) {
        showExportSuccess(message);
    }

    public final void saveSrtFile(String message) {
        // The shown path is built from subtitleName with an .srt extension in a fixed Download
        // subfolder.
        showExportSuccess("文件路径：存储卡/Download/0_peiyin_srt/" + subtitleName + ".srt");
    }

    public final void showExportSuccess(String str) {
        ExportSuccessDialog exportSuccessDialog = new ExportSuccessDialog(activity);
        exportSuccessDialog.message = str;
        // The success dialog shows the given text, and its button handling is passed to
        // ExportDialogListener.
        exportSuccessDialog.setOnClickBottomListener(new ExportDialogListener(exportSuccessDialog, 1));
        exportSuccessDialog.show();
    }

    /**
     * 待确认收费的操作
     */
    public String pendingAction = "export";

    /**
     * 弹出收费框
     *
     * @param action 付费后要执行的操作（looping 或 export）
     */
    public final void showPayDialog(String action) {
        // The action is stored before the price check, so onActivityResult still knows it; an
        // empty payMoney skips the dialog entirely.
        pendingAction = action;
        if (TextUtils.isEmpty(payMoney))
            return;
        PayDialogFragment fragment = PayDialogFragment.newInstance(worksId, worksId, payMoney);
        fragment.setOnPayClickListener(new PayDialogFragment.OnPayClickListener() {
            @Override
            public void onPaySuccess() {
                // Payment unlocks the work for this page, then resumes the action. Looping starts
                // playback if idle, turns looping on and logs both events; export runs
                // exportSelected with the choice already recorded.
                isUnlocked = true;
                if ("looping".equals(action)) {
                    if (!isPlaying) {
                        playbackBinder.play(musicPath, workTitle, workName, headUrl);
                    }
                    playbackBinder.setLooping(true);
                    showToast("已开启循环播放");
                    //用户点击开启循环播放
                    FFmpegRunner.logPlayback(content, speakerCode, bgMusicName);
                    FFmpegRunner.logLoopStart();
                } else {
                    exportSelected();
                }
            }

            @Override
            public void onOpenVip() {
                // Opens OpenVipActivity with request code 1000, which onActivityResult checks
                // together with result code 1001.
                Intent intent = new Intent(activity, OpenVipActivity.class);
                intent.putExtra("sourcePage", "支付弹框-开通VIP");
                intent.putExtra("currentOptType", 0);
                intent.putExtra("isSetResult", true);
                startActivityForResult(intent, 1000);
            }
        });
        fragment.show(getSupportFragmentManager(), "PayDialogFragment");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1001 for request 1000 counts as a completed purchase; any other result
        // leaves the work locked.
        if (requestCode == 1000 && resultCode == 1001) {
            isUnlocked = true;
            if ("looping".equals(pendingAction)) {
                if (!isPlaying) {
                    playbackBinder.play(musicPath, workTitle, workName, headUrl);
                }
                playbackBinder.setLooping(true);
                showToast("已开启循环播放");
                //开启循环播放
                FFmpegRunner.logPlayback(content, speakerCode, bgMusicName);
                FFmpegRunner.logLoopStart();
            } else {
                // After a VIP purchase, export resumes at the format picker rather than exporting
                // at once, so the user chooses the format and share method again.
                showExportFormat();
            }
        }
    }

    /**
     * 显示重新合成框
     */
    public final void showRenewDialog() {
        RemindDialog remindDialog = new RemindDialog(VoiceDetailActivity.this);
        remindDialog.title = "提示";
        remindDialog.message = "该作品保留时长已过期，需要重新合成进行操作";
        remindDialog.cancelText = "取消";
        remindDialog.sureText = "重新合成";
        remindDialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
            @Override
            public void onSureClick() {
                // Pauses playback and posts a sticky bean that carries worksId, unlike the remake
                // button, then closes the page.
                playbackBinder.pause();
                //重新合成
                EditWorksBean editWorksBean = new EditWorksBean(content, headUrl, workName, speakerCode,
                        speechRate, intonation, bgMusicName, bgMusicUrl, textVolume, bgVolume, textDelayTime,
                        bgDelayTime, worksId);
                EventBus.getDefault().postSticky(editWorksBean);
                finish();
            }

            @Override
            public void onCancelClick() {
                remindDialog.dismiss();

            }
        });
        remindDialog.show();
    }

    /**
     * 提取字幕
     */
    public final void extractSubtitles() {
        // Takes the snapshot, shows a loading view and submits the work's audio path; the observer
        // replaces loadSubscription.
        syncExportState();
        showLoading("提取字幕中...");
        Observable observable = ApiClient.getInstance().submitSourceAudio(musicPath);
        LambdaObserver subscription = new LambdaObserver<>(new VoiceDetailResultHandler(this, 0), new VoiceDetailErrorHandler(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        loadSubscription = subscription;
    }

    /**
     * Holds the activity for subclasses. exportMp4 supplies apply, which ffmpeg-kit calls once the
     * session ends.
     */
    public abstract static class Mp4ExportCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
        public final VoiceDetailActivity outer;

        public Mp4ExportCallback(VoiceDetailActivity outer) {
            this.outer = outer;
        }
    }
}
