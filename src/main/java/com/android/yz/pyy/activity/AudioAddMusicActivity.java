/*
 * Lets the user pick a voice track and a background track, preview either one or a mix of both,
 * and export the mix as an MP3. Picks come back through onActivityResult, which fills the title
 * and path fields, may queue a copy of a local file on a single-thread executor, and then calls
 * refreshViews. All playback shares one MediaPlayer, and playMode decides which controls show the
 * loading or stop state. Preview and export both run exportMix, which reads the seek bars and
 * delay labels and trims the background with FFmpeg, looping it first when it is too short; the
 * FFmpeg callbacks continue the chain, and startMixing merges the two tracks.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.service.MediaService;

import audio.AudioUtils;
import app.callback2.ActionRunnable;
import app.callback2.ActivityCancelListener;
import app.callback2.AudioAddMusicCallback;
import app.callback2.AudioAddMusicCallback2;
import app.callback2.AudioAddMusicCallback3;
import app.callback2.AudioAddMusicDelayListener;
import app.callback2.AudioAddMusicSeekListener;
import app.callback2.AudioAddMusicVolumeListener;
import app.callback2.AudioCompletionListener;
import callback.CommonVipClickListener;
import app.callback2.DialogCancelListener;
import app.callback2.DialogCancelListener2;
import app.callback2.ExportCallbackTask2;
import app.callback2.ExportDialogDismissListener;
import app.callback2.MediaPreparedListener;
import app.callback2.VolumeSeekListener;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.ServiceUtils;
import app.util2.StatusBarUtils;
import handler.ErrorHandler;
import payload.EmptyPayload;
import app.crypto.AesUtils;
import common.ResultConsumer;
import ffmpeg.FFmpegRunner;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Screen state lives in public fields so that the listener and callback objects, which are given
 * this activity, can read and update it.
 */
