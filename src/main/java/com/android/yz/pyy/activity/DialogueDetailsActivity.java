/*
 * Shows one synthesized dialogue work, plays its audio and exports it. onCreate fetches the work
 * by the id from the intent and lists it in a RecyclerView. Playback goes through the MediaService
 * binder received by serviceConnection, whose callbacks set playing and paused and update the play
 * button, spinner, seek bar and time labels. Every action button first checks
 * TextCheckUtils.isExpired(lastClickTime). Export buttons then check storage permission and open
 * the format dialog, which sets exportType and exportFormat before startExport runs. Each Rx
 * request is stored in pendingTask, and the single-thread executor is recreated whenever it is
 * null or shut down; onDestroy releases both.
 */
package com.android.yz.pyy.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.adapter.DialogueDetailsAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.MultiListBean;
import com.android.yz.pyy.bean.event.HomeWorksEvent;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.InputDialog;
import com.android.yz.pyy.service.MediaService;

import audio.AudioUtils;
import app.callback2.CacheCleanupTask;
import app.callback2.CallbackDispatcher;
import app.callback2.DialogCancelListener2;
import app.callback2.ActivityTask;
import app.callback2.DialogueDetailsCallback2;
import app.callback2.DialogueSeekListener;
import app.callback2.DismissClickListener;
import app.callback2.DispatchCallback;
import app.callback2.DownloadSynthesisCallback;
import app.callback2.MultiTaskCallback;
import app.callback2.ValueCallbackDispatcher;
import app.callback2.SubtitleErrorCallback;
import dao.TalkDaoHolder;
import app.callback.ActionDispatcher;
import app.callback.CouponTimerFinishHandler;
import app.callback.SwitchCallback;
import app.network.ApiClient;
import app.ui.dialog.CommonDialog;
import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import app.util2.TextCheckUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import org.greenrobot.eventbus.EventBus;

/**
 * 对话作品详情
 */
public class DialogueDetailsActivity extends BaseActivity {

