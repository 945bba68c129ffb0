/*
 * Shows a finished voice work (its text, author, avatar and audio) after creation and lets the
 * user play, loop, rename, delete and export it. Intent extras fill the fields in onCreate. A
 * bound MediaService plays the audio and reports its state through callbacks, and PlaybackHandler
 * messages move the seek bar and apply a VIP prompt halfway through long texts. Each export starts
 * with a click that sets formatIndex, then the format sheet sets exportMode and exportFormat, then
 * checkVipAndExport opens either the pay dialog or doExport, which copies a link, extracts
 * subtitles or downloads the audio for MP4 generation. RxJava requests are kept in currentTask so
 * onDestroy can dispose the latest one.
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
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.event.HomeWorksEvent;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.InputDialog;
import com.android.yz.pyy.dialog.OpenVipNewDialog;
import com.android.yz.pyy.dialog.PayDialogFragment;
import com.android.yz.pyy.dialog.RemindDialog;
import com.android.yz.pyy.service.MediaService;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import app.callback2.CacheCleanTask;
import app.callback2.CancelDismissListener;
import app.callback2.DismissClickListener;
import app.callback2.DispatchCallback;
import app.callback2.EditExportCallback;
import app.callback.ErrorCallback;
import app.callback2.OpenVipDialogListener;
import app.callback2.ProgressSeekListener;
import app.callback2.ValueCallbackDispatcher;
import app.callback2.ResultDispatchTask;
import io.reactivex.internal.disposables.DisposableHelper;
import app.callback.DownloadCallback;
import org.greenrobot.eventbus.EventBus;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;
import ffmpeg.FFmpegRunner;
import codec2.MiscUtils;
import app.network.ApiClient;
import io.reactivex.internal.observers.LambdaObserver;
import app.ui.dialog.CommonDialog;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.FileUtils;
import app.util2.ShareUtils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.internal.functions.Functions;

public class EditExportActivity extends BaseActivity {

    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.seekbar_progress)
    public SeekBar seekbarProgress;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.ll_delete)
    public LinearLayout llDelete;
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
    @BindView(R.id.tv_left_btn)
    public TextView tvLeftBtn;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_work_nums)
    public TextView tvWorkNums;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    /**
     * Set only once onServiceConnected has run; click handlers call it without a null check, so
     * they rely on the service having bound first.
     */
    public MediaService.PlaybackBinder mediaBinder;
    /**
     * Tracks the player state as reported by the service callbacks; the play button uses it to
     * choose between pause and play.
     */
    public boolean isPlaying = false;
    /**
     * Set after a successful payment or a 1000/1001 activity result, and then lets the looping
     * gate pass for the rest of this screen's life.
     */
    public boolean isPaid = false;
    /**
     * True from onCreate until onDestroy; onClose uses it to avoid finishing an activity that is
     * already being destroyed.
     */
    public boolean isRunning;
    public String workTitle; //标题
    public String content; //内容
    public String musicPath; // 音频地址
    public String authorName; //作者
    public String headUrl; // 作者头像
    public String speakerCode;
    public String bgMusicName;
    public String shareUrl;
    public int retryCount = 0;

    /**
     * Holds only the most recent request subscription; starting a new request replaces it, so
     * onDestroy disposes just that one.
     */
    public LambdaObserver currentTask;
    public String workId;
    public String extType;
    public static final int defaultId = 0x00000000;

    /**
     * One of the SHARE_MODE_* values chosen in the format sheet; doExport checks only for
     * SHARE_MODE_COPY_LINK, and the other modes take the download or subtitle paths.
     */
    public int exportMode = -1;
    /**
     * Set to "rename" or "delete" just before updateWork is called, so the request callback can
     * tell which action it is finishing.
     */
    public String pendingAction = ""; // rename; delete
    private static final int SHARE_MODE_WECHAT = 0; // 微信分享模式
    private static final int SHARE_MODE_QQ = 1; // QQ分享模式
    private static final int SHARE_MODE_DOWNLOAD_PHONE = 2; // 下载到本机模式
    private static final int SHARE_MODE_COPY_LINK = 4; // 复制链接模式
    /**
     * Text length above which non-members get the VIP prompt during playback; onCreate replaces
     * the default 100 with the stored "featureNumber" setting.
     */
    public int featureLimit = 100;
    /**
     * Single-thread executor that runs the cache clean task and the playback progress task; both
     * users create it again when it is null or shut down, because onDestroy shuts it down and
     * clears it.
     */
    public ExecutorService executor;

    /**
     * Sends the work id together with the new name and public state; rename passes (title, "") and
     * delete passes ("", "0"). The subscription is stored in currentTask so it can be disposed
     * with the activity.
     */
    public static void updateWork(EditExportActivity activity, String workId, String name, String publicState) {
        // The second check is on a literal empty string and is always true, so in effect this
        // stops only when workId is empty.
        if (TextUtils.isEmpty(workId) && TextUtils.isEmpty("")) {
            AppUtils2.showToast("暂时无法操作本条数据");
            return;
        }
        Observable requestM = ApiClient.getInstance().deleteWork(workId, name, publicState, "");
        LambdaObserver subs =
                new LambdaObserver<>(new WorkUpdateCallback(activity, name), new ErrorCallback(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        requestM.subscribe(subs);
        activity.currentTask = subs;
    }


    /**
     * Holds the activity through a WeakReference, so a queued message does not keep a finished
     * activity in memory.
     */
    public static final class PlaybackHandler extends Handler {
        public WeakReference activityRef;

        public PlaybackHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast comes before the null check, which is safe because casting a null reference
            // does not throw.
            Activity activity = (Activity) this.activityRef.get();
            EditExportActivity editActivity = (EditExportActivity) activity;
            if (null != activity) {
                switch (msg.what) {
                    // Progress tick: the seek bar moves to the player position in milliseconds and
                    // the start-time label follows it.
                    case 100:
                        int pos = editActivity.mediaBinder.getCurrentPosition();
                        editActivity.seekbarProgress.setProgress(pos);
                        // The VIP prompt needs every condition at once: no VIP or SVIP, non-empty
                        // content, extType not "2", content longer than featureLimit, and the
                        // position past half the duration. For example, with a 60000 ms clip the
                        // dialog appears on the first tick after 30000 ms.
                        if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()
                                && !MiscUtils.isEmptyOrNull(editActivity.content)
                                && !"2".equals(editActivity.extType)
                                && editActivity.content.length() > editActivity.featureLimit
                                && pos > editActivity.mediaBinder.getDuration() / 2) {
                            OpenVipNewDialog vipDialog = new OpenVipNewDialog(editActivity);
                            vipDialog.setCancelable(true);
                            vipDialog.setOnClickBottomListener(new OpenVipDialogListener(editActivity, vipDialog));
                            vipDialog.show();
                            // Playback pauses while the dialog is shown, which keeps later ticks
                            // from passing the same check again while the user decides.
                            if (null != editActivity.mediaBinder) {
                                editActivity.mediaBinder.pause();
                            }
                        }
                        editActivity.tvStartTime.setText(AppUtils2.formatMmSs(pos));
                        break;
                    // Title update: the message object is taken as the new work title and shown in
                    // the header.
                    case 200:
                        editActivity.workTitle = (String) msg.obj;
                        editActivity.title.setText(editActivity.workTitle);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Created with the activity, so it exists before any service callback or progress task posts
     * to it.
     */
    public PlaybackHandler handler = new PlaybackHandler(this);

    /**
     * Used by both the back key and the left title button. It cleans caches in the background,
     * posts a "ttsWorks" HomeWorksEvent so subscribers can refresh their lists, and then opens
     * MainActivity.
     */
    public final void publishWorks() {
        if (null == executor || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new Thread(new CacheCleanTask()));

        HomeWorksEvent publishEvent = new HomeWorksEvent("ttsWorks");
        EventBus.getDefault().post(publishEvent);
        MainActivity.launch(this.activity);
    }

    /**
     * Binds the playback service and forwards its state changes to the play button, spinner, seek
     * bar and time labels on this screen.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder is assumed to be the service's PlaybackBinder; any other binder type
            // would fail this cast.
            mediaBinder = (MediaService.PlaybackBinder) binder;
            mediaBinder
                    .setCallback(new MediaService.PlaybackCallback() {
                                     @Override
                                     public final void onCompletion() {
                                         isPlaying = false;
                                         imgPlay.setImageResource(R.drawable.detail_play);
                                         imgPlay.setVisibility(View.VISIBLE);
                                         progressBar.setVisibility(View.GONE);
                                         seekbarProgress.setProgress(0);
                                         tvStartTime.setText(R.string.default_time);
                                     }

                                     @Override
                                     public final void onStop() {
                                         isPlaying = false;
                                         imgPlay.setImageResource(R.drawable.detail_play);
                                         imgPlay.setVisibility(View.VISIBLE);
                                         progressBar.setVisibility(View.GONE);
                                         seekbarProgress.setProgress(0);
                                         tvStartTime.setText(R.string.default_time);
                                     }

                                     @Override
                                     public final void onClose() {
                                         // Playback is stopped first, and the activity finishes
                                         // only while isRunning is true.
                                         mediaBinder.stop();
                                         if (isRunning) {
                                             finish();
                                         }
                                     }

                                     @Override
                                     public final void onPreparing() {
                                         // While preparing, the play icon is hidden and the
                                         // spinner is shown; onPrepared swaps them back.
                                         isPlaying = true;
                                         imgPlay.setVisibility(View.GONE);
                                         progressBar.setVisibility(View.VISIBLE);
                                     }

                                     @Override
                                     public final void onPrepared() {
                                         isPlaying = true;
                                         // The seek bar max is set to the duration, so the
                                         // positions sent in progress ticks map straight onto it.
                                         int duration = mediaBinder.getDuration();
                                         seekbarProgress.setMax(duration);
                                         tvEndTime.setText(AppUtils2.formatMmSs(duration));

                                         // A new progress task is queued on each prepare. With a
                                         // single-thread executor, queued tasks run one after
                                         // another rather than side by side.
                                         Thread t = new Thread(new PlaybackProgressTask(EditExportActivity.this));
                                         if (null == executor || executor.isShutdown()) {
                                             executor = Executors.newSingleThreadExecutor();
                                         }
                                         executor.execute(t);
                                         imgPlay.setImageResource(R.drawable.detail_playing);
                                         imgPlay.setVisibility(View.VISIBLE);
                                         progressBar.setVisibility(View.GONE);
                                     }

                                     @Override
                                     public final void onPause() {
                                         isPlaying = false;
                                         imgPlay.setImageResource(R.drawable.detail_play);
                                         imgPlay.setVisibility(View.VISIBLE);
                                         progressBar.setVisibility(View.GONE);
                                     }
                                 }
                    );
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_export);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        // The setting is stored as a string; if it is not a whole number, Integer.parseInt throws
        // here during onCreate.
        String limit = SpUtils.getString(BaseApplication.appContext, "featureNumber", "100");
        featureLimit = Integer.parseInt(limit);
        isRunning = true;
        Intent intent = getIntent();
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Each extra may be missing and come back null; content and workTitle are checked later
        // before use, and payMoney is checked in showPayDialog.
        if (intent != null) {
            workTitle = intent.getStringExtra("title");
            headUrl = intent.getStringExtra("headUrl");
            authorName = intent.getStringExtra("name");
            musicPath = intent.getStringExtra("musicPath");
            content = intent.getStringExtra("content");
            speakerCode = intent.getStringExtra("speakerCode");
            bgMusicName = intent.getStringExtra("bgMusicName");
            shareUrl = intent.getStringExtra("shareUrl");
            payMoney = intent.getStringExtra("payMoney");
            intent.getStringExtra("showText");
            workId = intent.getStringExtra("wkid");
            extType = intent.getStringExtra("exttype");

            tvContent.setText(content);
            // The count is content.length(), so it counts UTF-16 units: for example, a
            // 120-character Chinese text shows as 120字.
            if (MiscUtils.isNotEmptyNonNull(content)) {
                String works = content.length() + "字";
                tvWorkNums.setText(works);
            }

            title.setText(workTitle);

            android.support.v4.media.a_2.g(Glide.with(this)
                    .load(headUrl)
                    .centerCrop()
                    .placeholder(R.drawable.unlogin_head)
                    .error(R.drawable.unlogin_head)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                    .into(imgHead);

            tvName.setText(authorName);
        }
        initViews();
        // 启动服务
        Intent bindService = new Intent(this, MediaService.class);
        // Binding is what delivers mediaBinder. Starting the service as well lets playback
        // continue after this activity unbinds.
        bindService(bindService, serviceConnection, BIND_AUTO_CREATE);
        startService(bindService);
        // 进度设置
        seekbarProgress.setOnSeekBarChangeListener(new ProgressSeekListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Queued progress and title messages are dropped so none reaches the views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (null != executor) {
            // shutdownNow interrupts the running progress task. Setting the field to null makes
            // later users create a fresh executor.
            executor.shutdownNow();
            executor = null;
        }
        // Disposes the latest request, so its callbacks do not run against this destroyed
        // activity.
        if (currentTask != null && !currentTask.isDisposed())
            DisposableHelper.dispose(currentTask);
        if (null != mediaBinder) {
            // Tells the service that no activity is attached before the connection is released.
            mediaBinder.setActivityBound(false);
        }
        unbindService(serviceConnection);
        isRunning = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Back does not simply finish this screen; it goes through publishWorks, so the home list is
     * refreshed and MainActivity is opened.
     */
    @Override
    public final void onBackPressed() {
        publishWorks();
    }

    @OnClick({R.id.tv_left_btn, R.id.img_play, R.id.ll_looping_play, R.id.ll_delete,
            R.id.layout_export_mp3,
            R.id.layout_export_mp4,
            R.id.layout_export_mp4_srt,
            R.id.layout_export_srt,
            R.id.title, R.id.ll_make,
            R.id.progressBar
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Looping is gated unless the work is paid, free ("0"), extType is "2", or the user
            // has VIP, SVIP or at-will access. A blocked user gets a dialog whose confirm opens
            // the pay dialog with the action "looping".
            case R.id.ll_looping_play:
                // 判断是否已付费
                if (!isPaid && !"0".equals(payMoney) && !AppUtils2.isVipValid() && !AppUtils2.isAtWill() && !AppUtils2.isSvipValid()
                        && !"2".equals(extType)) {
                    CommonDialog commonDialog = new CommonDialog(activity);
                    commonDialog.content = "提示";
                    commonDialog.title = "该作品未付费，支付后可循环播放和导出使用。";
                    commonDialog.cancelText = "取消";
                    commonDialog.sureText = "去开通";
                    commonDialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
                        @Override
                        public void onSure() {
                            showPayDialog("looping");
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

                    commonDialog.show();
                    return;
                }
                // Playback starts only when it is not already playing, and looping is turned on
                // either way. An empty musicPath leaves the click with no effect.
                if (!TextUtils.isEmpty(musicPath)) {
                    if (!isPlaying) {
                        mediaBinder.play(musicPath, workTitle, authorName, headUrl);
                    }
                    mediaBinder.setLooping(true);
                    showToast("已开启循环播放");
                    FFmpegRunner.logPlayback(content, speakerCode, bgMusicName);
                }
                break;
            case R.id.ll_delete:
                // After confirmation, updateWork is called with an empty name and public state
                // "0", and pendingAction is marked as "delete".
                final RemindDialog dialog = new RemindDialog(this);
                dialog.setTitleText("删除");
                dialog.setMessageText("确定删除所选作品？");
                dialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
                    @Override
                    public void onSureClick() {
                        pendingAction = "delete";
                        dialog.dismiss();
                        updateWork(EditExportActivity.this, workId, "", "0");
                    }

                    @Override
                    public void onCancelClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.layout_export_mp3:
                // Each export button checks storage permission first. The formatIndex values 0 to
                // 3 stand for MP3, MP4, MP4 with subtitles and SRT, and they preselect the entry
                // in ExportFormatFragment.
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                    return;
                }
                formatIndex = 0;
                showExportFormats();
                break;
            case R.id.layout_export_mp4:
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                    return;
                }
                formatIndex = 1;
                showExportFormats();
                break;
            case R.id.layout_export_mp4_srt:
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                    return;
                }
                formatIndex = 2;
                showExportFormats();
                break;
            case R.id.layout_export_srt:
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                    return;
                }
                formatIndex = 3;
                showExportFormats();
                break;
            // Playback is paused before the activity closes, so the service does not keep playing
            // this work.
            case R.id.ll_make:
                mediaBinder.pause();
                finish();
                break;
            case R.id.title:
                final InputDialog inputDialog = new InputDialog(this);
                inputDialog.setTitleText("备注");
                inputDialog.setHint("添加30字以内标题");
                // The current title is placed in the dialog only when there is one, so an empty
                // title shows the hint instead.
                if (!TextUtils.isEmpty(workTitle))
                    inputDialog.setText(workTitle);
                inputDialog.setOnClickBottomListener(new InputDialog.OnClickBottomListener() {
                    @Override
                    public void onConfirm() {
                        pendingAction = "rename";
                        final String dialogInput = inputDialog.getText();
                        // Titles must be 1 to 30 characters. For example, a 31-character title
                        // shows the toast and leaves the dialog open.
                        if (TextUtils.isEmpty(dialogInput)) {
                            showToast("请输入标题名称");
                            return;
                        } else if (dialogInput.length() > 30) {
                            showToast("请添加30字以内的标题");
                            return;
                        }
                        inputDialog.dismiss();

                        // The title passes as the name with an empty public state. The header is
                        // not changed here; it changes only when a title-update message arrives.
                        updateWork(EditExportActivity.this, workId, dialogInput, "");
                    }

                    @Override
                    public void onCancel() {
                        inputDialog.dismiss();
                    }
                });
                inputDialog.show();
                break;
            case R.id.img_play:
            case R.id.progressBar:
                // The play button and the spinner act the same way. Playing always turns looping
                // off, so normal play cancels an earlier loop request.
                if (isPlaying) {
                    mediaBinder.pause();
                } else {
                    if (!TextUtils.isEmpty(musicPath)) {
                        mediaBinder.play(musicPath, workTitle, authorName, headUrl);
                        mediaBinder.setLooping(false);
                    }
                }
                break;
            case R.id.tv_left_btn:
                publishWorks();
                // The tap is also reported as an analytics event named "NextExportButton" with
                // clickType "完成".
                HashMap<String, Object> param = new HashMap<>();
                param.put("clickType", "完成");
                MobclickAgent.onEventObject(FFmpegRunner.context, "NextExportButton", param);
                break;
            default:
                break;
        }
    }

    /**
     * Index passed to ExportFormatFragment.newInstance; it is set by the export buttons just
     * before showExportFormats runs.
     */
    public int formatIndex = 0;

    /**
     * Each listener stores the chosen mode and format in fields and then calls checkVipAndExport.
     * The two app-share targets first check that the target app is installed, and stop with a
     * toast if it is not.
     */
    public final void showExportFormats() {
        ExportFormatFragment exportFormatFragment = ExportFormatFragment.newInstance(formatIndex);
        exportFormatFragment.setOnExportClickListener(new ExportFormatFragment.ExportFormatListener() {
            @Override
            public void onWechat(String format) {
                if (!ShareUtils.isWeChatInstalled(activity)) {showToast("您还没有安装微信");
                    return;
                }
                exportMode = SHARE_MODE_WECHAT;
                exportFormat = format;
                checkVipAndExport(EditExportActivity.this);
            }

            @Override
            public void onQq(String format) {
                if (!ShareUtils.isQqInstalled(activity)) {
                    showToast("您还没有安装QQ");
                    return;
                }
                exportMode = SHARE_MODE_QQ;
                exportFormat = format;
                checkVipAndExport(EditExportActivity.this);
            }

            @Override
            public void onDownloadPhone(String format) {
                exportMode = SHARE_MODE_DOWNLOAD_PHONE;
                exportFormat = format;
                checkVipAndExport(EditExportActivity.this);
            }

            @Override
            public void onCopyLink(String format) {
                exportMode = SHARE_MODE_COPY_LINK;
                exportFormat = format;
                checkVipAndExport(EditExportActivity.this);
            }
        });
        exportFormatFragment.show(getSupportFragmentManager(), "ExportFormatFragment");
    }

    /**
     * Users with VIP, SVIP or at-will access export straight away. Everyone else sees the pay
     * dialog with the action "export", and doExport runs only after onPaySuccess.
     */
    public static void checkVipAndExport(EditExportActivity activity) {
        if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid() && !AppUtils2.isAtWill()) {
            activity.showPayDialog("export");
        } else {
            activity.doExport();
        }
    }

    public final void doExport() {
        // Copy-link mode ignores the file format. An empty shareUrl is replaced with musicPath and
        // stays replaced for later copies.
        if (exportMode == SHARE_MODE_COPY_LINK) {
            if (TextUtils.isEmpty(shareUrl))
                shareUrl = musicPath;
            if (AppUtils2.copyToClipboard(activity, shareUrl)) {
                showToast("复制链接成功");
                FFmpegRunner.reportShare("copy_link", speakerCode, bgMusicName);
            } else {
                showToast("复制链接失败");
            }
        } else if ("SRT".equals(exportFormat)) {
            // SRT export does not download audio; it sends musicPath to the server for subtitle
            // extraction.
            extractSubtitles();
        } else {
            // Both the audio folder and the export folder are created if they are missing, before
            // the download is attempted.
            String rootDir = FileUtils2.audioDir;
            if (!FileUtils2.exists(rootDir)) {
                FileUtils2.mkdirs(rootDir);
            }
            String exportDir = FileUtils2.exportDir;
            if (!FileUtils2.exists(exportDir)) {
                FileUtils2.mkdirs(exportDir);
            }
            // A missing title blocks export too, because the title becomes the file name.
            if (TextUtils.isEmpty(musicPath) || TextUtils.isEmpty(workTitle)) {
                showToast("音频找不到了，无法导出");
                return;
            }
            // The download target comes from the cleaned title: for example, the title "My Song"
            // gives audioDir/My_Song.mp3.
            String tempFile = rootDir + "/" + fileNameOf(workTitle) + ".mp3";
            final CustomProgressDialog progressDialog = new CustomProgressDialog(this.activity);
            progressDialog.setMessage("下载中...");
            progressDialog.show();
            // The download's success and failure handlers both get the progress dialog and the
            // mode 1 flag; the stored subscription lets onDestroy cancel the download.
            Observable requestN = ApiClient.getInstance().verifyRequest(musicPath, tempFile);
            LambdaObserver subs =
                    new LambdaObserver<>(new DownloadCallback(this, progressDialog, tempFile, 1), new DispatchCallback(this, progressDialog, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            requestN.subscribe(subs);
            currentTask = subs;
        }
    }

    // 用封面图和音频合成MP4
    public final void generateMp4(String audioFile, String coverImage) {
        // The temp folder is needed for the cover PNG in every case, and also holds the video when
        // subtitles will be added later.
        String tempDir = FileUtils2.tempDir;
        if (!FileUtils2.exists(tempDir)) {
            FileUtils2.mkdirs(tempDir);
        }
        // The duration is treated as milliseconds and rounded up to whole seconds, so that -t is
        // not shorter than the audio. For example, 61500 ms gives 61.5 s, which becomes 62.
        int seconds = (int) Math.ceil(AppUtils2.getAudioDuration(audioFile) / 1000.0);
        String fileName = fileNameOf(workTitle);
        // Video that will get subtitles goes to the temp folder as an intermediate file; a plain
        // MP4 export goes straight to mp4Dir.
        if ("MP4SRT".equals(exportFormat)) {
            videoPath = tempDir + "/" + fileName + ".mp4";
        } else {
            videoPath = FileUtils2.mp4Dir + "/" + fileName + ".mp4";
        }
        // outputPath is left holding the video path for the later steps.
        outputPath = videoPath;
        String coverFile = tempDir + "/" + fileName + ".png";
        // If the cover image cannot be created, no FFmpeg command runs and the user sees an export
        // failure toast.
        if (FileUtils.createCoverImage(coverFile, coverImage)) {
            final CustomProgressDialog progressDialog = new CustomProgressDialog(this.activity);
            if ("MP4SRT".equals(exportFormat)) {
                progressDialog.setMessage("MP4生成中...");
            } else {
                progressDialog.setMessage("MP4导出中...");
            }
            progressDialog.show();
            // FFmpeg loops the still image as video input with the audio as the second input, uses
            // yuv420p pixel format, limits the output to the rounded duration, and overwrites any
            // existing file because of -y.
            FFmpegRunner.execute(String.format(" -y -f image2 -loop 1 -i %s -i %s -pix_fmt yuv420p -t %s %s", coverFile, audioFile,
                    Integer.valueOf(seconds), videoPath), new ExportCallback(EditExportActivity.this) {
                @Override
                public final void apply(FFmpegSession session) {
                    // The completion callback arrives off the UI thread, so the result is passed
                    // to the UI thread along with the dialog and the mode 2 flag.
                    runOnUiThread(new ResultDispatchTask(this, progressDialog, session, 2));
                }
            }, new com.android.yz.pyy.fragment.FfmpegLogCallback(), statistics -> { });
            // The cancel listener is attached after show, so cancelling the dialog only dismisses
            // it; nothing here stops the FFmpeg session.
            progressDialog.setOnCancelListener(CancelDismissListener.INSTANCE);
        } else {
            showToast("导出失败，请稍后再试");
        }
    }

    // 文件名中的空白、引号和路径分隔符替换为下划线，保证作为 FFmpeg 参数时是单个路径
    private static String fileNameOf(String title) {
        // For example, a"b c/d becomes a_b_c_d, so the path stays one unquoted FFmpeg argument.
        return title.replaceAll("[\\s'\"/\\\\]", "_");
    }

    /**
     * Polls the subtitle task with the given id. Success goes to DispatchCallback with mode 2, and
     * errors go to EditExportCallback with mode 1.
     */
    public final void querySubtitles(String id) {
        Observable requestN = ApiClient.getInstance().queryAsync(id);
        LambdaObserver subs =
                new LambdaObserver<>(new DispatchCallback(this, id, 2), new EditExportCallback(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        requestN.subscribe(subs);
        currentTask = subs;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used for the VIP screen and 1001 is the result code it must
        // return. Any other pair leaves the state as it was.
        if (requestCode == 1000 && resultCode == 1001) {
            isPaid = true;
            // payAction holds the last action passed to showPayDialog; any value other than
            // "looping" reopens the export format sheet.
            if ("looping".equals(payAction)) {
                if (!TextUtils.isEmpty(musicPath)) {
                    if (!isPlaying) {
                        mediaBinder.play(musicPath, workTitle, authorName, headUrl);
                    }
                    mediaBinder.setLooping(true);
                    showToast("已开启循环播放");
                    FFmpegRunner.logPlayback(content, speakerCode, bgMusicName);
                    FFmpegRunner.logLoopStart();
                }
            } else {
                showExportFormats();
            }
        }
    }

    // 提取字幕
    public final void initViews() {
        // The author name is set again here; onCreate has already set it when the intent was
        // present.
        tvName.setText(authorName);
    }

    public final void saveToStorage(String audioFile, String title) {
        // The second argument is passed on as generateMp4's cover image input.
        generateMp4(audioFile, title);
    }

    /**
     * 查询字幕提取任务的进度
     */
    public final void loadDetail(String requestId) {
        // Same query as querySubtitles, but errors are sent to ValueCallbackDispatcher with code 5
        // instead.
        Observable query = ApiClient.getInstance().queryAsync(requestId);
        LambdaObserver subscription = new LambdaObserver<>(new DispatchCallback(this, requestId, 2), new ValueCallbackDispatcher(this, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        query.subscribe(subscription);
        currentTask = subscription;
    }

    public final void extractSubtitles() {
        // The progress UI is shown before the upload, so the success and error handlers of this
        // request are expected to close it.
        showProgress("提取字幕中...");
        Observable requestN = ApiClient.getInstance().submitSourceAudio(musicPath);
        LambdaObserver subs =
                new LambdaObserver<>(new EditExportCallback(this, 0), new ValueCallbackDispatcher(this, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        requestN.subscribe(subs);
        currentTask = subs;
    }

    public final void showExportSuccess(String filepath) {
        final ExportSuccessDialog dialog = new ExportSuccessDialog(activity);
        dialog.setMessage(filepath);
        // DismissClickListener gets the dialog and the flag 1 to handle the dialog's bottom
        // buttons.
        dialog.setOnClickBottomListener(new DismissClickListener(dialog, 1));
        dialog.show();
    }

    public String payMoney;
    /**
     * Defaults to "export"; showPayDialog overwrites it before its early return, so it changes
     * even when no dialog is shown.
     */
    public String payAction = "export";

    /**
     * Without a price (an empty payMoney) nothing is shown, so a locked action silently does
     * nothing for that work.
     */
    public final void showPayDialog(String action) {
        payAction = action;
        if (TextUtils.isEmpty(payMoney)) {
            return;
        }
        // The work id is passed twice, together with the price taken from the intent.
        PayDialogFragment payDialogFragment = PayDialogFragment.newInstance(workId, workId, payMoney);
        payDialogFragment.setOnPayClickListener(new PayDialogFragment.OnPayClickListener() {
            @Override
            public void onPaySuccess() {
                isPaid = true;
                // The lambda captures action rather than the payAction field, so a later
                // showPayDialog call does not change what this listener does.
                if ("looping".equals(action)) {
                    if (!TextUtils.isEmpty(musicPath)) {
                        if (!isPlaying) {
                            mediaBinder.play(musicPath, workTitle, authorName, headUrl);
                        }
                        mediaBinder.setLooping(true);
                        showToast("已开启循环播放");
                        FFmpegRunner.logPlayback(content, speakerCode, bgMusicName);
                        FFmpegRunner.logLoopStart();
                    }
                } else {
                    doExport();
                }
            }

            @Override
            public void onOpenVip() {
                // The VIP screen is opened for a result. onActivityResult then finishes the action
                // stored in payAction when the screen returns 1001.
                Intent intent = new Intent(activity, OpenVipActivity.class);
                intent.putExtra("sourcePage", "支付弹框-开通VIP");
                intent.putExtra("currentOptType", 0);
                intent.putExtra("isSetResult", true);
                startActivityForResult(intent, 1000);
            }
        });
        payDialogFragment.show(getSupportFragmentManager(), "PayDialogFragment");
    }

    public String audioPath;
    public String subtitlePath;
    public String videoPath;
    public String coverPath;
    public String outputPath;
    public String extPath;
    /**
     * Set by the format sheet. "SRT" and "MP4SRT" are compared here, and any other value takes the
     * download path in doExport.
     */
    public String exportFormat = "MP3";

    /**
     * Keeps the owning activity for FFmpeg completion handlers; subclasses such as the one in
     * generateMp4 supply apply.
     */
    public abstract static class ExportCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
        public final EditExportActivity owner;

        public ExportCallback(EditExportActivity owner) {
            this.owner = owner;
        }
    }
}
