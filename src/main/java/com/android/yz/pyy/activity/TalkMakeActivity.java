/*
 * Lets the user enter text, pick voice settings and background music, synthesize speech through
 * ApiClient.syncTts, post-process the audio with FFmpeg, and then play it or hand it back to the
 * caller. onCreate restores the voice and settings from a JSON "talkEntityStr" extra. The play,
 * cursor-play and save clicks set playMode and call startSynthesis. startSynthesis either reuses a
 * cached file named by an MD5 of the text and voice settings, requests the whole text at once, or
 * splits it at "[N秒]" pause markers and requests one segment at a time before concatSegments joins
 * them. Message 200 on TalkHandler then mixes in background music, or adds white noise or adjusts
 * volume, and plays the result or passes it to returnResult according to playMode. The latest
 * request sits in pendingRequest, file and FFmpeg work runs on a single-thread executor, and
 * onDestroy releases the players, executor and request.
 */
package com.android.yz.pyy.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.BgParamsResponse;
import com.android.yz.pyy.bean.ConcatMusicModel;
import com.android.yz.pyy.bean.ContentModel;
import com.android.yz.pyy.bean.TypedPart;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.dialog.BgSettingsDialog;
import com.android.yz.pyy.dialog.CircleDialog;
import com.android.yz.pyy.dialog.CommonVipDialog;
import com.android.yz.pyy.dialog.EmotionDialog;
import com.android.yz.pyy.dialog.GoldSpeakerDialog;
import com.android.yz.pyy.dialog.PitchDialogFragment;
import com.android.yz.pyy.dialog.SpeedDialogFragment;
import com.android.yz.pyy.dialog.SuperVipDialog;
import com.android.yz.pyy.greendao.entity.TalkEntity;
import com.android.yz.pyy.service.MediaService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import audio.AudioUtils;
import app.callback.DownloadCallback;
import app.callback.ResultHandler;
import app.callback2.ActivityCancelListener;
import app.callback2.BgSettingsCallback;
import callback2.ConcatBgMusicCallback;
import callback2.CutBgMusicCallback;
import app.callback2.DebugLogCallback;
import app.callback2.DialogCancelListener;
import app.callback2.DialogCancelListener2;
import app.callback2.DialogCancelListener3;
import app.callback2.DownloadSynthesisCallback;
import app.callback2.EmptyDialogListener2;
import callback2.FileTaskRunnable;
import app.callback2.GoldSpeakerListener;
import app.callback2.InputClearCallback;
import app.callback2.KeyboardHeightListener;
import app.callback2.MediaPreparedListener;
import app.callback2.MultiTaskCallback;
import app.callback2.PlaybackCompletionListener;
import app.callback2.ResultRunnable;
import app.callback2.SyncTtsCallback;
import app.callback2.TalkMakeCallback2;
import app.callback2.TalkMakeCallback3;
import app.callback2.TalkMakeListener;
import app.callback2.TalkMakeVipListener;
import app.callback2.TalkMakeWordCounter;
import app.callback2.TalkPauseSeekListener;
import app.callback2.TalkPitchListener;
import callback2.UiTaskRunnable;
import callback2.WhiteVoiceCallback;
import app.ui.dialog.CommonDialog;
import io.reactivex.internal.disposables.DisposableHelper;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;
import ffmpeg.FFmpegRunner;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.network.ApiClient;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.KeyboardUtil;
import app.util2.Md5Utils;
import app.util2.ServiceUtils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import loading.LoadingDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import io.reactivex.internal.functions.Functions;

/**
 * 配音合成页面
 */