    @BindView(R.id.viewStatus)
    public View viewStatus;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.seekbar)
    public SeekBar seekbar;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.ll_export_mp3)
    public LinearLayout llExportMp3;
    @BindView(R.id.ll_export_mp4)
    public LinearLayout llExportMp4;
    @BindView(R.id.ll_export_mp4srt)
    public LinearLayout llExportMp4srt;
    @BindView(R.id.ll_export_srt)
    public LinearLayout llExportSrt;
    @BindView(R.id.ll_looping_play)
    public LinearLayout llLoopingPlay;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_left)
    public TextView tvLeft;

    public List<MultiListBean> items = new ArrayList<>();

    public DialogueDetailsAdapter adapter;

    /**
     * Each new request overwrites this field, so onDestroy disposes only the most recent
     * subscription.
     */
    public LambdaObserver pendingTask;

    public String workName, workId, audioUrl, shareUrl;

    public String roleId, roleName;

    /**
     * Set true at the end of onCreate and false in onDestroy; the playback onClose callback
     * finishes the activity only while this is true.
     */
    public boolean finishWhenDone;

    public long lastClickTime = 0;

    public static final int DEFAULT_POSITION = 0;

    public int selectedIndex = DEFAULT_POSITION;

    /**
     * Set by the format dialog's listeners just before startExport, which treats 4 as copy-link
     * and every other value as a file export.
     */
    public int exportType = -1;  // 0: 微信 1: qq 2: 手机 4:复制链接


    /**
     * Created lazily by the tv_left click and by onPrepared when null or shut down; onDestroy
     * shuts it down and clears it.
     */
    public ExecutorService executor;

    public String coverPath, audioFilePath, mp4OutputPath, subtitlePath, srtFilePath;

    public String srtName, srtPath;

    public int pollCount;

    public LambdaObserver downloadObserver;


    /**
     * Written only by the playback callbacks; iv_play treats paused as not playing and calls play
     * again to resume.
     */
    public boolean paused = false;

    public boolean playing = false;

    public ProgressHandler handler = new ProgressHandler(this);


    /**
     * 是否从列表进入
     */
    public boolean isListEntry = true;

    /**
     * Holds the activity weakly so queued messages do not keep a destroyed screen alive; message
     * 100 copies the current playback position into the seek bar and start-time label.
     */
    public static final class ProgressHandler extends Handler {

        public WeakReference activity;

        public ProgressHandler(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the activity has been collected, get() returns null and the message is ignored.
            DialogueDetailsActivity dialogDetails = (DialogueDetailsActivity) activity.get();
            if (dialogDetails != null) {
                switch (msg.what) {
                    case 100:
                        // Needs a connected binder; the position is in the same units as the
                        // duration that onPrepared passes to setMax, so it maps directly onto the
                        // seek bar.
                        int time = dialogDetails.mediaService.getCurrentPosition();
                        dialogDetails.seekbar.setProgress(time);
                        dialogDetails.tvStartTime.setText(AppUtils2.formatMmSs(time));
                        break;
                }
            }
        }
    }

    /**
     * The extra keys wkId, wkName and isListEntry must match the ones onCreate reads back.
     */
    public static void launch(Context context, String workId, String workName, boolean isListEntry) {
        Intent intent = new Intent(context, DialogueDetailsActivity.class);
        intent.putExtra("wkId", workId);
        intent.putExtra("wkName", workName);
        intent.putExtra("isListEntry", isListEntry);
        context.startActivity(intent);
    }

    /**
     * Same as launch, with the same arguments.
     */
    public static void start(Context context, String workId, String workName, boolean isListEntry) {
        launch(context, workId, workName, isListEntry);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialogue_details);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        workId = getIntent().getStringExtra("wkId");
        workName = getIntent().getStringExtra("wkName");
        // Defaults to true when the extra is absent, so the back arrow is shown.
        isListEntry = getIntent().getBooleanExtra("isListEntry", true);

        tvTitle.setText(workName);
        // Entry from a list shows the back arrow, which only finishes. Any other entry shows
        // tv_left, which returns to the main screen.
        if (isListEntry) {
            llBack.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.GONE);
        } else {
            llBack.setVisibility(View.GONE);
            tvLeft.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        //固定高度
        recyclerView.setHasFixedSize(true);
        adapter = new DialogueDetailsAdapter();
        recyclerView.setAdapter(adapter);

        // Fetches the work by id; results go to ValueCallbackDispatcher in mode 3 and errors to
        // CouponTimerFinishHandler.
        LambdaObserver task = new LambdaObserver<>(new ValueCallbackDispatcher(this, 3), CouponTimerFinishHandler.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getWorks(workId)
                .subscribe(task);
        pendingTask = task;

        finishWhenDone = true;

        seekbar.setOnSeekBarChangeListener(new DialogueSeekListener(this));
    }

    @OnClick({R.id.ll_back, R.id.tv_title, R.id.ll_looping_play, R.id.iv_play, R.id.ll_export_srt, R.id.ll_export_mp4srt, R.id.ll_export_mp4, R.id.ll_export_mp3
            , R.id.tv_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                // Clears the talk DAO cache, runs the cache cleanup in the background, posts a
                // sticky "talkWorks" event so a subscriber registering later still receives it,
                // then opens the main screen.
                TalkDaoHolder.getInstance().clear();
                if (executor == null || executor.isShutdown()) {
                    executor = Executors.newSingleThreadExecutor();
                }
                // The executor calls the Thread's run() on its own worker; the Thread object
                // itself is never started.
                executor.execute(new Thread(new CacheCleanupTask()));
                HomeWorksEvent homeWorksEvent = new HomeWorksEvent("talkWorks");
                EventBus.getDefault().postSticky(homeWorksEvent);
                MainActivity.start2(activity);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_title:
                InputDialog inputDialog = new InputDialog(activity);
                inputDialog.title = "备注";
                inputDialog.hint = "添加30字以内标题";
                if (!TextUtils.isEmpty(workName)) {
                    inputDialog.text = workName;
                }
                inputDialog.setOnClickBottomListener(new InputDialog.OnClickBottomListener() {
                    @Override
                    public void onConfirm() {
                        // Strips the listed punctuation, spaces and newlines, so "Hi, there!"
                        // becomes "Hithere"; the empty and 30-character checks apply to this
                        // cleaned text.
                        String newTitle = inputDialog.text.replaceAll("[\n`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！¥…（）—【】‘；：”“’。， 、？\"]+", "");
                        if (TextUtils.isEmpty(newTitle)) {
                            AppUtils2.showToast("请输入标题名称，不能包含特殊字符");
                            return;
                        }
                        if (newTitle.length() > 30) {
                            AppUtils2.showToast("请添加30字以内的标题");
                            return;
                        }
                        inputDialog.dismiss();
                        String workId = DialogueDetailsActivity.this.workId;
                        // Only an empty workId stops the request here.
                        if (TextUtils.isEmpty(workId) && TextUtils.isEmpty("")) {
                            AppUtils2.showToast("暂时无法操作本条数据");
                            return;
                        }
                        // Sends the work id, the cleaned title and two empty strings through
                        // ApiClient.deleteWork; CallbackDispatcher in mode 1 receives newTitle.
                        LambdaObserver task = new LambdaObserver<>(new CallbackDispatcher(DialogueDetailsActivity.this, newTitle, 1), ActionDispatcher.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        ApiClient.getInstance().deleteWork(workId, newTitle, "", "")
                                .subscribe(task);
                        pendingTask = task;
                    }

                    @Override
                    public void onCancel() {
                        inputDialog.dismiss();
                    }
                });
                inputDialog.show();
                break;
            case R.id.ll_looping_play:
                // The expiry check comes first, so an expired work never reaches playback or the
                // membership check.
                if (TextCheckUtils.isExpired(lastClickTime)) {
                    showRegenerateDialog();
                    return;
                }
                // Looping needs VIP, SVIP or the at-will state; otherwise the VIP dialog records
                // "looping" so onActivityResult can resume it.
                if (!AppUtils2.isVipValid() && !AppUtils2.isAtWill() && !AppUtils2.isSvipValid()) {
                    showVipDialog("looping");
                } else {
                    // Starts playback only when nothing is playing, then turns looping on for the
                    // current or the new playback.
                    if (!playing) {
                        mediaService.play(audioUrl, workName, roleId, roleName);
                    }
                    mediaService.setLooping(true);
                    showToast("已开启循环播放");
                }
                break;
            case R.id.iv_play:
                if (TextCheckUtils.isExpired(lastClickTime)) {
                    //如果合成的数据超过保留时长，要求重新合成再操作
                    showRegenerateDialog();
                    return;
                }
                // Paused counts as not playing, so this branch resumes through play; only active
                // playback is paused.
                if (!playing || paused) {
                    mediaService.play(audioUrl, workName, roleId, roleName);
                    mediaService.setLooping(false);
                } else {
                    mediaService.pause();
                }
                break;
            case R.id.ll_export_mp3:
                if (TextCheckUtils.isExpired(lastClickTime)) {
                    showRegenerateDialog();
                    return;
                }
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                } else {
                    // Indices 0 to 3 map the MP3, MP4, MP4+SRT and SRT buttons to the tab the
                    // format dialog preselects.
                    exportFormatIndex = 0;
                    showExportFormatDialog();
                }
                break;
            case R.id.ll_export_mp4:
                if (TextCheckUtils.isExpired(lastClickTime)) {
                    showRegenerateDialog();
                    return;
                }
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                } else {
                    exportFormatIndex = 1;
                    showExportFormatDialog();
                }
                break;
            case R.id.ll_export_mp4srt:
                if (TextCheckUtils.isExpired(lastClickTime)) {
                    showRegenerateDialog();
                    return;
                }
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                } else {
                    exportFormatIndex = 2;
                    showExportFormatDialog();
                }
                break;
            case R.id.ll_export_srt:
                if (TextCheckUtils.isExpired(lastClickTime)) {
                    showRegenerateDialog();
                    return;
                }
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                } else {
                    exportFormatIndex = 3;
                    showExportFormatDialog();
                }
                break;
        }
    }

    /**
     * Queries the work asynchronously; MultiTaskCallback in mode 0 receives the result with workId
     * and SwitchCallback in mode 1 handles errors.
     */
    public final void fetchWork(String workId) {
        LambdaObserver task = new LambdaObserver<>(new MultiTaskCallback(this, workId, 0), new SwitchCallback(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().queryAsync(workId)
                .subscribe(task);
        pendingTask = task;
    }


    /**
     * Assigned in onServiceConnected; the playback and looping paths call it without a null check,
     * so they rely on the connection having completed.
     */
    public MediaService.PlaybackBinder mediaService;
    /**
     * On connect, stores the binder and installs one callback set that maps each playback state
     * onto the playing and paused flags and the controls.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mediaService = (MediaService.PlaybackBinder) service;
            // 设置回调监听器
            mediaService.setCallback(new MediaService.PlaybackCallback() {
                @Override
                public void onCompletion() {
                    // Completion and stop both reset the controls to idle: play icon, no spinner,
                    // seek bar at 0 and the default time text.
                    playing = false;
                    paused = false;
                    ivPlay.setImageResource(R.drawable.detail_play);

                    ivPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    seekbar.setProgress(0);
                    tvStartTime.setText(R.string.default_time);
                }

                @Override
                public void onStop() {
                    playing = false;
                    paused = false;
                    ivPlay.setImageResource(R.drawable.detail_play);

                    ivPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    seekbar.setProgress(0);
                    tvStartTime.setText(R.string.default_time);
                }

                @Override
                public void onClose() {
                    // Stops playback and closes the screen only while finishWhenDone is set, so no
                    // finish is attempted after onDestroy.
                    mediaService.stop();
                    if (finishWhenDone) {
                        finish();
                    }
                }

                @Override
                public void onPreparing() {
                    //准备中
                    playing = true;
                    paused = false;

                    ivPlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPrepared() {
                    //准备好了
                    playing = true;
                    paused = false;
                    // 播放开始后，可以获取总进度并设置到 SeekBar 上
                    int duration = mediaService.getDuration();
                    // The seek bar maximum equals the duration, so handler positions map to the
                    // bar without scaling.
                    seekbar.setMax(duration);
                    tvEndTime.setText(AppUtils2.formatMmSs(duration));

                    // ActivityTask in mode 0 runs on the shared single-thread executor, which is
                    // recreated if onDestroy or anything else shut it down.
                    Thread thread = new Thread(new ActivityTask(DialogueDetailsActivity.this, 0));
                    if (executor == null || executor.isShutdown()) {
                        executor = Executors.newSingleThreadExecutor();
                    }
                    executor.execute(thread);


                    ivPlay.setImageResource(R.drawable.detail_playing);

                    ivPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPause() {
                    //暂停
                    playing = false;
                    paused = true;
                    ivPlay.setImageResource(R.drawable.detail_play);

                    ivPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    /**
     * The format chosen in the dialog; startExport compares it with "SRT" and exportMp4 compares
     * it with "MP4SRT".
     */
    public String exportFormat = "MP3";
    public int exportFormatIndex = 0;

    public final void showExportFormatDialog() {
        ExportFormatFragment fragment = ExportFormatFragment.newInstance(exportFormatIndex);
        fragment.setOnExportClickListener(new ExportFormatFragment.ExportFormatListener() {
                    @Override
                    public void onWechat(String format) {
                        // The app check runs before any state changes, so a missing WeChat or QQ
                        // leaves exportType and exportFormat unchanged.
                        if (!ShareUtils.isWechatInstalled(activity)) {
                            showToast("您还没有安装微信");
                            return;
                        }
                        exportType = 0;
                        exportFormat = format;
                        startExport(DialogueDetailsActivity.this);
                    }

                    @Override
                    public void onQq(String format) {
                        if (!ShareUtils.isQqInstalled(activity)) {
                            showToast("您还没有安装QQ");
                            return;
                        }
                        exportType = 1;
                        exportFormat = format;
                        startExport(DialogueDetailsActivity.this);
                    }

                    @Override
                    public void onDownloadPhone(String format) {
                        exportType = 2;
                        exportFormat = format;
                        startExport(DialogueDetailsActivity.this);
                    }

                    @Override
                    public void onCopyLink(String format) {
                        exportType = 4;
                        exportFormat = format;
                        startExport(DialogueDetailsActivity.this);
                    }
                });
        fragment.show(getSupportFragmentManager(), "ExportFormatFragment");
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used by showVipDialog; only result code 1001 resumes the action
        // saved in pendingAction. "looping" restarts looping, and any other value reopens the
        // format dialog.
        if (requestCode == 1000 && resultCode == 1001) {
            if ("looping".equals(pendingAction)) {
                if (!playing) {
                    mediaService.play(audioUrl, workName, roleId, roleName);
                }
                mediaService.setLooping(true);
                showToast("已开启循环播放");
            } else {
                showExportFormatDialog();
            }
        }
    }

    /**
     * Static and given the activity explicitly. After the membership check, exportType 4 copies
     * shareUrl, format "SRT" starts subtitle extraction, and every other format downloads the
     * audio before further processing.
     */
    public static void startExport(DialogueDetailsActivity dialog) {
        if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid() && !AppUtils2.isAtWill()) {
            dialog.showVipDialog("export");
            return;
        }
        if (dialog.exportType == 4) { // 复制链接
            if (!TextUtils.isEmpty(dialog.shareUrl)) {
                if (AppUtils2.copyToClipboard(dialog.activity, dialog.shareUrl)) {
                    dialog.showToast("复制链接成功");
                } else {
                    dialog.showToast("复制链接失败");
                }
            } else {
                dialog.showToast("无效的分享链接");
            }
        } else {
            if ("SRT".equals(dialog.exportFormat)) { // 导出srt字幕文件
                dialog.exportSubtitle();
            } else {
                // Both the audio and export directories are created before the download so that
                // the target path exists.
                String fileDir1 = FileUtils2.audioDir;
                if (!FileUtils2.isFileExists(fileDir1)) {
                    FileUtils2.createOrExistsDir(fileDir1);
                }
                String fileDir2 = FileUtils2.exportDir;
                if (!FileUtils2.isFileExists(fileDir2)) {
                    FileUtils2.createOrExistsDir(fileDir2);
                }
                // Both audioUrl and workName must be non-empty; workName is among the parts passed
                // to build the local file path.
                if (!TextUtils.isEmpty(dialog.audioUrl) && !TextUtils.isEmpty(dialog.workName)) {
                    String audioPath = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(fileDir1, "/"), dialog.workName, ".mp3");

                    CustomProgressDialog exportProgressDialog = new CustomProgressDialog(dialog.activity);
                    exportProgressDialog.message = "下载中...";
                    exportProgressDialog.show();
                    // The progress dialog goes to both the success and the error handler so that
                    // either one can close it.
                    LambdaObserver task = new LambdaObserver<>(new DownloadSynthesisCallback(dialog, exportProgressDialog, audioPath, 0)
                            , new CallbackDispatcher(dialog, exportProgressDialog, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    ApiClient.getInstance().verifyRequest(dialog.audioUrl, audioPath)
                            .subscribe(task);
                    dialog.pendingTask = task;

                } else {
                    dialog.showToast("音频找不到了，无法导出");
                }
            }
        }
    }

    public String pendingAction = "export"; // looping / export

    /**
     * Remembers which action to resume, then opens OpenVipActivity for result with request code
     * 1000 and isSetResult true.
     */
    public final void showVipDialog(String action) {
        pendingAction = action;
        CommonDialog dialog = new CommonDialog(activity);
        dialog.title = "导出作品";
        dialog.content = "当前作品仅支持VIP用户使用，是否前往开通会员？";
        dialog.cancelText = "取消";
        dialog.sureText = "去开通";
        dialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                Intent intent = new Intent(activity, OpenVipActivity.class);
                intent.putExtra("sourcePage", "对话作品详情-导出作品");
                intent.putExtra("currentOptType", 0);
                intent.putExtra("isSetResult", true);
                startActivityForResult(intent, 1000);
            }
        });
        dialog.show();
    }

    public final void showRegenerateDialog() {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.title = "提示";
        dialog.content = "该作品保留时长已过期，需要重新合成进行操作";
        dialog.cancelText = "取消";
        dialog.sureText = "重新合成";
        dialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public void onSure() {
                // When login is required, an anonymous user goes to login and a user without a
                // phone goes to phone binding. Each case returns before resynthesis, which is
                // reached only once both conditions are met.
                if (AudioUtils.isLoginRequired()) {
                    if (!SpUtils.isLoggedIn(DialogueDetailsActivity.this)) {
                        startActivity(new Intent(DialogueDetailsActivity.this, LoginActivity.class));
                        return;
                    }
                    if (TextUtils.isEmpty(SpUtils.getPhone(activity))) {
                        Intent intent = new Intent(activity, BindPhoneActivity.class);
                        intent.putExtra("pageType", 0);
                        intent.putExtra("isHideSkip", true); //隐藏跳过
                        startActivity(intent);
                        return;
                    }
                }
                TalkDubActivity.start(activity);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    public final void exportMp4(String audioPath, String imagePath) {
        String fileDir = FileUtils2.tempDir;
        if (!FileUtils2.isFileExists(fileDir)) {
            FileUtils2.createOrExistsDir(fileDir);
        }
        // The duration is divided by 1000 and rounded up, so 61200 becomes 62; this whole number
        // is the ffmpeg -t limit, so the video is not cut shorter than the audio.
        long duration = AppUtils2.getAudioDuration(audioPath);
        long ceilDuration = (long) Math.ceil(duration / 1000.0);
        int totalDuration = (int) ceilDuration;

        // The MP4+SRT format writes its MP4 to the temp directory, and the plain MP4 format writes
        // into mp4Dir.
        if ("MP4SRT".equals(exportFormat)) {
            mp4OutputPath = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(fileDir, "/"), workName, ".mp4");
        } else {
            mp4OutputPath = android.support.v4.media.b_2.o(new StringBuilder().append(FileUtils2.mp4Dir).append("/"), workName, ".mp4");
        }

        // 图片路径
        String imageOutputPath = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(fileDir, "/"), workName, ".png");

        // When the cover cannot be written, only the toast is shown and no ffmpeg run starts.
        if (FileUtils.createCoverImage(imageOutputPath, imagePath)) {
            CustomProgressDialog exportProgressDialog = new CustomProgressDialog(activity);
            if ("MP4SRT".equals(exportFormat)) {
                exportProgressDialog.message = "MP4生成中...";
            } else {
                exportProgressDialog.message = "MP4导出中...";
            }
            exportProgressDialog.show();

            // Loops the single image as video input alongside the audio, encodes yuv420p and trims
            // the output to totalDuration seconds; -y overwrites any file already at the output
            // path, and the quotes keep paths with spaces intact.
            String cmd = String.format(" -y -f image2 -loop 1 -i \"%s\" -i \"%s\" -pix_fmt yuv420p -t %s \"%s\"", imageOutputPath, audioPath, totalDuration, mp4OutputPath);

            // Runs asynchronously; DispatchCallback in mode 0 receives completion together with
            // the progress dialog, and ErrorCallback receives the log lines.
            ffmpeg.FFmpegRunner.executeAsync(cmd, new DispatchCallback(this, exportProgressDialog, 0), new ErrorCallback(), new DialogueDetailsEventLogger());

            exportProgressDialog.setOnCancelListener(DialogCancelListener2.dialogueDetailsCancel);

        } else {
            showToast("导出失败，请稍后再试");
        }
    }

    public final void exportSubtitle() {
        showProgress("提取字幕中...");
        // Submits the source audio URL for subtitle extraction; both handlers receive this
        // activity, so they can act on the progress shown just above.
        LambdaObserver task = new LambdaObserver<>(new DialogueDetailsCallback2(this, 0), new SubtitleErrorCallback(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().submitSourceAudio(audioUrl)
                .subscribe(task);
        pendingTask = task;
    }

    public final void showExportSuccess(String audioPath) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(activity);
        // The dialog shows the exported file path as its message.
        dialog.message = audioPath;
        dialog.setOnClickBottomListener(new DismissClickListener(dialog, 0));
        dialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Queued messages are dropped first so that no message 100 touches views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (executor != null) {
            // shutdownNow interrupts the running worker; clearing the field makes any later use
            // create a fresh executor.
            executor.shutdownNow();
            executor = null;
        }
        if (pendingTask != null && !pendingTask.isDisposed()) {
            DisposableHelper.dispose(pendingTask);
        }

        // Releases the service binding. Clearing finishWhenDone afterwards means a later onClose
        // callback does not call finish again.
        unbindService(serviceConnection);
        finishWhenDone = false;
    }
}
