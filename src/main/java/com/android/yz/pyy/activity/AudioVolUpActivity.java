/*
 * Lets the user pick an audio file, play it, and preview or export a copy whose volume is raised
 * by an ffmpeg volume filter. A picked file comes back through onActivityResult, where local music
 * may be swapped for a cached mp3 or converted on a background executor, and refreshViews redraws
 * the info panel. One MediaPlayer serves both original playback (playMode 1) and preview (playMode
 * 2); isPlaying and isSpeakerPlaying track which is active, and stopPlay clears both. Preview and
 * export both go through startExport and exportWithVolume, where exportMode chooses between a
 * cache file for preview and a chooser dialog writing to the music directory for export.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.android.yz.pyy.dialog.SelectToolWorksExportDialog;
import com.android.yz.pyy.dialog.ToolExportDialog;
import com.android.yz.pyy.service.MediaService;
import com.bumptech.glide.Glide;

import app.callback2.AudioPreparedListener;
import app.callback2.AudioSpeedSeekBarListener;
import app.callback2.AudioVolUpDialogListener;
import app.callback2.ConvertMp3Task;
import app.callback2.DialogCancelListener3;
import app.callback2.ExportSuccessListener;
import app.callback2.PlaybackCompletionListener5;
import app.callback2.TaskRunnable3;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.ServiceUtils;
import app.util2.StatusBarUtils;
import ffmpeg.FFmpegRunner;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioVolUpActivity extends BaseActivity {
    public static final int defaultMode = 0;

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
    @BindView(R.id.linearVolUp)
    public LinearLayout linearVolUp;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.img_add_audio)
    public ImageView imgAddAudio;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.relativeHead)
    public RelativeLayout relativeHead;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.relative_info)
    public RelativeLayout relativeInfo;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.tv_bg_music_name)
    public TextView tvBgMusicName;
    @BindView(R.id.tv_volume)
    public TextView tvVolume;
    @BindView(R.id.volUp_seekbar)
    public SeekBar volUpSeekbar;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    @BindView(R.id.tips)
    public TextView tips;


    /**
     * Filled from the picker's extras; musicPath may later be replaced by a cached mp3 path for
     * local music, and an empty musicPath blocks play, preview and export.
     */
    public String musicTitle;
    public String musicPath;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;

    /**
     * Both are recomputed on every startExport call; outputPath is the music-directory mp3 used
     * only by export runs.
     */
    public String outputFileName;
    public String outputPath;
    public MediaPlayer mediaPlayer;
    public boolean isPlaying = false;//是否在播放原音频
    public boolean isSpeakerPlaying = false;//是否在试听
    /**
     * Starts at 0, where stopPlay still clears both flags but resets neither play control.
     */
    public int playMode = 0;//1-播放原音频，2-试听
    public int exportMode = 0;//0-试听，1-导出

    /**
     * Created lazily in onActivityResult as a single worker, so conversions run one at a time;
     * shut down in onDestroy.
     */
    public ExecutorService executor;

    /**
     * speedLabel only feeds the output-name hash here; volumeFactor goes into the ffmpeg filter,
     * so 3.0 becomes volume=3.0 and triples sample amplitude.
     */
    public String speedLabel = "3.0倍";
    public double volumeFactor = 3.0;//音量放大倍数

    public static final int TIPS = 0;

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_vol_up);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        title.setText("音量放大");
        tvRightBtn.setVisibility(View.INVISIBLE);

        refreshViews();

        // The player is created here and reused for every play; startPlay builds a new one if the
        // field is null.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        //准备播放
        mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this, 1));
        //完成播放
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener5(this));

        volUpSeekbar.setOnSeekBarChangeListener(new AudioSpeedSeekBarListener(this));
    }

    /**
     * Shows the success dialog for a finished export, giving it the file path; the dialog's
     * bottom-button listener receives the dialog itself.
     */
    public static void showExportSuccessDialog(AudioVolUpActivity activity, String outputPath) {
        ExportSuccessDialog successDialog = new ExportSuccessDialog(activity);
        successDialog.filePath = outputPath;
        successDialog.setOnClickBottomListener(new ExportSuccessListener(successDialog));
        successDialog.show();
    }

    @OnClick({R.id.ll_back,
            R.id.img_add_audio, R.id.tv_change_audio,
            R.id.tv_play, R.id.ll_play,
            R.id.tv_export
    })
    public void onViewClicked(View view) {
        // Every branch except back and add requires a chosen file; play and preview stop the other
        // mode before switching playMode, so stopPlay resets the right controls.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_add_audio:
            case R.id.tv_change_audio:
                // Opens the music picker; its answer arrives in onActivityResult under request
                // code 1000 and is used only with result code 1001.
                Intent intent = new Intent(this, ToolMusicActivity.class);
                intent.putExtra("titleStr", "音量放大");
                intent.putExtra("source", "ylfd");
                startActivityForResult(intent, 1000);
                break;
            case R.id.tv_play:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                // stopPlay resets the controls of the current playMode, so the original-audio
                // controls must be reset while playMode is still 1, before it becomes 2.
                if (playMode == 1) {
                    //正在播放原音频时先停止
                    stopPlay();
                }
                exportMode = 0;
                playMode = 2;
                // Toggles: a running preview is stopped, otherwise a new preview file is rendered,
                // since exportMode 0 sends startExport down the cache path.
                if (isSpeakerPlaying) {
                    stopPlay();
                } else {
                    startExport();
                }
                break;
            case R.id.ll_play:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                if (playMode == 2) {
                    //正在试听时先停止
                    stopPlay();
                }
                playMode = 1;
                if (isPlaying) {
                    stopPlay();
                } else {
                    startPlay(musicPath);//播放歌曲，
                }
                break;
            case R.id.tv_export:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                // Export is gated first on storage permission, then on VIP or SVIP; other users
                // get a dialog whose clicks are handled by a separate listener class.
                if (!AppUtils2.hasStoragePermission(this)) {
                    showStorageDialog();
                    return;
                }
                if (AppUtils2.isVipValid() || AppUtils2.isSvipValid()) {
                    exportMode = 1;
                    startExport();
                } else {
                    CommonVipToolDialog vipToolDialog = new CommonVipToolDialog(activity);
                    vipToolDialog.setOnCommonVipClickListener(new AudioVolUpDialogListener(this));
                    vipToolDialog.show();
                }
                break;
        }
    }

    /**
     * 试听或导出作品
     */
    public void startExport() {
        // Repeats the click check so any caller without a file gets the toast instead of an ffmpeg
        // run.
        if (TextUtils.isEmpty(musicPath)) {
            showToast("请添加音频后再操作");
            return;
        }
        // Both target directories are created on demand: previews write to cacheDir, exports to
        // musicDir.
        String musicDir = FileUtils2.musicDir;
        if (!FileUtils2.exists(musicDir)) {
            FileUtils2.makeDirs(musicDir);
        }

        String cacheDir = FileUtils2.cacheDir;
        if (!FileUtils2.exists(cacheDir)) {
            FileUtils2.makeDirs(cacheDir);
        }

        String filePrefix = "音量放大";
        // The hash depends only on the title and speedLabel, so repeated previews of one track
        // reuse one cache file, which -y overwrites; an export name joins the prefix, the
        // formatted current time, a dash and the same hash.
        String songHash = new Md5Utils().md5(musicTitle + speedLabel);
        outputFileName = filePrefix + AppUtils2.formatTimeOfDay(System.currentTimeMillis()) + "-" + songHash;
        outputPath = musicDir + "/" + outputFileName + ".mp3";

        String convertFilePath = cacheDir + "/" + songHash + ".mp3";

        if (exportMode == 0) {
            //试听
            exportWithVolume(musicPath, convertFilePath);
        } else {
            // outputPath is fixed before the user chooses, so its timestamp is the moment
            // startExport ran; every export choice runs the same ffmpeg call on outputPath, only
            // exportTarget differs, and cancelling either dialog runs nothing.
            SelectToolWorksExportDialog chooseDialog = new SelectToolWorksExportDialog(this);
            chooseDialog.setOnClickBottomListener(new SelectToolWorksExportDialog.SelectExportListener() {
                @Override
                public void onToolExportClick() {
                    chooseDialog.dismiss();
                    ToolExportDialog exportDialog = new ToolExportDialog(AudioVolUpActivity.this);
                    exportDialog.setOnClickBottomListener(new ToolExportDialog.ToolExportListener() {
                        @Override
                        public void onWechatClick() {
                            exportDialog.dismiss();
                            exportTarget = "weixin";
                            exportWithVolume(musicPath, outputPath);
                        }

                        @Override
                        public void onQqClick() {
                            exportDialog.dismiss();
                            exportTarget = "qq";
                            exportWithVolume(musicPath, outputPath);
                        }

                        @Override
                        public void onDownloadClick() {
                            exportDialog.dismiss();
                            exportTarget = "localMp3";
                            exportWithVolume(musicPath, outputPath);
                        }

                        @Override
                        public void onCancelClick() {
                            exportDialog.dismiss();
                        }
                    });
                    exportDialog.show();
                }

                @Override
                public void onMp4Click() {
                    chooseDialog.dismiss();
                    exportTarget = "mp4";
                    exportWithVolume(musicPath, outputPath);
                }

                @Override
                public void onCancelClick() {
                    chooseDialog.dismiss();
                }
            });
            chooseDialog.show();
        }
    }

    /**
     * Set to weixin, qq, localMp3 or mp4 just before an export run; previews leave it unchanged.
     */
    public String exportTarget;

    /**
     * Renders inputPath with volumeFactor applied into outPath, showing a progress dialog while
     * ffmpeg runs.
     */
    public void exportWithVolume(String inputPath, String outPath) {
        showProgress("音量放大");
        // Example: volumeFactor 3.0 with paths a.mp3 and b.mp3 gives " -y -i a.mp3 -af volume=3.0
        // b.mp3"; -y lets ffmpeg overwrite an existing output such as the cached preview.
        String cmd = String.format(" -y -i %s -af volume=%s %s", inputPath, volumeFactor, outPath);
        FFmpegRunner.run(cmd, new VolumeUpListener(AudioVolUpActivity.this) {
            @Override
            public void apply(FFmpegSession result) {
                // Here this is the anonymous listener, not the activity; the task reaches the
                // activity through outer and handles the session and outPath on the UI thread.
                runOnUiThread(new TaskRunnable3(this, result, outPath, 1));
            }
        }, new ExportErrorListener(), new ExportEndListener());

        // The cancel listener is attached after the run starts, and only when progressDialog is
        // non-null.
        if (progressDialog != null) {
            progressDialog.setOnCancelListener(DialogCancelListener3.cancelAudioVolUp);
        }
    }

    /**
     * 刷新页面内容
     */
    public void refreshViews() {
        // Empty fields fall back to placeholder text, and the info panel replaces the add button
        // only once musicPath is set.
        if (!TextUtils.isEmpty(musicTitle)) {
            tvTitle.setText(musicTitle);
        } else {
            tvTitle.setText("暂无名称");
        }
        // The Glide request uses the unlogin head drawable both while loading and on error, and is
        // passed through g before loading into imgHead.
        android.support.v4.media.a_2.g(Glide.with(this)
                .load(headUrl).centerCrop().placeholder(R.drawable.unlogin_head).error(R.drawable.unlogin_head)
        )
                .into(imgHead);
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


    public void startPlay(String mediaFile) {
        // If MediaService is running, it is sent its close action before local playback begins.
        if (ServiceUtils.isServiceRunning(this, MediaService.class.getName())) {
            Intent intent = new Intent(this, MediaService.class);
            intent.setAction("com.yz.studio.booknotify.CLOSE");
            startService(intent);
        }
        // reset returns the player to idle, which setDataSource needs after an earlier run;
        // prepareAsync returns at once and the prepared listener set in onCreate fires when the
        // file is ready, while an IOException is only printed and leaves flags and controls
        // unchanged.
        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(1f, 1f);
            }
            //重置播放器
            mediaPlayer.reset();
            //加载多媒体文件
            mediaPlayer.setDataSource(mediaFile);
            //播放器进行缓冲
            mediaPlayer.prepareAsync();
            // Flags and controls change as soon as preparation is requested, before the player is
            // ready; original playback swaps the play icon for a spinner.
            if (playMode == 1) {
                isPlaying = true;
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

    public void stopPlay() {
        // Both flags are cleared whatever the mode, but only the current playMode's controls are
        // reset; stop then reset leaves the player ready for the next startPlay.
        if (mediaPlayer != null) {
            isPlaying = false;
            isSpeakerPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (playMode == 1) {
                imgPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                imgPlay.setImageResource(R.drawable.icon_white_play);
            } else if (playMode == 2) {
                tvPlay.setText("修改并试听");
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops any playback.
        stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released and nulled; shutdown lets an already queued conversion finish but
        // accepts no new work.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker answers (request 1000, result 1001) carrying data are used; anything else
        // leaves state as it was.
        if (data != null) {
            if (requestCode == 1000 && resultCode == 1001) {
                musicTitle = data.getStringExtra("musicTitle");
                musicPath = data.getStringExtra("musicPath");
                headUrl = data.getStringExtra("headUrl");
                speakerName = data.getStringExtra("speakerName");
                bgMusicName = data.getStringExtra("bgMusicName");
                String resultSource = data.getStringExtra("resultSource");
                // Local music is mapped to a cache mp3 named by md5Hash of the title: an existing
                // one replaces musicPath at once, otherwise a conversion into that path is queued.
                if ("本地音乐".equals(resultSource)) {
                    String cacheDir = FileUtils2.cacheDir;
                    if (!FileUtils2.exists(cacheDir)) {
                        FileUtils2.makeDirs(cacheDir);
                    }
                    String fileName = new Md5Utils().md5Hash(musicTitle);

                    String convertFilePath = cacheDir + "/" + fileName + ".mp3";
                    if (FileUtils2.exists(convertFilePath)) {
                        musicPath = convertFilePath;
                    } else {
                        //转换为缓存目录中的mp3文件
                        if (!TextUtils.isEmpty(musicPath)) {
                            if (executor == null || executor.isShutdown()) {
                                executor = Executors.newSingleThreadExecutor();
                            }
                            // The Thread is used only as a Runnable; the executor calls its run
                            // method on its own worker rather than starting it.
                            Runnable thread = new Thread(new ConvertMp3Task(this, fileName, convertFilePath, 3, null));
                            executor.execute(thread);
                        }
                    }
                }
                // Redraws right away, before any queued conversion has finished.
                refreshViews();
            }
        }
    }

    /**
     * Base for ffmpeg completion callbacks that keeps the activity in outer; subclasses supply
     * apply.
     */
    public abstract static class VolumeUpListener implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
        public final AudioVolUpActivity outer;

        public VolumeUpListener(AudioVolUpActivity outer) {
            this.outer = outer;
        }
    }
}