public class TalkMakeActivity extends BaseActivity implements View.OnTouchListener {
    public static final int stateCode = 0;
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Views below are injected by ButterKnife.bind in onCreate, so none of them may be touched
     * before setContentView and bind have run.
     */
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.iv_speaker_head)
    public ImageView ivSpeakerHead;
    @BindView(R.id.tv_speaker_name)
    public TextView tvSpeakerName;
    @BindView(R.id.ll_bg_music)
    public LinearLayout llBgMusic;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.ll_speed)
    public LinearLayout llSpeed;
    @BindView(R.id.tv_speed)
    public TextView tvSpeed;
    @BindView(R.id.ll_pitch)
    public LinearLayout llPitch;
    @BindView(R.id.tv_pitch)
    public TextView tvPitch;
    @BindView(R.id.ll_emotion)
    public LinearLayout llEmotion;
    @BindView(R.id.tv_emotion)
    public TextView tvEmotion;
    @BindView(R.id.ll_keyboard_show)
    public LinearLayout llKeyboardShow;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.ll_insert_pause)
    public LinearLayout llInsertPause;
    @BindView(R.id.ll_current_play)
    public LinearLayout llCurrentPlay;
    @BindView(R.id.ll_continuation)
    public LinearLayout llContinuation;
    @BindView(R.id.tv_correct)
    public TextView tvCorrect;
    @BindView(R.id.tv_sensitive)
    public TextView tvSensitive;
    @BindView(R.id.tv_words_num)
    public TextView tvWordsNum;
    @BindView(R.id.ll_keyboard_hide)
    public LinearLayout llKeyboardHide;
    @BindView(R.id.rl_play)
    public RelativeLayout rlPlay;
    @BindView(R.id.cl_area)
    public ConstraintLayout clArea;
    @BindView(R.id.iv_left_status)
    public ImageView ivLeftStatus;
    @BindView(R.id.iv_right_status)
    public ImageView ivRightStatus;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.cl_area1)
    public ConstraintLayout clArea1;
    @BindView(R.id.iv_current_play)
    public ImageView ivCurrentPlay;
    @BindView(R.id.iv_emotion)
    public ImageView ivEmotion;
    @BindView(R.id.tv_clear)
    public TextView tvClear;
    @BindView(R.id.cl_area2)
    public ConstraintLayout clArea2;
    @BindView(R.id.tv_insert_pause)
    public TextView tvInsertPause;
    @BindView(R.id.sb_progress)
    public SeekBar sbProgress;
    @BindView(R.id.tv_stop)
    public TextView tvStop;
    @BindView(R.id.tv_pause_min)
    public TextView tvPauseMin;
    @BindView(R.id.tv_pause_max)
    public TextView tvPauseMax;
    @BindView(R.id.tv_pause)
    public TextView tvPause;
    @BindView(R.id.cl_area3)
    public ConstraintLayout clArea3;
    @BindView(R.id.tv_continuation)
    public TextView tvContinuation;
    @BindView(R.id.tv_pause_left)
    public TextView tvPauseLeft;
    @BindView(R.id.tv_pause_right)
    public TextView tvPauseRight;
    @BindView(R.id.cl_bottom)
    public ConstraintLayout clBottom;
    @BindView(R.id.tv_title1)
    public TextView tvTitle1;
    @BindView(R.id.tv_desc1)
    public TextView tvDesc1;
    @BindView(R.id.tv_title2)
    public TextView tvTitle2;
    @BindView(R.id.tv_desc2)
    public TextView tvDesc2;
    @BindView(R.id.tv_title3)
    public TextView tvTitle3;
    @BindView(R.id.tv_desc3)
    public TextView tvDesc3;
    @BindView(R.id.tv_current_play)
    public TextView tvCurrentPlay;
    /**
     * Raw JSON from the "talkEntityStr" intent extra; returnResult sends the updated entity back
     * under the same key.
     */
    public String talkEntityJson;
    /**
     * Parsed from talkEntityJson; returnResult writes to it without a null check, so saving
     * depends on onCreate having parsed a non-null entity.
     */
    public TalkEntity talkEntity;
    /**
     * Re-read from etInput before each action, then cut down in place by startSynthesis (cursor
     * offset, length limits), so after a run it may hold only part of the editor text, and that
     * part is what returnResult stores.
     */
    public String inputText;//输入文本
    public SpeakerBean speaker;//主播实体类
    public String vendor;//主播厂商
    public String speakerId,speakerCode;//主播id、主播编码
    public String speakerName;//主播名称
    public String speakerCover;//主播头像
    /**
     * "0"/"1" string flags copied from the speaker; the correction button only proceeds when
     * polyphonicFlag is exactly "1", and erhuayinFlag is forwarded to the correction screen.
     */
    public String polyphonicFlag = "0";//是否多音字纠正
    public String erhuayinFlag = "0";//是否开启儿化音功能开关
    /**
     * Parsed from the speaker's speed and pitch strings in onCreate and passed as the second
     * argument to the speed and pitch dialogs.
     */
    public int speedLevel = 0;
    public int pitchLevel = 0;
    /**
     * Stored as an offset: the dialogs receive speakerSpeed + 100 and speakerPitch + 100, so the
     * default 0 shows as 100. Both values are part of every audio cache key.
     */
    public int speakerSpeed = 0;//语速
    public int speakerPitch = 0;//语调
    /**
     * Sent to syncTts as a string and included in the audio cache keys, so changing it forces a
     * new synthesis.
     */
    public int speakerEmotion = 50;//情绪强度
    public String isPitchSupported = "0";//是否支持音调
    public String isEmotionSupported = "0";//是否支持情绪
    /**
     * Selects the length-limit branch in startSynthesis: "1" limits non-SVIP users, "2" applies no
     * limit, and any other value limits users who hold neither VIP nor SVIP.
     */
    public String feature = "0";//主播类型
    /**
     * Any value other than "0" or "" makes startSynthesis send the whole text, pause markers
     * included, in one request instead of splitting it.
     */
    public String pauseFlag = "0";//是否支持停顿
    /**
     * Empty by default; it is concatenated into the MD5 cache keys and passed to syncTts.
     */
    public String emotionCode = "";//情绪类型
    public String emotionTitle = "通用";//情绪名称
    public BgSettingsDialog bgSettingsDialog;//背景音乐设置弹窗
    /**
     * Set by the music picker result; the background-mixing branch in TalkHandler keys on
     * bgMusicName instead, while this flag only feeds the settings dialog and the mixed-file cache
     * key.
     */
    public boolean hasBgMusic = false;//是否添加背景音乐
    public boolean bgLoop = true;//背景音频是否循环播放
    public boolean hasWhiteVoice = false;//是否在后期处理中添加白噪音
    /**
     * Parsed from the speaker's vol string, sent to syncTts, and part of every segment and
     * whole-text cache key.
     */
    public int volumeLevel = 90;//音量大小
    /**
     * Used as the factor of FFmpeg's volume filter in adjustVolume; 1.00 leaves the level
     * unchanged.
     */
    public Double speakerVolume = 1.00;//专门对配音生成的音频音量设置
    public Double bgVolume = 0.60;//背景音频音量
    /**
     * Whole seconds added to the voice length when TalkHandler computes how long the background
     * track must be; with both at 1 and a 13 s voice, the background must cover 15 s.
     */
    public Integer speakerDelayTime = 1;//配音生成的音频延迟时间
    public Integer bgDelayTime = 1;//背景音频延迟时间
    public String bgMusicName = "";//背景音频名称
    /**
     * Built as bgMusicDir + "/" + md5(bgMusicName) + ".mp3", so two tracks with the same name
     * share one cached file.
     */
    public String bgMusicPath = "";//背景音频路径
    public String bgMusicUrl = "";//背景音频地址
    /**
     * Local file path from the picker, used to fill bgMusicPath when no download URL was returned.
     */
    public String musicPath;//音频地址
    /**
     * Inserted as text with one decimal, e.g. 0.5 becomes "[0.5秒]", which the pause regex in
     * startSynthesis parses back into a silence.
     */
    public float pauseSeconds = 0.5f;//停顿时长
    /**
     * keyboardShown decides whether the hide button collapses the input panel or reopens the
     * keyboard; keyboardHidden records that the user asked to hide it.
     */
    public boolean keyboardShown = true;//键盘是否显示，默认显示
    public boolean keyboardHidden = false;//软键盘是否已隐藏
    public int cursorPosition;//光标所在位置
    public int playMode;//播放模式，0--当前播放，1--保存音频，2--光标试听
    /**
     * The three flags form the playback state: playAudio sets isPlayingMain in mode 0 and isPaused
     * in mode 2 (meaning cursor playback is running), pausing cursor playback sets isResumable,
     * and stopPlayback clears all three.
     */
    public boolean isPlayingMain = false;//是否正在播放主音频
    public boolean isPaused = false;//是否已暂停
    public boolean isResumable = false;//是否可恢复
    /**
     * MD5 of text, speaker and voice settings; it names audioPath and seeds the post-processed
     * file names, so equal inputs reuse the same files.
     */
    public String textHash;//音频唯一标识
    /**
     * Read from the "featureNumber" preference (default "100") in onCreate; it is the character
     * cap applied to users without the required membership.
     */
    public int maxTextLength;//最大文本长度
    public String audioQuality = "16K";//音频质量
    public String audioChannelParam = "0";//声道
    public String audioFormatParam = "2";//音频格式
    /**
     * Rebuilt on each concatSegments call: one entry per segment file found, with that segment's
     * lead-in delay in ms.
     */
    public ArrayList<ConcatMusicModel> concatModels = new ArrayList<>();//待拼接的文件信息
    /**
     * Cleared and rebuilt from the pause-split text on each segmented synthesis; each model
     * carries its text, delay and cache file name.
     */
    public ArrayList<ContentModel> textSegments = new ArrayList<>();//文本片段集合
    /**
     * totalSegments and finishedSegments feed the percentage that TalkHandler message 300 shows;
     * whole-text synthesis sets the total to 1.
     */
    public int totalSegments = 0;//文本片段总数
    public int finishedSegments = 0;//已完成的文本片段
    /**
     * Created once in showSynthesizingDialog and reused; separate from the base class
     * progressDialog used for FFmpeg steps.
     */
    public CircleDialog progressDialog2;//进度弹窗
    /**
     * Fixed file names, overwritten on each run because every FFmpeg command here starts with -y.
     */
    public String whiteMusicPath = FileUtils2.cacheDir + "/whiteMusic.mp3";//下载的白噪音文件存储路径
    public String whiteVoicePath = FileUtils2.tempDir + "/addWhiteVoice.mp3";//添加白噪音后的音频存储路径
    public String cutBgMusicPath = FileUtils2.tempDir + "/cutBgMusic.mp3";//裁剪背景音乐地址
    /**
     * tempDir/<textHash>.mp3 is the synthesized voice; the origin- variant uses the same hash with
     * a prefix.
     */
    public String audioPath;//语音合成后的音频存储路径
    public String originAudioPath;//原始语音合成后的音频存储路径
    /**
     * When emotionName is non-null it replaces emotionTitle both when the emotion dialog opens and
     * when saving.
     */
    public String emotionName, emotionSelection;
    /**
     * Filled by TalkHandler just before background mixing: mergeOutputPath copies resultAudioPath,
     * voiceVolume copies speakerVolume and bgDelay copies speakerDelayTime.
     */
    public String mergeOutputPath;
    public Double voiceVolume = 1.00;
    public Integer bgDelay = 1;
    /**
     * Cursor playback replays this file instead of synthesizing again when the speaker and cursor
     * index match the last stored run.
     */
    public String cachedAudioPath;//试听语音缓存地址
    public String concatBgMusicPath = FileUtils2.tempDir + "/concatBgMusic.mp3";//拼接背景音乐地址
    public String fadeBgMusicPath = FileUtils2.tempDir + "/fadeBgMusic.mp3";//增加背景音乐淡出效果地址
    public String resultAudioPath;//最终结果音频地址
    /**
     * Holds audioPath when background music is mixed, otherwise tempDir/md5(textHash).mp3, the
     * volume-adjusted or white-noise output.
     */
    public String singleAudioPath;
    /**
     * Receives the 100/200/300/400 messages that drive playback start, post-processing, progress
     * and failure.
     */
    public TalkHandler handler = new TalkHandler(this);
    public MediaPlayer mediaPlayer;//试听播放器
    public MediaPlayer bgMediaPlayer;
    /**
     * Single-thread executor created lazily wherever it is null or shut down, so tasks run one at
     * a time in submission order; onDestroy shuts it down and nulls it.
     */
    public ExecutorService executor;
    /**
     * Each new request overwrites this field, so onDestroy can dispose only the most recent one.
     */
    public LambdaObserver pendingRequest;//当前进行中的请求

    //调整配音音量
    public final void adjustVolume(String input, String output) {
        // Shows the base progress dialog first, so the cancel listener below has a dialog to
        // attach to.
        showProgress("音量处理");
        // Re-encodes input with FFmpeg's volume filter at 44100 Hz, 128 kbit/s and 2 channels;
        // with speakerVolume 1.0 the filter reads "volume=1.0". -y lets it overwrite output.
        FFmpegRunner.runCommand(String.format(" -y -i %s -af volume=%s -ar 44100 -ab 128k -ac 2 %s", input, speakerVolume, output), new VolumeCallback(this) {
            @Override
            public final void apply(FFmpegSession session) {
                // FFmpegKit reports completion off the main thread, so the result is posted to the
                // UI thread before UiTaskRunnable (selector 5) handles the session and output
                // path.
                Activity host = TalkMakeActivity.this;
                host.runOnUiThread(new UiTaskRunnable(this, session, output, 5));
            }
        }, new DubCallback(), new StatusCallback());
        // Read after runCommand has started; the cancel listener is attached only if showProgress
        // produced a dialog.
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.setOnCancelListener(DialogCancelListener.ADJUST_VOLUME);
        }
    }

    //合成失败后清理未完成的音频
    public final void runInBackground(String path) {
        // Hands the path to runFileTask, which works on it off the main thread.
        runFileTask(path);
    }

    //下载合成好的整段音频
    public final void processAudio(String url, String savePath, String sourcePath, String targetPath) {
        // Identical to onSynthesisSuccess; both just forward to downloadAudio.
        downloadAudio(url, savePath, sourcePath, targetPath);
    }

    //下载合成好的单段音频
    public final void onSynthesisSuccess(String url, String savePath, String sourcePath, String targetPath) {
        downloadAudio(url, savePath, sourcePath, targetPath);
    }

    //在后台线程处理文件
    public final void runFileTask(String path) {
        // Recreates the executor after first use or after onDestroy shut it down.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        // A Thread object is passed only as a Runnable: the executor calls its run() on its own
        // worker, and the Thread itself is never started.
        executor.execute(new Thread(new FileTaskRunnable(path, 0)));
    }

    //裁剪背景音频
    public final void cutBgMusic(String input, String output, String duration, int voiceDuration) {
        // Keeps the first duration of the track by stream copy (no re-encode) from time zero; for
        // a 15 s target the duration string covers 15 s.
        showProgress("背景音乐裁剪中");
        // CutBgMusicCallback receives voiceDuration (whole seconds of voice) to continue the mix
        // after the cut.
        FFmpegRunner.runCommand(String.format(" -y -i %s -acodec copy -ss %s -t %s %s", input, "00:00:00", duration, output),
                new CutBgMusicCallback(this, voiceDuration), log -> { }, statistics -> { });
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.setOnCancelListener(DialogCancelListener2.CUT_BG_MUSIC);
        }
    }

    //下载音频
    public final void downloadAudio(String url, String savePath, String sourcePath, String targetPath) {
        // The download target lives under tempDir, so the directory is created first.
        String dir = FileUtils2.tempDir;
        if (!FileUtils2.exists(dir)) {
            FileUtils2.createDirectory(dir);
        }
        // Both the URL and the save path are required; otherwise the synthesizing dialog is closed
        // and a failure toast is shown.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(savePath)) {
            Observable request = ApiClient.getInstance().verifyRequest(url, savePath);
            // Success goes to DownloadCallback with source and target paths, errors to
            // SyncTtsCallback with selector 2; the same callback class is used with selector 1 in
            // synthesizeWhole and 0 for the speed dialog.
            LambdaObserver observer = new LambdaObserver<>(new DownloadCallback(this, sourcePath, targetPath, 2), new SyncTtsCallback(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            request.subscribe(observer);
            // Kept so onDestroy can dispose an unfinished download.
            pendingRequest = observer;
        } else {
            dismissProgressDialog2();
            showToast("音频开小差了，合成失败");
        }
    }

    /**
     * Fades the bottom bar from transparent to opaque over 500 ms; the keyboard-hide handler calls
     * it right after making the bar visible.
     */
    public final void animateBottomIn() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(clBottom, "alpha", 0f, 1f);
        animator.setDuration(500);
        animator.start();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before any @BindView field is used below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk_make);
        ButterKnife.bind(this);

        StatusBarUtils.setStatusBarHeight(viewStatus);

        // Without this extra, or if it parses to null, the speaker fields stay at their defaults
        // and talkEntity stays null.
        talkEntityJson = getIntent().getStringExtra("talkEntityStr");
        if (!TextUtils.isEmpty(talkEntityJson)) {
            talkEntity = new Gson().fromJson(talkEntityJson, TalkEntity.class);
            if (talkEntity != null) {
                inputText = talkEntity.getMsgText();
                speakerSpeed = talkEntity.getSpeakerSpeed();
                speakerPitch = talkEntity.getSpeakerPitch();
                speakerEmotion = talkEntity.getSpeakerEmotion();
                speakerVolume = talkEntity.getSpeakerVolume();
                bgVolume = talkEntity.getBgVolume();
                speakerDelayTime = talkEntity.getSpeakerDelayTime();
                bgDelayTime = talkEntity.getBgDelayTime();
                // The speaker is dereferenced without a check, so a saved entity must contain one.
                speaker = talkEntity.getSpeaker();
                vendor = speaker.getVendor();
                speakerId = speaker.getZbid();
                speakerCode = speaker.getSpeakercode();
                speakerName = speaker.getSpeakername();
                speakerCover = speaker.getZbcover();
                polyphonicFlag = speaker.getPolyphonic();
                erhuayinFlag = speaker.getErhuayin();
                isPitchSupported = speaker.getIspitch();
                isEmotionSupported = speaker.getIsemotion();
                feature = speaker.getFeature();
                pauseFlag = speaker.getPause();
                // Integer.parseInt throws on null or non-numeric strings, which would abort
                // onCreate.
                volumeLevel = Integer.parseInt(speaker.getVol());
                speedLevel = Integer.parseInt(speaker.getSpeed());
                pitchLevel = Integer.parseInt(speaker.getPitch());

                ((RequestBuilder<?>) android.support.v4.media.a_2.g(Glide.with(activity).load(speakerCover)
                        .centerCrop()
                        .placeholder(R.drawable.unlogin_head)
                        .error(R.drawable.unlogin_head)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)))
                        .into(ivSpeakerHead);
                tvSpeakerName.setText(speakerName);

                // The continuation tool is shown only for the vendor value "76ab1"; every other
                // vendor hides it.
                if ("76ab1".equals(vendor)) {
                    llContinuation.setVisibility(View.VISIBLE);
                } else {
                    llContinuation.setVisibility(View.GONE);
                }

                // Saved text longer than the current cap is cut; e.g. 6000 characters for a
                // non-SVIP user keep the first 5000 and the counter shows "5000/5000".
                if (!TextUtils.isEmpty(inputText)) {
                    int wordsNum = getMaxWordCount();
                    if (inputText.length() > wordsNum) {
                        inputText = inputText.substring(0, wordsNum);
                    }
                    etInput.setText(inputText);
                    etInput.setSelection(inputText.length());
                    tvWordsNum.setText(inputText.length() + "/" + wordsNum);
                }
            }
        }

        // Cap for users without the required membership; defaults to 100 characters when the
        // preference is unset.
        maxTextLength = Integer.parseInt(SpUtils.getString(BaseApplication.appContext, "featureNumber", "100"));
        //初始化播放器
        initMediaPlayers();

        //设置键盘高度监听
        KeyboardUtil.listen(this, new KeyboardHeightListener(this));

        //输入框TouchListener
        etInput.setOnTouchListener(this);

        //输入文本监听
        etInput.addTextChangedListener(new TalkMakeWordCounter(this));

        // The background player starts itself as soon as its asynchronous prepare finishes.
        bgMediaPlayer.setOnPreparedListener(MediaPlayer::start);
        // The main player's prepare and completion are handled by the shared listener classes with
        // selectors 5 and 2.
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, 5));
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 2));

        sbProgress.setOnSeekBarChangeListener(new TalkPauseSeekListener(this));
    }

    //获取字符数阈值
    public final int getMaxWordCount() {
        // 8000 characters with a valid SVIP and 5000 otherwise; this bounds the editor text, while
        // maxTextLength bounds what may be synthesized without membership.
        int wordsNum = 5000;
        if (AppUtils2.isSvipValid()) {
            wordsNum = 8000;
        } else {
            AppUtils2.isVipValid();
        }
        return wordsNum;
    }

    //关闭弹窗
    public final void dismissProgressDialog2() {
        // Guarded so calling it when no synthesizing dialog was ever shown, or it is already
        // closed, does nothing.
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
    }

    //页面返回结果回调
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 200 with result 201 comes from the background-music picker.
        if (requestCode == 200) {//选择背景音频
            if (resultCode == 201) {
                if (data != null) {
                    bgMusicName = data.getStringExtra("musicName");
                    bgMusicUrl = data.getStringExtra("musicUrl");
                    // An Id of -1 means the user chose no background music.
                    int bgMusicId = data.getIntExtra("Id", -1);
                    musicPath = data.getStringExtra("musicPath");

                    // A valid Id with an empty name changes neither the label nor hasBgMusic.
                    if (!TextUtils.isEmpty(bgMusicName) && bgMusicId != -1) {
                        tvBgMusic.setText(bgMusicName);
                        hasBgMusic = true;
                        //更新背景音乐弹窗的背景音乐名称
                        if (bgSettingsDialog != null) {
                            bgSettingsDialog.setBgMusicName(bgMusicName);
                        }
                    } else if (bgMusicId == -1) {//选择不要背景音乐
                        tvBgMusic.setText("背景音乐");
                        hasBgMusic = false;
                        if (bgSettingsDialog != null) {
                            bgSettingsDialog.setBgMusicName("背景音乐");
                        }
                    }
                    //下载背景音频，或者选择的是本地音乐
                    String dir = FileUtils2.bgMusicDir;
                    if (!FileUtils2.exists(dir)) {
                        FileUtils2.createDirectory(dir);
                    }
                    // The cache file is named by the MD5 of the track name, so a track already
                    // fetched under that name is not fetched again.
                    String fileName = new Md5Utils().md5(bgMusicName);
                    bgMusicPath = dir + "/" + fileName + ".mp3";
                    // Not cached and a URL present: download to bgMusicPath under a progress
                    // dialog. Not cached and only a local path: hand the file name to
                    // ResultRunnable on the executor.
                    if (!FileUtils2.exists(bgMusicPath) && !TextUtils.isEmpty(bgMusicUrl)) {
                        showProgress("正在下载");
                        Observable request = ApiClient.getInstance().verifyRequest(bgMusicUrl, bgMusicPath);
                        // TalkMakeListener handles the finished download and TalkMakeCallback3 the
                        // error; the observer is kept in pendingRequest for disposal.
                        LambdaObserver observer = new LambdaObserver<>(new TalkMakeListener(this), new TalkMakeCallback3(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        request.subscribe(observer);
                        pendingRequest = observer;
                    } else if (!FileUtils2.exists(bgMusicPath) && !TextUtils.isEmpty(musicPath)) {
                        if (executor == null || executor.isShutdown()) {
                            executor = Executors.newSingleThreadExecutor();
                        }
                        executor.execute(new Thread(new ResultRunnable(this, fileName, 2)));
                    }
                }
            }
        } else if (requestCode == 400) {//多音字纠正回调
            if (resultCode == 401) {
                if (data != null) {
                    String postureTxt = data.getStringExtra("txtContent");
                    if (!TextUtils.isEmpty(postureTxt)) {
                        int maxCount = getMaxWordCount();
                        if (postureTxt.length() > maxCount) {
                            postureTxt = postureTxt.substring(0, maxCount);
                        }
                        etInput.setText(postureTxt);
                        etInput.setSelection(postureTxt.length());
                        tvWordsNum.setText(postureTxt.length() + "/" + maxCount);
                    }
                }
            }
        } else if (requestCode == 500) {//敏感用词回调
            if (resultCode == 501) {
                if (data != null) {
                    String postureTxt = data.getStringExtra("txtContent");
                    if (!TextUtils.isEmpty(postureTxt)) {
                        int maxCount = getMaxWordCount();
                        if (postureTxt.length() > maxCount) {
                            postureTxt = postureTxt.substring(0, maxCount);
                        }
                        etInput.setText(postureTxt);
                        etInput.setSelection(postureTxt.length());
                        tvWordsNum.setText(postureTxt.length() + "/" + maxCount);
                    }
                }
            }
        }
    }

    //初始化播放器
    public final void initMediaPlayers() {
        // Creates the players only when missing, but reapplies the settings each call: full
        // volume, no loop and screen kept on for the voice; half volume and looping for the
        // background.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
        if (bgMediaPlayer == null) {
            bgMediaPlayer = new MediaPlayer();
        }
        bgMediaPlayer.setVolume(0.5F, 0.5F);
        bgMediaPlayer.setLooping(true);
    }

    //合成音频
    public final void startSynthesis() {
        // inputText is refreshed from the editor by the click handlers before this is called.
        if (TextUtils.isEmpty(inputText)) {
            showToast("请先输入文本内容");
            return;
        }

        // Speakers whose name contains "英语" cannot take text containing Chinese, so synthesis is
        // refused with an explanatory dialog.
        if (speakerName != null && speakerName.contains("英语") && AppUtils2.hasChinese(inputText)) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.title = "提示";
            dialog.content = "英语主播无法合成中文，请修改文本或者重新选择主播。";
            dialog.setOnClickBottomListener(new ActionCallback());
            dialog.show();
            return;
        }

        //是否开启了光标试听
        String isCursor = SpUtils.getString(BaseApplication.appContext, "K_is_Cursor", "0");
        // Taken before inputText is cut so the offset refers to the full editor text.
        cursorPosition = etInput.getSelectionStart();
        // Cursor playback applies only when the "K_is_Cursor" preference is "1" and the
        // cursor-play button set playMode to 2.
        if ("1".equals(isCursor) && playMode == 2) {
            // With the cursor strictly inside the text only the tail is synthesized, e.g. cursor 4
            // in a 10-character text keeps the last 6; at either end the whole text is used.
            if (cursorPosition != 0 && cursorPosition != etInput.length()) {
                inputText = inputText.substring(cursorPosition);
            }
            // Feature "1" without SVIP: a cursor at or past maxTextLength is blocked, with the
            // super-VIP dialog for VIP users and the VIP dialog for everyone else.
            if ("1".equals(feature)) {
                if (!AppUtils2.isSvipValid()) {
                    if (cursorPosition >= maxTextLength) {
                        if (!AppUtils2.isVipValid()) {
                            showVipDialog();
                        } else {
                            SuperVipDialog superVipDialog = new SuperVipDialog(activity);
                            superVipDialog.setOnSuperVipClickListener(new TalkMakeVipListener(this));
                            superVipDialog.show();
                        }
                        return;
                    }

                    // The free allowance left after the cursor is maxTextLength - cursorPosition;
                    // with a cap of 100 and the cursor at 70, at most 30 characters after it are
                    // synthesized.
                    if (cursorPosition != etInput.length()) {
                        int wordNum = maxTextLength - cursorPosition;
                        if (inputText.length() > wordNum) {
                            inputText = inputText.substring(0, wordNum);
                        }
                    }
                }
            } else if ("2".equals(feature)) {

            } else {
                // For features other than "1" and "2" the cursor limits apply only to users
                // holding neither VIP nor SVIP.
                if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
                    if (cursorPosition >= maxTextLength) {
                        showVipDialog();
                        return;
                    }

                    if (cursorPosition != etInput.length()) {
                        int wordNum = maxTextLength - cursorPosition; //光标后字数
                        if (inputText.length() > wordNum) {
                            inputText = inputText.substring(0, wordNum);
                        }
                    }
                }
            }
        }

        // Second cut on the full length: feature "1" without SVIP is capped in every mode
        // including save, while other features are capped only in play modes 0 and 2, so saving is
        // never cut for them.
        if ("1".equals(feature)) {
            if (!AppUtils2.isSvipValid()) {
                if (inputText.length() > maxTextLength) {
                    inputText = inputText.substring(0, maxTextLength);
                }
            }
        } else if ("2".equals(feature)) {

        } else {
            if (playMode == 0 || playMode == 2) {
                if (!AppUtils2.isSvipValid() && !AppUtils2.isVipValid()) {
                    if (inputText.length() > maxTextLength) {
                        inputText = inputText.substring(0, maxTextLength);
                    }
                }
            }
        }

        // Text that is empty once AppUtils2.stripMarkup has run, such as only pause markers, is
        // rejected.
        int wordsNum = AppUtils2.stripMarkup(inputText).length();
        if (wordsNum == 0) {
            showToast("文本内容必须包含文字");
            return;
        }

        String dir = FileUtils2.tempDir;
        if (!FileUtils2.exists(dir)) {
            FileUtils2.createDirectory(dir);
        }

        // The key covers text, speaker and voice settings but not background music or volume
        // mixing, so changing only the music reuses the synthesized voice.
        textHash = new Md5Utils().md5(inputText + speakerId + volumeLevel + speakerSpeed + speakerPitch + speakerEmotion + emotionCode);
        audioPath = dir + "/" + textHash + ".mp3";
        originAudioPath = dir + "/origin-" + textHash + ".mp3";
        // Cache hit on a non-empty file: skip the network and go straight to post-processing
        // through message 200.
        if (FileUtils2.exists(audioPath) && FileUtils2.fileLength(audioPath) > 0) {
            Message msg = Message.obtain();
            msg.what = 200;
            handler.sendMessage(msg);
            return;
        }

        //判断是整段生成还是分段生成音频
        if (!"0".equals(pauseFlag) && !"".equals(pauseFlag)) {//支持停顿，整段合成
            synthesizeWhole();
        } else {
            // Matches markers such as "[0.5秒]" or "[2秒]", capturing the number as group 1.
            String regex = "\\[(\\d+\\.?\\d*)秒]"; // 正则表达式，匹配格式如[0.5秒]的字符串
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(inputText);
            // This find() only tests for a marker; find(lastEnd) below resets the matcher and
            // searches again from position 0, so the first marker is not skipped.
            if (matcher.find()) {
                ArrayList<TypedPart> result = new ArrayList<>();
                int lastEnd = 0;
                float timeValue;
                while (matcher.find(lastEnd)) {
                    int match_start = matcher.start();
                    int match_end = matcher.end();
                    try {
                        String time = matcher.group(1);// 获取括号内的内容
                        // An unparsable number becomes 0, and zero-length pauses are dropped
                        // below.
                        timeValue = time != null ? Float.parseFloat(time) : 0;
                    } catch (Exception e) {
                        timeValue = 0;
                    }
                    // 添加前一个正则表达式未匹配的内容
                    String temp = inputText.substring(lastEnd, match_start);
                    // Text between the previous marker and this one, e.g. "你好" in "你好[0.5秒]世界",
                    // becomes a normal part.
                    if (temp.length() > 0) {
                        result.add(TypedPart.normal(temp));
                    }
                    lastEnd = match_end;
                    // 添加当前正则表达式匹配的部分
                    if (timeValue > 0) {
                        String timeString = String.valueOf(timeValue);
                        result.add(TypedPart.silence(timeString));
                    }
                }
                // 添加最后一个正则表达式后面的内容
                String lastTemp = inputText.substring(lastEnd);
                // Text after the last marker, e.g. "世界", becomes the final normal part.
                if (lastTemp.length() > 0) {
                    result.add(TypedPart.normal(lastTemp));
                }

                result.toString();

                // Silences turn into a millisecond lead-in on the next kept text: "A[0.5秒][1秒]B"
                // gives B a delay of 1500. Trailing pauses after the last text are dropped.
                textSegments.clear();
                int delayTime = 0;//延时时长
                for (TypedPart typedPart : result) {
                    if (typedPart.type == 1) {
                        // Parts of type 1 carry seconds as text, converted to whole milliseconds
                        // and added up.
                        delayTime += (int) (Float.parseFloat(typedPart.text) * 1000);
                    } else {
                        String text = typedPart.text.trim();
                        // Parts left empty by stripMarkup or made only of punctuation are skipped,
                        // and their pending delay carries over to the next kept segment.
                        if (!TextUtils.isEmpty(AppUtils2.stripMarkup(text)) && text.replaceAll("\\p{P}", "").length() != 0) {
                            ContentModel contentModel = new ContentModel(text, delayTime, false, "");
                            textSegments.add(contentModel);
                            delayTime = 0;
                        }
                    }
                }

                textSegments.toString();

                // Resets the progress counters for the new segment set before showing the dialog.
                totalSegments = textSegments.size();
                finishedSegments = 0;
                showSynthesizingDialog();

                //分段合成音频文件，逐段返回的时候拼接成完整的音频文件
                int success = 0;
                // Each segment's cache name hashes its trimmed text plus the voice settings, so
                // two identical segments share one file. Only the first segment not marked
                // downloaded is requested before the loop stops.
                for (ContentModel contentModel : textSegments) {
                    String fileText = contentModel.getFileText().trim();
                    String fileName = new Md5Utils().md5(fileText + speakerId + volumeLevel + speakerSpeed + speakerPitch + speakerEmotion + emotionCode);
                    if (TextUtils.isEmpty(contentModel.getFileName())) {
                        contentModel.setFileName(fileName);
                    }
                    if (!contentModel.isDownload()) {
                        synthesizeSegment(fileText, fileName);
                        break;
                    } else {
                        success++;
                    }
                }
                // Segments here are freshly built with the downloaded flag false, so this count is
                // 0 whenever any segment exists.
                finishedSegments = success;
                handler.sendEmptyMessage(300);

                // If filtering removed every segment, both counts are 0, so concatSegments runs,
                // finds nothing and only closes the dialog.
                if (success == textSegments.size()) {
                    concatSegments();
                }
            } else {
                synthesizeWhole();
            }
        }
    }

    /**
     * 合成音频（完整音频）
     */
    public final void synthesizeWhole() {
        // Repeats the empty check because the whole path is also entered directly when pauses are
        // supported.
        if (TextUtils.isEmpty(inputText)) {
            showToast("请先输入文本内容");
            return;
        }

        // Stores the cursor index and speaker so the cursor-play button can later tell whether
        // cachedAudioPath still matches.
        SpUtils.putInt(BaseApplication.appContext, "tts_last_coursorindex", cursorPosition);
        SpUtils.putString(BaseApplication.appContext, "tts_last_speakerzbid", speakerId);

        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        // MD5 of user id, device id, full text, speaker, speed and pitch, sent along with the
        // request.
        String token = new Md5Utils().md5(userId + did + inputText + speakerId + speakerSpeed + speakerPitch);

        // Counts the whole text as one unit, so the progress percentage is either 0 or capped at
        // 99.
        totalSegments = 1;
        finishedSegments = 0;
        showSynthesizingDialog();

        FFmpegRunner.recordSpeaker(speakerCode);

        // Sends volume, speed, pitch, quality "16K", channel "0", format "2", emotion code and
        // strength; the full text is passed both as the text and as the final argument.
        Observable request = ApiClient.getInstance().syncTts(inputText, speakerId,
                String.valueOf(volumeLevel), String.valueOf(speakerSpeed), String.valueOf(speakerPitch),
                audioQuality, audioChannelParam, audioFormatParam, emotionCode,
                String.valueOf(speakerEmotion), token, inputText);
        // SyncTtsCallback (selector 1) handles the response and TalkPitchListener the error; the
        // observer is kept for disposal in onDestroy.
        LambdaObserver observer = new LambdaObserver<>(new SyncTtsCallback(this, 1), new TalkPitchListener(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        pendingRequest = observer;
    }

    /**
     * 分段合成音频
     *
     * @param text     音频文本
     * @param fileName 音频文件唯一名称
     */
    public final void synthesizeSegment(String text, String fileName) {
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        // The token is built from the full inputText rather than the segment text, and the full
        // text is also sent as the last argument.
        String token = new Md5Utils().md5(userId + did + inputText + speakerId + speakerSpeed + speakerPitch);
        // The same tempDir/<fileName>.mp3 path that concatSegments later looks up for this
        // segment.
        String filePath = FileUtils2.tempDir + "/" + fileName + ".mp3";

        FFmpegRunner.recordSpeaker(speakerCode);

        Observable request = ApiClient.getInstance().syncTts(text, speakerId,
                String.valueOf(volumeLevel), String.valueOf(speakerSpeed), String.valueOf(speakerPitch),
                audioQuality, audioChannelParam, audioFormatParam, emotionCode,
                String.valueOf(speakerEmotion), token, inputText);
        // DownloadSynthesisCallback receives the target path and file name; ResultHandler with
        // selector 10 handles errors.
        LambdaObserver observer = new LambdaObserver<>(new DownloadSynthesisCallback(this, filePath, fileName, 2), new ResultHandler(this, 10), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request.subscribe(observer);
        pendingRequest = observer;
    }

    //处理各种点击事件
    @OnClick({R.id.ll_back, R.id.ll_bg_music, R.id.ll_speed, R.id.ll_pitch, R.id.ll_emotion,
            R.id.ll_keyboard_hide, R.id.ll_insert_pause, R.id.ll_current_play, R.id.ll_continuation,
            R.id.tv_correct, R.id.tv_sensitive, R.id.rl_play, R.id.tv_save, R.id.tv_clear,
            R.id.tv_continuation, R.id.tv_insert_pause, R.id.tv_stop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_bg_music:
                // Background music and saving both need storage permission; without it the
                // permission dialog is shown instead.
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                    return;
                }

                //展示背景音乐更多设置弹窗
                bgSettingsDialog = new BgSettingsDialog(activity, this);
                // The dialog receives the current mixing settings as JSON; the last two fields are
                // fixed at false and 0.
                BgParamsResponse params = new BgParamsResponse(
                        hasBgMusic, //是否添加背景音频
                        bgMusicName, //背景音乐名称
                        speakerVolume, //配音音频音量
                        bgVolume, //背景音频音量
                        speakerDelayTime, //配音音频延迟时间
                        bgDelayTime, //背景音频延迟时间
                        bgLoop, //背景音频是否循环播放
                        false,
                        0);
                String bgParams = new Gson().toJson(params);
                bgSettingsDialog.paramsJson = bgParams;
                bgSettingsDialog.setOnMoreSettingClickListener(new BgSettingsCallback(this));
                bgSettingsDialog.show();
                break;
            case R.id.ll_speed:
                // The dialog receives the offset value (0 becomes 100) plus the speaker's speed
                // level; SyncTtsCallback with selector 0 takes the choice.
                SpeedDialogFragment speedDialogFragment = SpeedDialogFragment.newInstance(speakerSpeed + 100, speedLevel);
                speedDialogFragment.setOnSpeedClickListener(new SyncTtsCallback(this, 0));
                speedDialogFragment.show(getSupportFragmentManager(), "SpeedDialogFragment");
                break;
            case R.id.ll_pitch:
                if (!"1".equals(isPitchSupported)) {
                    showToast("该主播不支持调节语调");
                    return;
                }
                // Pitch is adjustable only for speakers flagged "1"; the dialog gets the same +100
                // offset and the speaker's pitch level.
                PitchDialogFragment pitchDialogFragment = PitchDialogFragment.newInstance(speakerPitch + 100, pitchLevel);
                pitchDialogFragment.setOnPitchClickListener(new TalkPitchListener(this));
                pitchDialogFragment.show(getSupportFragmentManager(), "PitchDialogFragment");
                break;
            case R.id.ll_emotion:
                if (!"1".equals(isEmotionSupported)) {
                    showToast("该主播不支持调节情绪");
                    return;
                }
                // Playback is stopped before the emotion dialog opens, since a new emotion changes
                // the cache key and the audio being heard.
                stopPlayback();
                String speakerJson = new Gson().toJson(speaker);
                EmotionDialog emotionDialog = new EmotionDialog(activity);
                emotionDialog.speakerJson = speakerJson;
                emotionDialog.progress = speakerEmotion;
                emotionDialog.emotionType = emotionCode;
                if (emotionName != null) {
                    emotionTitle = emotionName;
                }
                emotionDialog.emotionName = emotionTitle;
                emotionDialog.setOnClickBottomListener(new MultiTaskCallback(this, emotionDialog, 3));
                emotionDialog.show();
                break;
            case R.id.ll_keyboard_hide:
                // When the panel is shown it is collapsed: margins cleared, input panel and tool
                // area hidden, bottom bar faded in, and cursorPosition reset to 0; otherwise the
                // keyboard is reopened.
                keyboardHidden = true;
                if (keyboardShown) {
                    cursorPosition = 0;
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) llKeyboardShow.getLayoutParams();
                    p.setMargins(0, 0, 0, 0);
                    llKeyboardShow.setLayoutParams(p);
                    llKeyboardShow.setVisibility(View.GONE);
                    clArea.setVisibility(View.GONE);
                    clBottom.setVisibility(View.VISIBLE);
                    animateBottomIn();
                } else {
                    LoadingDialog.showKeyboard(activity, etInput);
                }
                break;
            case R.id.tv_correct:
                if (!"1".equals(polyphonicFlag)) {
                    showToast("当前主播不支持多音字纠正");
                    return;
                }
                inputText = etInput.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    showToast("请先输入文本内容");
                    return;
                }
                // Result code 401 on request 400 brings back the corrected text handled in
                // onActivityResult.
                Intent intent1 = new Intent(activity, PronunciationCorrectionActivity.class);
                intent1.putExtra("txtContent", inputText);
                intent1.putExtra("erhuayin", erhuayinFlag);
                startActivityForResult(intent1, 400);
                FFmpegRunner.logEvent("发音纠正");
                break;
            case R.id.tv_sensitive:
                inputText = etInput.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    showToast("请先输入文本内容");
                    return;
                }
                // Result code 501 on request 500 brings back the checked text.
                Intent intent2 = new Intent(activity, SensitiveWordDetectionActivity.class);
                intent2.putExtra("txtContent", inputText);
                startActivityForResult(intent2, 500);
                FFmpegRunner.logEvent("敏感词检测");
                break;
            case R.id.ll_insert_pause:
                keyboardHidden = false;
                // Selects the pause tool (mode "2") and opens the keyboard so markers can be
                // placed at the cursor.
                updateModeSelection("2");
                LoadingDialog.showKeyboard(activity, etInput);
                break;
            case R.id.tv_insert_pause:
            case R.id.tv_stop:
                // Locale.CHINA formats with a dot, e.g. 0.5 becomes "[0.5秒]", which is what the
                // pause regex in startSynthesis expects.
                String content = "[" + String.format(Locale.CHINA, "%.1f", pauseSeconds) + "秒]";
                // A local variable; the cursorPosition field is left unchanged here.
                int cursorPosition = etInput.getSelectionStart();
                etInput.getText().insert(cursorPosition, content);
                break;
            case R.id.ll_current_play:
                keyboardHidden = false;
                updateModeSelection("1");
                LoadingDialog.showKeyboard(activity, etInput);
                // Set after the mode switch; it routes the handler's result to playAudio and
                // enables the cursor-offset logic in startSynthesis.
                playMode = 2;
                // The cursor index and speaker saved by the last whole-text synthesis, compared
                // against the present ones.
                int coursorIndex = SpUtils.getInt(BaseApplication.appContext, "tts_last_coursorindex", 0);
                String lastSpzbId = SpUtils.getString(BaseApplication.appContext, "tts_last_speakerzbid", "");
                // isPaused false means cursor playback is not running. Start fresh unless a
                // resumable pause exists for the same speaker and cursor, in which case resume.
                if (!isPaused) {
                    if (!isResumable || !lastSpzbId.equals(speakerId) || coursorIndex != etInput.getSelectionStart()) {
                        if (isPlayingMain) {
                            stopPlayback();
                        }
                        // Same speaker and cursor with a cached file: replay it without a network
                        // call; otherwise re-read the editor and synthesize.
                        if (lastSpzbId.equals(speakerId) && !TextUtils.isEmpty(cachedAudioPath) && coursorIndex == etInput.getSelectionStart()) {
                            playAudio(cachedAudioPath);
                        } else {
                            inputText = etInput.getText().toString();
                            if (TextUtils.isEmpty(inputText)) {
                                showToast("请输入文本内容");
                                return;
                            }

                            // Over 2000 characters with either of two listed speaker ids, a
                            // warning dialog comes first; confirming it still synthesizes.
                            if (!TextUtils.isEmpty(speakerId) && inputText.length() > 2000) {
                                if ("a0e21652e632971e".equals(speakerId) || "38e2da0d70b3940f".equals(speakerId)) {
                                    showLongTextWarning();
                                } else {
                                    startSynthesis();
                                }
                            } else {
                                startSynthesis();
                            }

                            FFmpegRunner.logEvent("光标试听");
                        }
                    } else {
                        // Resuming restarts both players and sets isPaused back to true, the flag
                        // for running cursor playback.
                        if (mediaPlayer != null && isResumable) {
                            isPlayingMain = false;
                            isPaused = true;
                            isResumable = false;
                            mediaPlayer.start();
                            if (bgMediaPlayer != null) {
                                bgMediaPlayer.start();
                            }
                            updatePlayButtons(1);
                        }
                    }
                } else {
                    // Pausing keeps the player position, marks it resumable and switches the
                    // button to "继续试听".
                    if (mediaPlayer != null && isPaused) {
                        isPlayingMain = false;
                        isPaused = false;
                        isResumable = true;
                        mediaPlayer.pause();
                        if (bgMediaPlayer != null && bgMediaPlayer.isPlaying()) {
                            bgMediaPlayer.pause();
                        }
                        updatePlayButtons(2);
                    }
                }
                break;
            case R.id.tv_continuation:
                inputText = etInput.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    showToast("请输入文本内容");
                    return;
                }

                int cursorPos = etInput.getSelectionStart();
                // The insert must fall strictly inside the text, with non-markup content on both
                // sides.
                if (cursorPos == 0 || cursorPos == etInput.length()) {
                    showToast("请在文字中间插入连读");
                    return;
                } else {
                    String first = inputText.substring(0, cursorPos);
                    if (TextUtils.isEmpty(AppUtils2.stripMarkup(first))) {
                        showToast("请在文字中间插入连读");
                        return;
                    }
                    String last = inputText.substring(cursorPos);
                    if (TextUtils.isEmpty(AppUtils2.stripMarkup(last))) {
                        showToast("请在文字中间插入连读");
                        return;
                    }
                }

                String firstStr = inputText.substring(0, cursorPos);
                // The character just before the cursor and the one just after it must both contain
                // Chinese; e.g. "你好|世界" becomes "你好#none#世界".
                if (!AppUtils2.containsChinese(firstStr.substring(firstStr.length() - 1))) {
                    showToast("请在文字中间插入连读");
                    return;
                }

                if (!AppUtils2.containsChinese(inputText.substring(cursorPos).substring(0, 1))) {
                    showToast("请在文字中间插入连读");
                    return;
                }

                int curPos = etInput.getSelectionStart();
                etInput.getText().insert(curPos, "#none#");
                break;
            case R.id.ll_continuation:
                keyboardHidden = false;
                updateModeSelection("3");
                LoadingDialog.showKeyboard(activity, etInput);
                break;
            case R.id.tv_clear:
                inputText = etInput.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    return;
                }
                CommonDialog clearDialog = new CommonDialog(activity);
                clearDialog.title = "清空提醒";
                clearDialog.content = "清空文本后不可恢复，确认清空吗？";
                clearDialog.sureText = "确认清空";
                // InputClearCallback handles the confirmed clear; cancelling leaves the text
                // untouched.
                clearDialog.setOnClickBottomListener(new InputClearCallback(this));
                clearDialog.show();
                break;
            case R.id.rl_play:
                // Main playback is a toggle: if it is playing it stops, otherwise any running
                // cursor playback is stopped and a new synthesis starts.
                playMode = 0;
                if (isPlayingMain) {
                    stopPlayback();//主音频播放则停止
                } else {
                    if (isPaused) {
                        stopPlayback();
                    }
                    inputText = etInput.getText().toString();
                    if (TextUtils.isEmpty(inputText)) {
                        showToast("请输入文本内容");
                        return;
                    }
                    if (!TextUtils.isEmpty(speakerId) && inputText.length() > 2000) {
                        if ("a0e21652e632971e".equals(speakerId) || "38e2da0d70b3940f".equals(speakerId)) {
                            showLongTextWarning();
                        } else {
                            startSynthesis();
                        }
                    } else {
                        startSynthesis();
                    }
                    FFmpegRunner.logEvent("点击试听");
                }
                break;
            case R.id.tv_save:
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                    return;
                }
                // Save mode makes TalkHandler call returnResult instead of playing.
                playMode = 1;
                inputText = etInput.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    showToast("请输入文本内容");
                    return;
                }
                // Saving with a feature "1" speaker needs SVIP; others get the gold-speaker dialog
                // and nothing is synthesized.
                if ("1".equals(feature) && !AppUtils2.isSvipValid()) {
                    GoldSpeakerDialog goldSpeakerDialog = new GoldSpeakerDialog(activity);
                    goldSpeakerDialog.setOnClickBottomListener(new GoldSpeakerListener(this));
                    goldSpeakerDialog.show();
                    return;
                }
                if (!TextUtils.isEmpty(speakerId) && inputText.length() > 2000) {
                    if ("a0e21652e632971e".equals(speakerId) || "38e2da0d70b3940f".equals(speakerId)) {
                        showLongTextWarning();
                    } else {
                        startSynthesis();
                    }
                } else {
                    startSynthesis();
                }
                FFmpegRunner.logEvent("保存音频");
                break;
            default:
                break;
        }
    }

    //选择/取消图标的切换
    public final void updateModeSelection(String mode) {
        // Exactly one of "1", "2" or "3" is highlighted with its panel shown; any other value
        // clears all three.
        llCurrentPlay.setSelected("1".equals(mode));
        llInsertPause.setSelected("2".equals(mode));
        llContinuation.setSelected("3".equals(mode));
        clArea1.setVisibility("1".equals(mode) ? View.VISIBLE : View.GONE);
        clArea2.setVisibility("2".equals(mode) ? View.VISIBLE : View.GONE);
        clArea3.setVisibility("3".equals(mode) ? View.VISIBLE : View.GONE);
    }

    //更新播放状态
    public final void updatePlayButtons(int isPlaying) {
        // isPlaying is 1 for playing, 2 for paused, anything else for stopped. In cursor mode 1
        // and 2 change only the cursor control, while stopped also resets the main play icons.
        Integer rightIcon = R.drawable.voice_right;
        Integer leftIcon = R.drawable.voice_left;
        if (playMode == 2) {//光标试听
            if (isPlaying == 1) {//播放
                tvCurrentPlay.setText("点击暂停");
                tvCurrentPlay.setTextColor(getResources().getColor(R.color.color_FF932F));
                ivCurrentPlay.setImageResource(R.drawable.icon_begin_read_stop);
                ivCurrentPlay.setImageTintList(ColorStateList.valueOf(0xFFFF932F));
            } else if (isPlaying == 2) {//暂停
                tvCurrentPlay.setText("继续试听");
                tvCurrentPlay.setTextColor(getResources().getColor(R.color.color_333333));
                ivCurrentPlay.setImageResource(R.drawable.icon_begin_read);
                ivCurrentPlay.setImageTintList(ColorStateList.valueOf(0xFF333333));
            } else {//停止
                tvPlay.setText("点击试听");
                DiskCacheStrategy option = DiskCacheStrategy.DATA;
                Glide.with(BaseApplication.appContext).load(leftIcon)
                        .centerCrop()
                        .placeholder(R.drawable.voice_left)
                        .error(R.drawable.voice_left)
                        .diskCacheStrategy(option)
                        .into(ivLeftStatus);
                Glide.with(BaseApplication.appContext).load(rightIcon)
                        .centerCrop()
                        .placeholder(R.drawable.voice_right)
                        .error(R.drawable.voice_right)
                        .diskCacheStrategy(option)
                        .into(ivRightStatus);
                tvCurrentPlay.setText("光标试听");
                tvCurrentPlay.setTextColor(getResources().getColor(R.color.color_333333));
                ivCurrentPlay.setImageResource(R.drawable.icon_begin_read);
                ivCurrentPlay.setImageTintList(ColorStateList.valueOf(0xFF333333));
            }
        } else {//当前播放
            // Outside cursor mode the main button shows the voiceleft/voiceright drawables while
            // playing and the plain icons otherwise, and the cursor control is reset each time.
            if (isPlaying == 1) {
                tvPlay.setText("点击暂停");
                DiskCacheStrategy option = DiskCacheStrategy.DATA;
                ((RequestBuilder<?>) android.support.v4.media.a_2.u(R.drawable.voiceleft, Glide.with(BaseApplication.appContext)))
                        .placeholder(R.drawable.voice_left)
                        .error(R.drawable.voice_left)
                        .diskCacheStrategy(option)
                        .into(ivLeftStatus);
                ((RequestBuilder<?>) android.support.v4.media.a_2.u(R.drawable.voiceright, Glide.with(BaseApplication.appContext)))
                        .placeholder(R.drawable.voice_right)
                        .error(R.drawable.voice_right)
                        .diskCacheStrategy(option)
                        .into(ivRightStatus);
            } else {
                tvPlay.setText("点击试听");
                DiskCacheStrategy option = DiskCacheStrategy.DATA;
                Glide.with(BaseApplication.appContext).load(leftIcon)
                        .centerCrop()
                        .placeholder(R.drawable.voice_left)
                        .error(R.drawable.voice_left)
                        .diskCacheStrategy(option)
                        .into(ivLeftStatus);
                Glide.with(BaseApplication.appContext).load(rightIcon)
                        .centerCrop()
                        .placeholder(R.drawable.voice_right)
                        .error(R.drawable.voice_right)
                        .diskCacheStrategy(option)
                        .into(ivRightStatus);
            }
            tvCurrentPlay.setText("光标试听");
            tvCurrentPlay.setTextColor(getResources().getColor(R.color.color_333333));
            ivCurrentPlay.setImageResource(R.drawable.icon_begin_read);
            ivCurrentPlay.setImageTintList(ColorStateList.valueOf(0xFF333333));
        }
    }

    //长文本合成提示
    public final void showLongTextWarning() {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.title = "温馨提示";
        dialog.content = "当前主播使用热度较高，超出2000字可能会出现合成较慢或合成失败情况。您可以选择如下操作的一种：\n1、请减少文本字数；\n2、不改变文本，多尝试几次。";
        // Confirming proceeds with synthesis despite the warning; cancelling does nothing.
        dialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public final void onSure() {
                TalkMakeActivity host = TalkMakeActivity.this;
                int flag = TalkMakeActivity.DEFAULT_FLAG;
                host.startSynthesis();
            }

            @Override
            public final void onCancel() {}
        });
        dialog.show();
    }

    //显示单段/整段合成中
    public final void showSynthesizingDialog() {
        // One dialog instance is reused and its progress reset to 0 each time it is shown.
        if (progressDialog2 == null) {
            progressDialog2 = new CircleDialog(activity);
        }
        progressDialog2.title = "正在合成";
        progressDialog2.show();
        progressDialog2.setProgress(0);
    }

    //拼接音频
    public final void concatSegments() {
        // File names are recomputed from each segment's text and settings; the scan stops at the
        // first missing file, so only a leading run of segments is joined.
        concatModels.clear();
        for (int i = 0; i < textSegments.size(); i++) {
            String fileName = new Md5Utils().md5(textSegments.get(i).getFileText().trim() + speakerId + volumeLevel + speakerSpeed + speakerPitch + speakerEmotion + emotionCode);
            String filePath = FileUtils2.tempDir + "/" + fileName + ".mp3";
            if (!FileUtils2.exists(filePath)) {
                break;
            } else {
                ConcatMusicModel concatModel = new ConcatMusicModel(filePath, textSegments.get(i).getDelayTime());
                concatModels.add(concatModel);
            }
        }

        if (concatModels.size() > 0) {
            // A single segment gets its delay applied synchronously straight into audioPath, then
            // message 200 starts post-processing.
            if (concatModels.size() == 1) {//只有一段音频
                concatModels.get(0).getDelayTime();
                addDelay(concatModels.get(0).getFilePath(), audioPath, concatModels.get(0).getDelayTime());

                dismissProgressDialog2();

                Message msg = Message.obtain();
                msg.what = 200;
                handler.sendMessage(msg);
            } else {
                // Several segments are handled on the executor because addDelay blocks until
                // FFmpeg finishes.
                if (executor == null || executor.isShutdown()) {
                    executor = Executors.newSingleThreadExecutor();
                }
                executor.execute(() -> {
                    for (int i = 0; i < concatModels.size(); i++) {
                        concatModels.get(i).getDelayTime();
                        // Each delayed segment is written to tempDir/<index>.mp3, overwriting
                        // files from earlier runs.
                        addDelay(concatModels.get(i).getFilePath(), FileUtils2.tempDir + "/" + i + ".mp3", concatModels.get(i).getDelayTime());
                    }

                    String outFile = audioPath;
                    int inputCount = concatModels.size();

                    StringBuilder command = new StringBuilder();
                    command.append(" -y");
                    for (int i = 0; i < inputCount; i++) {
                        command.append(" -i ");
                        command.append(FileUtils2.tempDir).append("/").append(i).append(".mp3");
                    }
                    // With two segments the command reads " -y -i tmp/0.mp3 -i tmp/1.mp3
                    // -filter_complex [0:0][1:0]concat=n=2:v=0:a=1[a] -map [a] <audioPath>".
                    command.append(" -filter_complex ").append("[0:0]").append("[1:0]").append("concat=n=").append(inputCount).append(":v=0:a=1[a] -map ").append("[a] ").append(outFile);

                    // ActivityHolder receives the completion; inside the lambda, this is the
                    // activity.
                    FFmpegRunner.runCommand(command.toString(), new ActivityHolder(this), new TalkMakeCallback2(), new DebugLogCallback());
                });
            }
        } else {
            // No segment file found: only the synthesizing dialog is closed.
            dismissProgressDialog2();
        }
    }

    //播放音频
    public final void playAudio(String file) {
        // If MediaService is running it is sent its CLOSE action before local playback starts.
        boolean isServiceRunning = ServiceUtils.isServiceRunning(this, MediaService.class.getName());
        if (isServiceRunning) {
            Intent intent = new Intent(this, MediaService.class);
            intent.setAction("com.yz.studio.booknotify.CLOSE");
            startService(intent);
        }

        try {
            if (mediaPlayer == null) {
                initMediaPlayers();
            }
            // reset lets one MediaPlayer be reused for a new file; prepareAsync returns at once
            // and start happens in the prepared listener.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(file);
            mediaPlayer.prepareAsync();

            //播放背景音频
            if (playMode == 2 && !TextUtils.isEmpty(bgMusicPath) && FileUtils2.exists(bgMusicPath)) {
                bgMediaPlayer.reset();
                bgMediaPlayer.setDataSource(bgMusicPath);
                bgMediaPlayer.prepareAsync();
            }

            // Mode 0 marks main playback and mode 2 marks cursor playback; save mode (1) sets
            // neither.
            if(playMode == 0){
                isPlayingMain = true;
                isPaused = false;
            } else if(playMode == 2){
                isPlayingMain = false;
                isPaused = true;
            }
            isResumable = false;
            updatePlayButtons(1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //停止播放音频
    public final void stopPlayback() {
        // Only acts while something is flagged as playing; a resumable pause (isResumable alone)
        // is not stopped here.
        if (mediaPlayer != null && (isPlayingMain || isPaused)) {
            isPlayingMain = false;
            isPaused = false;
            isResumable = false;
            mediaPlayer.stop();//停止播放
            mediaPlayer.reset();//重置播放器
            //停止播放背景音频
            if (bgMediaPlayer != null && bgMediaPlayer.isPlaying()) {
                bgMediaPlayer.stop();
                bgMediaPlayer.reset();
            }
            updatePlayButtons(0);
        }
    }

    //试听和保存
    public static final class TalkHandler extends Handler {
        /**
         * A weak reference, so a queued message does not keep a finished activity alive.
         */
        public WeakReference<TalkMakeActivity> activityWeakReference;

        public TalkHandler(TalkMakeActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            TalkMakeActivity activity = activityWeakReference.get();
            // Messages arriving after the activity was collected are dropped.
            if (activity == null) return;
            if (msg.what == 100) {
                // Message 100 starts the prepared voice player and lowers the background player to
                // 0.15.
                activity.mediaPlayer.start();
                activity.bgMediaPlayer.setVolume(0.15f, 0.15f);
            } else if (msg.what == 200) {//合成完成后的后期处理
                // Post-processing starts, so the synthesis progress counters are cleared.
                activity.totalSegments = 0;
                activity.finishedSegments = 0;
                // Mixing is chosen by bgMusicName being set and not the placeholder label, not by
                // hasBgMusic.
                if (!TextUtils.isEmpty(activity.bgMusicName) && !"背景音乐".equals(activity.bgMusicName)) {//选择了背景音乐
                    if (TextUtils.isEmpty(activity.audioPath)) {
                        activity.showToast("请添加音频后再操作");
                        return;
                    }
                    if (TextUtils.isEmpty(activity.bgMusicPath)) {
                        activity.showToast("请添加背景音频后再操作");
                        return;
                    }
                    String txtDir = FileUtils2.tempDir;
                    if (!FileUtils2.exists(txtDir)) {
                        FileUtils2.createDirectory(txtDir);
                    }
                    //背景音乐处理后的
                    String fileName = new Md5Utils().md5(activity.textHash + activity.bgMusicName + activity.speakerVolume + activity.bgVolume + activity.speakerDelayTime + activity.bgDelayTime + activity.hasBgMusic + activity.bgLoop);
                    activity.resultAudioPath = txtDir + "/" + fileName + ".mp3";
                    activity.mergeOutputPath = activity.resultAudioPath;
                    activity.voiceVolume = activity.speakerVolume;
                    activity.bgDelay = activity.speakerDelayTime;//配音在人声延迟处进入
                    activity.singleAudioPath = activity.audioPath;//与背景音乐混合的配音
                    // An existing mixed file is played in modes 0 and 2 or saved in mode 1 without
                    // running FFmpeg.
                    if (FileUtils2.exists(activity.resultAudioPath)) {
                        if (activity.playMode == 0 || activity.playMode == 2) {//试听，光标试听
                            activity.playAudio(activity.resultAudioPath);
                        } else if (activity.playMode == 1) {//保存
                            activity.returnResult(activity.resultAudioPath);
                        }
                    } else {
                        //背景音乐时长（秒，向下取整）
                        int bgSeconds = (int) Math.floor(AppUtils2.getAudioDuration(activity.bgMusicPath) / 1000.0);
                        //配音音频时长（秒，向上取整）
                        int voiceSeconds = (int) Math.ceil(AppUtils2.getAudioDuration(activity.audioPath) / 1000.0);
                        int voiceTotal = activity.speakerDelayTime + voiceSeconds;
                        int totalSeconds = activity.bgDelayTime + voiceTotal;//含延时间总时长
                        if (bgSeconds >= totalSeconds) {
                            //裁剪背景音频
                            String period = AppUtils2.formatHhMmSs(totalSeconds * 1000);
                            activity.cutBgMusic(activity.bgMusicPath, activity.cutBgMusicPath, period, voiceSeconds);
                        } else {
                            //重复拼接背景音频
                            String period = AppUtils2.formatHhMmSs(totalSeconds * 1000);
                            // Copies needed to cover the total, e.g. 15 s from a 6 s track gives
                            // ceil(15/6) = 3; max(…,1) avoids dividing by zero for tracks under
                            // one second.
                            int repeat = (int) Math.ceil((double) totalSeconds / Math.max(bgSeconds, 1));
                            String bgPath = activity.bgMusicPath;
                            String concatPath = activity.concatBgMusicPath;
                            String cutPath = activity.cutBgMusicPath;
                            activity.showProgress("音乐保存中(较耗时)");
                            StringBuilder command = new StringBuilder();
                            command.append(" -y");
                            for (int i = 0; i < repeat; i++) {
                                command.append(" -i ");
                                command.append(bgPath);
                            }
                            // The repeated track goes to concatPath, and ConcatBgMusicCallback
                            // receives the cut path, period and voice length to continue.
                            FFmpegRunner.runCommand(command.append(" -filter_complex ").append("[0:0][1:0]concat=n=")
                                    .append(repeat).append(":v=0:a=1[a] -map [a] ").append(concatPath).toString(),
                                    new ConcatBgMusicCallback(activity, concatPath, cutPath, period, voiceSeconds),
                                    log -> { }, statistics -> { });
                            Dialog dialog = activity.progressDialog;
                            if (dialog != null) {
                                dialog.setOnCancelListener(ActivityCancelListener.CONCAT_BG_MUSIC);
                            }
                        }
                    }
                } else {//未选择背景音乐，只对配音音频做处理
                    String dir = FileUtils2.tempDir;
                    if (!FileUtils2.exists(dir)) {
                        FileUtils2.createDirectory(dir);
                    }
                    // Named by MD5 of textHash, so it differs from audioPath and the voice-only
                    // result can be cached separately.
                    String fileName = new Md5Utils().md5(activity.textHash);
                    activity.singleAudioPath = dir + "/" + fileName + ".mp3";
                    if (FileUtils2.exists(activity.singleAudioPath)) {
                        if (activity.playMode == 0 || activity.playMode == 2) {//试听
                            activity.playAudio(activity.singleAudioPath);
                        } else if (activity.playMode == 1) {//保存
                            activity.returnResult(activity.singleAudioPath);
                        }
                    } else {
                        //音频处理，添加白噪音或调整音量
                        if (FileUtils2.exists(activity.whiteMusicPath)) {
                            if (activity.hasWhiteVoice) {//添加白噪音
                                String outPath = activity.whiteVoicePath;
                                activity.showProgress("制作中");
                                FFmpegRunner.runCommand(String.format(" -y -i %s -i %s -filter_complex [0:0][1:0]concat=n=%s:v=0:a=1[a] -map [a] %s",
                                        activity.audioPath, activity.whiteMusicPath, Integer.valueOf(2), outPath),
                                        new WhiteVoiceCallback(activity, outPath),
                                        log -> { }, statistics -> { });
                                Dialog dialog = activity.progressDialog;
                                if (dialog != null) {
                                    dialog.setOnCancelListener(DialogCancelListener3.ADD_WHITE_VOICE);
                                }
                            } else {//调整音频大小
                                // Otherwise the voice is re-encoded with speakerVolume into
                                // singleAudioPath.
                                activity.adjustVolume(activity.audioPath, activity.singleAudioPath);
                            }
                        } else {//调整音频大小
                            activity.adjustVolume(activity.audioPath, activity.singleAudioPath);
                        }
                    }
                }
            } else if (msg.what == 300) {//单段/整段合成进度
                int progress = 0;
                if (activity.finishedSegments > 0 && activity.totalSegments > 0) {
                    // E.g. 2 of 3 segments gives (int)(0.667 × 100) = 66.
                    progress = (int) ((float) activity.finishedSegments / activity.totalSegments * 100);
                }
                if (activity.progressDialog2 != null && activity.progressDialog2.isShowing()) {
                    // 100 is shown as 99, so the dialog never reads complete before
                    // post-processing finishes.
                    if (progress == 100) {
                        activity.progressDialog2.setProgress(99);
                    } else {
                        activity.progressDialog2.setProgress(progress);
                    }
                }
            } else if (msg.what == 400) {
                int flag = TalkMakeActivity.DEFAULT_FLAG;
                // Message 400 closes the synthesizing dialog and shows the list of likely causes
                // of the interruption.
                activity.dismissProgressDialog2();
                //提示合成失败
                CommonDialog commonDialog = new CommonDialog(activity.activity);
                commonDialog.title = "制作中断";
                commonDialog.content = "1、请检查文本中是否含有特殊字符。\n" +
                        "2、请检查是否存在‘[0.5秒]，[0.5秒]’这种格式的文本，两个[0.5秒]之间必须要有文本内容，否则会制作中断。\n" +
                        "3、请检查网络环境是否异常。\n" +
                        "4、是否自己取消的。\n" +
                        "5、如有其他疑问，可以咨询客服。";
                commonDialog.setOnClickBottomListener(new EmptyDialogListener2());
                commonDialog.show();
            }
        }
    }

    //保存数据
    public final void returnResult(String audioUrl) {
        // Milliseconds become whole seconds by integer division, and anything under a second
        // counts as 1; e.g. 800 ms gives 0 and is stored as 1.
        int duration = AudioUtils.getDuration(audioUrl);
        duration = duration / 1000;
        if (duration == 0) {
            duration = 1;
        }

        // Every setting is written back along with the text actually synthesized, which may be
        // shorter than the editor text.
        talkEntity.setSpeakerVolume(speakerVolume);
        talkEntity.setSpeakerSpeed(speakerSpeed);
        talkEntity.setSpeakerPitch(speakerPitch);
        talkEntity.setSpeakerEmotion(speakerEmotion);
        talkEntity.setEmotionCode(emotionCode);
        if (emotionName != null) {
            emotionTitle = emotionName;
        }
        talkEntity.setEmotionTitle(emotionTitle);
        talkEntity.setBgMusicName(bgMusicName);
        talkEntity.setBgMusicPath(bgMusicPath);
        talkEntity.setBgVolume(bgVolume);
        talkEntity.setSpeakerDelayTime(speakerDelayTime);
        talkEntity.setBgDelayTime(bgDelayTime);
        talkEntity.setMsgText(inputText);
        talkEntity.setAudioUrl(audioUrl);
        talkEntity.setAudioDuration(duration);

        Intent intent = new Intent();
        intent.putExtra("talkEntityStr", new Gson().toJson(talkEntity));
        // Result code 301 carries the updated entity JSON under "talkEntityStr" before the screen
        // closes.
        setResult(301, intent);
        finish();
    }

    //给音频添加前置延时
    public final void addDelay(String input, String output, int delay) {
        // Runs synchronously and blocks the calling thread. adelay takes one value per channel in
        // ms, e.g. 1500 gives "adelay=1500|1500"; a delay of 0 still re-encodes at 44100 Hz and
        // 128 kbit/s.
        FFmpegRunner.runCommandSync(String.format(" -y -i %s -ar 44100 -ab 128k -filter_complex adelay=%s|%s %s", input, Integer.valueOf(delay),
                Integer.valueOf(delay), output));
    }


    //页面销毁时释放播放器、线程池和请求
    @Override
    public final void onDestroy() {
        //取消所有待处理任务
        handler.removeCallbacksAndMessages(null);
        // Players are released and nulled, so initMediaPlayers would be needed before any further
        // use.
        if (mediaPlayer != null) {
            mediaPlayer.stop();//停止播放
            mediaPlayer.reset();//重置播放器
            // 释放播放器资源
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (bgMediaPlayer != null) {
            bgMediaPlayer.stop();
            bgMediaPlayer.reset();
            bgMediaPlayer.release();
            bgMediaPlayer = null;
        }
        if (executor != null) {
            // shutdown stops new tasks but lets a running FFmpeg or file task finish.
            executor.shutdown();
            executor = null;
        }
        // Disposes only the request stored last.
        if (pendingRequest != null && !pendingRequest.isDisposed()) {
            DisposableHelper.dispose(pendingRequest);
        }
        super.onDestroy();
    }

    //关闭页面时停止播放音频
    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen stops playback in progress; a paused, resumable state is left as is.
        stopPlayback();
    }

    //输入框内容可滚动时，禁止父布局拦截触摸事件
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_input) {
            EditText editText = etInput;
            int currentScroll = editText.getScrollY();
            // Scroll range is the text layout height minus the visible content height; e.g. 1200
            // px of text in 800 px of space gives 400.
            int yRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
            // With overflowing text the check holds at any scroll position; when the text fits,
            // the range is 0 or negative and the parent keeps normal touch handling.
            boolean canScroll = yRange != 0 && (currentScroll > 0 || currentScroll < yRange - 1);
            if (canScroll) {
                // The parent may not intercept while the finger is down, and is allowed to again
                // on ACTION_UP.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returns false so the EditText still processes the touch itself.
        return false;
    }

    public final void showVipDialog() {
        CommonVipDialog dialog = new CommonVipDialog(activity);
        dialog.setOnCommonVipClickListener(new CommonVipDialog.OnCommonVipClickListener() {
            @Override
            public final void onOpenClick() {
                // Feature "1" speakers open the VIP screen with type 1, all others with 0; both
                // buttons log their choice.
                if ("1".equals(feature)) {
                    OpenVipActivity.start(activity, "对话配音制作页-非会员试听前100字弹窗", 1);
                } else {
                    OpenVipActivity.start(activity, "对话配音制作页-非会员试听前100字弹窗", 0);
                }
                FFmpegRunner.logVipEvent("去开通");
            }

            @Override
            public final void onCloseClick() {
                FFmpegRunner.logVipEvent("退出");
            }
        });
        dialog.show();
    }

    /**
     * Base for FFmpeg completion callbacks that need the activity; adjustVolume subclasses it
     * anonymously and supplies apply.
     */
    public abstract static class VolumeCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
        public final TalkMakeActivity outer;

        public VolumeCallback(TalkMakeActivity outer) {
            this.outer = outer;
        }
    }
}