public class AudioAddMusicActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.img_add_audio)
    public ImageView imgAddAudio;
    @BindView(R.id.relative_head)
    public RelativeLayout relativeHead;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.relative_info)
    public RelativeLayout relativeInfo;
    @BindView(R.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.seekbar_anchor_volume)
    public SeekBar seekbarAnchorVolume;
    @BindView(R.id.tv_anchor_volume)
    public TextView tvAnchorVolume;
    @BindView(R.id.img_add_audio_bg_music)
    public ImageView imgAddAudioBgMusic;
    @BindView(R.id.relative_head_bg_music)
    public RelativeLayout relativeHeadBgMusic;
    @BindView(R.id.img_head_bg_music)
    public ImageView imgHeadBgMusic;
    @BindView(R.id.tv_title_bg_music)
    public TextView tvTitleBgMusic;
    @BindView(R.id.progress_bar_bg_music)
    public ProgressBar progressBarBgMusic;
    @BindView(R.id.img_play_bg_music)
    public ImageView imgPlayBgMusic;
    @BindView(R.id.relative_info_bg_music)
    public RelativeLayout relativeInfoBgMusic;
    @BindView(R.id.ll_play_bg_music)
    public LinearLayout llPlayBgMusic;
    @BindView(R.id.tv_change_audio_bg_music)
    public TextView tvChangeAudioBgMusic;
    @BindView(R.id.seekbar_bg_volume)
    public SeekBar seekbarBgVolume;
    @BindView(R.id.tv_bg_volume)
    public TextView tvBgVolume;
    @BindView(R.id.linear_text_delay)
    public LinearLayout linearTextDelay;
    @BindView(R.id.seekbar_text_delay)
    public SeekBar seekbarTextDelay;
    @BindView(R.id.tv_text_delay_tips)
    public TextView textDelayTips;
    @BindView(R.id.tv_text_delay)
    public TextView tvTextDelay;
    @BindView(R.id.linear_music_delay)
    public LinearLayout linearMusicDelay;
    @BindView(R.id.seekbar_music_delay)
    public SeekBar seekbarMusicDelay;
    @BindView(R.id.tv_music_delay_tips)
    public TextView musicDelayTips;
    @BindView(R.id.tv_music_delay)
    public TextView tvMusicDelay;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.tv_bg_music_name)
    public TextView tvBgMusicName;
    @BindView(R.id.tv_bg_music_source)
    public TextView tvBgMusicSource;
    @BindView(R.id.tv_music_source)
    public TextView tvMusicSource;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.bit_rate)
    public TextView bitRate;
    @BindView(R.id.linear_bit_rate)
    public LinearLayout linearBitRate;
    @BindView(R.id.sample_rate)
    public TextView sampleRate;
    @BindView(R.id.linear_sample_rate)
    public LinearLayout linearSampleRate;

    /**
     * Shared by voice, mix and background playback. onDestroy releases it and sets it to null, and
     * startPlayback creates a new one when it finds null.
     */
    public MediaPlayer mediaPlayer;
    public String musicTitle;//音频名称
    public String musicPath;//音频路径
    public String headUrl;//人物头像
    public String speakerName;//人物名称
    public String bgMusicName;//背景音乐
    public String bgMusicTitle;//背景音乐名称
    public String bgMusicPath;//背景音乐路径
    public String bgMusicSource;//背景音乐来源
    /**
     * Fixed scratch files in the music directory; each FFmpeg run overwrites them because its
     * command passes -y.
     */
    public String cutBgMusicPath = FileUtils2.musicDir + "/cutBgMusic.mp3";
    public String concatBgMusicPath = FileUtils2.musicDir + "/concatBgMusic.mp3";
    public String fadeBgMusicPath = FileUtils2.musicDir + "/fadeBgMusic.mp3";
    public String tempDir;
    public String exportName;
    public String pendingName;
    public String exportPath;
    /**
     * Named by the MD5 of the current mix settings, so two runs with identical titles, volumes and
     * delays get the same path.
     */
    public String bgCachePath; // 缓存路径
    /**
     * Replaced in exportMix by seek bar progress divided by 10, so progress 6 gives 0.6.
     */
    public double anchorVolume = 1.0;
    public double bgVolume = 0.6;
    /**
     * Seconds of background added before and after the voice when working out how long the
     * background must be; exportMix reads them back from the delay labels.
     */
    public int textDelay = 5;
    public int musicDelay = 5;
    /**
     * startPlayback sets only the flag for the current playMode, while stopPlayback clears all
     * three, so each play control toggles on its own flag.
     */
    public boolean isAudioPlaying = false;
    public boolean isMixPlaying = false;
    public boolean isBgPlaying = false;
    public int playMode = 0; //0 停止播放，1 播放人声，2 播放合成音频， 3 播放背景音乐
    public int exportMode = 0; //0 不导出音频，1导出合成后的音频
    /**
     * Created lazily in onActivityResult for local-file caching and shut down in onDestroy.
     */
    public ExecutorService executor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_add_music);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("添加背景音乐");
        tvRightBtn.setVisibility(View.INVISIBLE);

        //屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 初始化UI显示
        refreshViews();

        // 初始化播放器
        if (mediaPlayer == null) {
            // The player is created here, but startPlayback also creates one if it has been set to
            // null.
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        // startPlayback uses prepareAsync, so readiness and end of playback arrive through these
        // listeners, each of which is given the activity.
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, 0));
        mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
        // 音量调节监听
        seekbarAnchorVolume.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        seekbarBgVolume.setOnSeekBarChangeListener(new AudioAddMusicVolumeListener(this));
        // 延迟调节监听
        seekbarTextDelay.setOnSeekBarChangeListener(new AudioAddMusicDelayListener(this));
        seekbarMusicDelay.setOnSeekBarChangeListener(new AudioAddMusicSeekListener(this));

        FileUtils2.init();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stop, reset and release free the native player; setting it to null afterwards makes
        // startPlayback build a fresh one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (executor != null) {
            // shutdown stops new submissions but lets copy tasks that are already queued run to
            // the end.
            executor.shutdown();
            executor = null;
        }
        // 取消屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends processing before either request code is checked, so neither pick
        // result is applied.
        if (data == null) return;
        switch (requestCode) {
            // Voice picker result: the request code is 1000, and only result code 1001 is
            // accepted.
            case 1000: // 音乐
                if (resultCode == 1001) {
                    musicTitle = data.getStringExtra("musicTitle");
                    musicPath = data.getStringExtra("musicPath");
                    headUrl = data.getStringExtra("headUrl");
                    speakerName = data.getStringExtra("speakerName");
                    bgMusicName = data.getStringExtra("bgMusicName");
                    String resultSource = data.getStringExtra("resultSource");
                    // Only local files are cached; any other source keeps the path it came with.
                    if ("本地音乐".equals(resultSource)) {
                        // 将本地音乐放到缓存目录
                        String musicDir = FileUtils2.musicDir;
                        if (!FileUtils2.exists(musicDir)) {
                            FileUtils2.mkdirs(musicDir);
                        }
                        // The cache name is the MD5 of the title, not of the path, so two local
                        // files with the same title share one cache entry.
                        String md5 = new Md5Utils().hash(musicTitle);
                        String localMusicPath = musicDir + "/" + md5 + ".mp3";
                        // On a cache miss musicPath keeps the original path and the task is given
                        // the cache path; on a hit the cached copy is used at once.
                        if (!FileUtils2.exists(localMusicPath)) { // 文件不存在则缓存
                            if (!TextUtils.isEmpty(musicPath)) {
                                if (executor == null || executor.isShutdown()) {
                                    executor = Executors.newSingleThreadExecutor();
                                }
                                // The executor calls run() on the wrapping Thread from its own
                                // worker thread, so the Thread object is never started itself.
                                ExportCallbackTask2 exportCallbackTask = new ExportCallbackTask2(this, md5, localMusicPath, 0);
                                Thread thread = new Thread(exportCallbackTask);
                                executor.execute(thread);
                            }
                        } else {
                            musicPath = localMusicPath;
                        }
                    }
                    refreshViews();
                }
                break;
            // Background picker result: the request code is 200, and only result code 201 is
            // accepted.
            case 200: // 背景音乐
                if (resultCode == 201) {
                    bgMusicTitle = data.getStringExtra("musicName");
                    // Filled from the musicUrl extra first; for a local source the musicPath extra
                    // replaces it below.
                    bgMusicPath = data.getStringExtra("musicUrl");
                    String bgMusicSource = data.getStringExtra("bgMusicSource");
                    this.bgMusicSource = bgMusicSource;
                    if ("本地音乐".equals(bgMusicSource)) {
                        // 将本地音乐放到缓存目录
                        bgMusicPath = data.getStringExtra("musicPath");
                        String musicDir = FileUtils2.musicDir;
                        if (!FileUtils2.exists(musicDir)) {
                            FileUtils2.mkdirs(musicDir);
                        }
                        String md5 = new Md5Utils().hash(bgMusicTitle);
                        String localMusicPath = musicDir + "/" + md5 + ".mp3";
                        // Same caching rule as the voice track, keyed by the MD5 of the background
                        // title.
                        if (!FileUtils2.exists(localMusicPath)) {// 文件不存在则缓存
                            if (!TextUtils.isEmpty(bgMusicPath)) {
                                if (executor == null || executor.isShutdown()) {
                                    executor = Executors.newSingleThreadExecutor();
                                }
                                ActionRunnable actionRunnable = new ActionRunnable(this, md5, localMusicPath, 0);
                                Thread thread = new Thread(actionRunnable);
                                executor.execute(thread);
                            }
                        } else {
                            bgMusicPath = localMusicPath;
                        }
                    }
                    refreshViews();
                }
                break;
        }
    }

    /**
     * 播放音频
     *
     * @param url 播放源地址
     */
    public final void startPlayback(String url) {
        // 关闭后台音乐播放服务
        if (ServiceUtils.isServiceRunning(this, MediaService.class.getName())) {
            // The CLOSE action is delivered to MediaService only when it is found running; no
            // intent is sent otherwise.
            Intent intent = new Intent(this, MediaService.class);
            intent.setAction("com.yz.studio.booknotify.CLOSE");
            startService(intent);
        }
        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(1.0f, 1.0f);
            }
            // reset returns the player to the idle state, which setDataSource requires, whatever
            // state the last playback left it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // prepareAsync returns at once, so the flags and loading spinner below are set before
            // the source is ready.
            mediaPlayer.prepareAsync();
            // playMode 1 and 3 swap the play icon for a spinner; playMode 2 only changes the mix
            // button text to stop.
            if (playMode == 1) {
                isAudioPlaying = true;
                imgPlay.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (playMode == 2) {
                isMixPlaying = true;
                tvPlay.setText("停止");
            } else if (playMode == 3) {
                isBgPlaying = true;
                imgPlayBgMusic.setVisibility(View.GONE);
                progressBarBgMusic.setVisibility(View.VISIBLE);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止播放
     */
    public final void stopPlayback() {
        // All three flags are cleared whatever the mode, but only the views of the current
        // playMode are reset, so callers must stop before changing playMode.
        if (mediaPlayer != null) {
            isAudioPlaying = false;
            isMixPlaying = false;
            isBgPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (playMode == 1) {
                imgPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                imgPlay.setImageResource(R.drawable.icon_white_play);
            } else if (playMode == 2) {
                tvPlay.setText("修改并试听");
            } else if (playMode == 3) {
                imgPlayBgMusic.setVisibility(View.VISIBLE);
                progressBarBgMusic.setVisibility(View.GONE);
                imgPlayBgMusic.setImageResource(R.drawable.icon_white_play);
            }
        }
    }

    /**
     * 刷新界面
     */
    public final void refreshViews() {
        // 音频名称，图片和数据显示
        if (!TextUtils.isEmpty(musicTitle)) {
            tvTitle.setText(musicTitle);
        } else {
            tvTitle.setText("暂无名称");
        }
        // headUrl may be null; the placeholder image shows while loading and the error image shows
        // when loading fails.
        android.support.v4.media.a_2.g(com.bumptech.glide.Glide.with(this)
                .load(headUrl)
                .centerCrop()
                .placeholder(R.drawable.unlogin_head)
                .error(R.drawable.unlogin_head))
                .into(imgHead);
        if (!TextUtils.isEmpty(speakerName)) {
            tvName.setText(speakerName);
        } else {
            tvName.setText("暂无名称");
        }

        // 背景音乐名称，图片和数据显示
        if (!TextUtils.isEmpty(bgMusicName)) {
            tvBgMusicName.setText(bgMusicName);
        } else {
            tvBgMusicName.setText("暂无背景音乐");
        }
        if (!TextUtils.isEmpty(bgMusicTitle)) {
            tvTitleBgMusic.setText(bgMusicTitle);
        } else {
            tvTitleBgMusic.setText("暂无名称");
        }
        // The background row always shows the default head image, whatever track is picked.
        imgHeadBgMusic.setImageResource(R.drawable.unlogin_head);
        if (!TextUtils.isEmpty(bgMusicSource)) {
            tvMusicSource.setText(bgMusicSource);
        } else {
            tvMusicSource.setText("未知");
        }

        // The info row and play controls appear only once a path is set; until then the add button
        // shows instead.
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bgMusicPath)) {
            relativeInfoBgMusic.setVisibility(View.VISIBLE);
            imgAddAudioBgMusic.setVisibility(View.GONE);
        } else {
            relativeInfoBgMusic.setVisibility(View.GONE);
            imgAddAudioBgMusic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback stops whenever the screen is no longer visible, which also resets the controls
        // of the current mode.
        stopPlayback();
    }

    @OnClick({R.id.ll_back, R.id.img_add_audio, R.id.ll_play, R.id.tv_change_audio,
            R.id.img_add_audio_bg_music, R.id.ll_play_bg_music, R.id.tv_change_audio_bg_music,
            R.id.tv_export, R.id.tv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_add_audio:
            case R.id.tv_change_audio:
                // The reply arrives in onActivityResult under request code 1000.
                Intent musicIntent = new Intent(this, ToolMusicActivity.class);
                musicIntent.putExtra("titleStr", "添加原声");
                musicIntent.putExtra("source", "ys");
                startActivityForResult(musicIntent, 1000);
                break;
            case R.id.img_add_audio_bg_music:
            case R.id.tv_change_audio_bg_music:
                Intent bgMusicIntent = new Intent(this, MusicActivity.class);
                // A title equal to this placeholder text is sent as an empty name instead.
                if ("背景音乐".equals(bgMusicTitle)) {
                    bgMusicIntent.putExtra("musicName", "");
                } else {
                    bgMusicIntent.putExtra("musicName", bgMusicTitle);
                }
                startActivityForResult(bgMusicIntent, 200);
                break;
            case R.id.ll_play:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                // Stopping before playMode changes resets the views of the mode that was playing,
                // not of the new one.
                if (playMode != 1) {
                    stopPlayback();
                }
                playMode = 1;
                // Same button toggles: a second tap while playing stops instead of restarting.
                if (isAudioPlaying) {
                    stopPlayback();
                } else {
                    startPlayback(musicPath);
                }
                break;
            case R.id.ll_play_bg_music: //播放背景音乐
                if (TextUtils.isEmpty(bgMusicPath)) {
                    showToast("请添加背景音频后再操作");
                    return;
                }
                if (playMode != 3) {
                    stopPlayback();
                }
                playMode = 3;
                if (isBgPlaying) {
                    stopPlayback();
                } else {
                    startPlayback(bgMusicPath);
                }
                break;
            case R.id.tv_export:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                if (TextUtils.isEmpty(bgMusicPath)) {
                    showToast("请添加背景音频后再操作");
                    return;
                }
                // Export needs, in order, both paths, storage permission and a valid VIP or SVIP
                // membership; without membership a dialog is shown and nothing is exported.
                if (!AppUtils2.hasStoragePermission(this)) {
                    showStorageDialog();
                    return;
                }
                if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
                    CommonVipToolDialog commonVipToolDialog = new CommonVipToolDialog(activity);
                    commonVipToolDialog.setOnCommonVipClickListener(new CommonVipClickListener(this));
                    commonVipToolDialog.show();
                    return;
                }
                // exportMode 1 marks this run as an export; preview sets it to 0 before taking the
                // same exportMix path.
                exportMode = 1;
                exportMix();
                break;
            case R.id.tv_play:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                if (TextUtils.isEmpty(bgMusicPath)) {
                    showToast("请添加背景音频后再操作");
                    return;
                }
                if (playMode != 2) {
                    stopPlayback();
                }
                // Preview has no separate code path: it builds the mix through exportMix with
                // exportMode 0 and playMode 2.
                exportMode = 0;
                playMode = 2;
                if (isMixPlaying) {
                    stopPlayback();
                } else {
                    exportMix();
                }
                break;
        }
    }

    public static final int DEFAULT_INDEX = 0;

    public final void exportMix() {
        // Checked again because exportMix can be reached without the click handler's checks.
        if (TextUtils.isEmpty(musicPath)) {
            showToast("请添加音频后再操作");
            return;
        }
        if (TextUtils.isEmpty(bgMusicPath)) {
            showToast("请添加背景音频后再操作");
            return;
        }
        String recordDir = FileUtils2.recordDir;
        if (!FileUtils2.exists(recordDir)) {
            FileUtils2.mkdirs(recordDir);
        }
        String musicDir = FileUtils2.musicDir;
        if (!FileUtils2.exists(musicDir)) {
            FileUtils2.mkdirs(musicDir);
        }
        // Volumes are read at export time, so the fields always match the seek bars; progress 10
        // gives 1.0.
        anchorVolume = seekbarAnchorVolume.getProgress() / 10.0;
        bgVolume = seekbarBgVolume.getProgress() / 10.0;
        // The delay labels must hold plain integers, because parseInt throws on any other text.
        textDelay = Integer.parseInt(tvTextDelay.getText().toString());
        musicDelay = Integer.parseInt(tvMusicDelay.getText().toString());
        // The MD5 of the concatenated settings keys the cache file; exportName also carries the
        // time of day, so repeated exports get distinct names.
        String text = musicTitle + bgMusicTitle + anchorVolume + bgVolume + textDelay + musicDelay;
        String md5 = new Md5Utils().hash(text);
        exportName = "添加背景音" + AppUtils2.formatTimeOfDay(System.currentTimeMillis()) + "-" + md5;
        exportPath = recordDir + "/" + exportName + ".mp3";
        // 缓存路径
        bgCachePath = musicDir + "/" + md5 + ".mp3";
        // Rounding down for the background and up for the voice favours looping: a 59.9 s
        // background gives 59, a 30.2 s voice gives 31, and with both delays at 5 the total is 41.
        int bgAudioSecond = (int) Math.floor(AppUtils2.getAudioDuration(bgMusicPath) / 1000.0);
        int audioSecond = (int) Math.ceil(AppUtils2.getAudioDuration(musicPath) / 1000.0);
        int totalSecond = textDelay + audioSecond + musicDelay;
        // 配音时间和添加背景音乐时间
        if (bgAudioSecond >= totalSecond) {// 背景音乐时长不小于添加音乐时长，按照添加音乐时长截取背景音乐
            String time = AppUtils2.formatHhMmSs((textDelay + audioSecond + musicDelay) * 1000);
            cutBgMusic(bgMusicPath, cutBgMusicPath, time, audioSecond);
        } else {// 背景音乐时长小于添加音乐时长，需要重复拼接背景音乐
            // A background under one second, or one whose length cannot be read, gives 0 here and
            // would make the division below by zero, so the run stops with a toast.
            if (bgAudioSecond <= 0) {
                showToast("背景音乐时长过短或无法读取");
                return;
            }
            // 先拼接音乐时长需要重复的次数
            // 计算拼接背景音乐
            String totalTime = AppUtils2.formatHhMmSs(totalSecond * 1000);
            // Copies needed to cover the total: 41 seconds over a 15 second background gives
            // ceil(2.73) = 3 copies, or 45 seconds of audio.
            int totalCount = (int) Math.ceil((double) totalSecond / bgAudioSecond);
            String filePath = bgMusicPath;
            String outputFile = concatBgMusicPath;
            String cutAudioFile = cutBgMusicPath;
            showProgress("音乐保存中(较耗时)");
            // The background file is passed as an input once for each copy, with each path wrapped
            // in quotes.
            StringBuilder command = new StringBuilder();
            command.append(" -y");
            for (int i = 0; i < totalCount; i++) {
                command.append(" -i \"");
                command.append(filePath);
                command.append("\"");
            }
            command.append(" -filter_complex ");
            // The concat filter gets n equal to the copy count, no video and one audio stream, and
            // the result labelled [a] is mapped to the output.
            command.append("[0:0][1:0]concat=n=");
            command.append(totalCount);
            command.append(":v=0:a=1[a] -map [a] ");
            command.append(outputFile);
            // The callback is given the joined file, the cut path, the total time and the voice
            // length, which a later trim down to the total needs.
            FFmpegRunner.execute(command.toString(), new AudioAddMusicCallback2(this, outputFile, cutAudioFile, totalTime, audioSecond), new ErrorHandler(), statistics -> { });
            // showProgress creates the dialog, so the cancel listener can only be attached after
            // it and only when the dialog exists.
            if (progressDialog != null) {
                progressDialog.setOnCancelListener(DialogCancelListener2.audioAddMusicCancel);
            }

        }
    }

    public final void cutBgMusic(String input, String output, String time, int audioSecond) {
        showProgress("背景音乐裁剪中");
        // The trim starts at zero and keeps the given duration, copying the audio stream without
        // re-encoding; the callback is given the voice length in whole seconds.
        FFmpegRunner.execute(String.format(" -y -i \"%s\" -acodec copy -ss %s -t %s %s", input, "00:00:00", time, output), new AudioAddMusicCallback3(this, audioSecond), new ResultConsumer(), new FFmpegRunner());
        if (progressDialog != null) {
            progressDialog.setOnCancelListener(DialogCancelListener.AUDIO_ADD_MUSIC_A);
        }
    }

    /**
     * Static and given the activity, so callbacks holding the activity can start the final merge
     * without going through an instance method.
     */
    public static void startMixing(AudioAddMusicActivity activity, String musicPath, String bgMusicPath, String outputFile,
                            double anchorVolume, double bgVolume, int delayMs) {
        activity.showProgress("作品合成中");
        // Both inputs become float planar stereo and are scaled by their volumes. The second
        // input, the background, is delayed by delayMs on each channel listed and padded with
        // silence by apad, so the merge runs until the first input ends. amerge yields four
        // channels, which -ac 2 mixes down to stereo at 44100 Hz and 128k.
        String command = String.format(" -y -i \"%s\" -i \"%s\" -filter_complex " +
                        "\"[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=%s[a0];" +
                        "[1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=%s,adelay=%s|%s|%s,apad[a1];" +
                        "[a0][a1]amerge=inputs=2[aout]\" " +
                        "-shortest -map [aout] -ar 44100 -ab 128k -ac 2 %s",
                musicPath, bgMusicPath, anchorVolume, bgVolume, delayMs, delayMs, delayMs,
                outputFile);
        // The callback is given the output path to handle the finished file.
        FFmpegRunner.execute(command, new AudioAddMusicCallback(activity, outputFile), new EmptyPayload(), statistics -> { });
        if (activity.progressDialog != null) {
            activity.progressDialog.setOnCancelListener(ActivityCancelListener.addMusicCancel);
        }
    }

    /**
     * The message is set on the dialog's field before show, and the bottom click listener is given
     * the dialog itself.
     */
    public static void showExportSuccess(AudioAddMusicActivity activity, String message) {
        ExportSuccessDialog exportSuccessDialog = new ExportSuccessDialog(activity);
        exportSuccessDialog.message = message;
        exportSuccessDialog.setOnClickBottomListener(new ExportDialogDismissListener(exportSuccessDialog));
        exportSuccessDialog.show();
    }

}
