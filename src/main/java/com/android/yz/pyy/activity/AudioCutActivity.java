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
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.SelectToolWorksExportDialog;
import com.android.yz.pyy.dialog.ToolExportDialog;
import com.android.yz.pyy.service.MediaService;
import com.android.yz.pyy.widget.AudioEditView;
import com.bumptech.glide.Glide;

import app.callback2.ActionRunnable;
import app.callback2.AudioCutCompletionListener;
import app.callback2.AudioCutListener;
import app.callback2.DialogCancelListener3;
import app.callback2.ExportSuccessDialogListener;
import app.callback2.MediaPreparedListener2;
import app.callback2.ResultDispatchTask2;
import app.callback2.VipToolDialogListener2;

import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.ServiceUtils;
import app.util2.StatusBarUtils;

import ffmpeg.FFmpegRunner;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioCutActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    public View viewStatus;
    public TextView title;
    public LinearLayout llBack;
    public TextView tvRightBtn;
    public ImageView imgAddAudio;
    public ImageView imgHead;
    public ImageView imgPlay;
    public ProgressBar progressBar;
    public LinearLayout llPlay;
    public TextView tvTitle;
    public TextView tvName;
    public TextView tvChangeAudio;
    public RelativeLayout relativeInfo;
    public AudioEditView audioEditView;
    public TextView tvStartTime;
    public TextView tvEndTime;
    public TextView tvPlay;
    public TextView tvExport;

    public MediaPlayer mediaPlayer;
    public ExecutorService executorService;

    public String musicPath;
    public String cachedMusicPath;
    public String musicTitle;
    public String headUrl;
    public String speakerName;
    public String outputPath;
    public String outputName;
    public String exportChannel;

    // 原音频时长(ms) 与剪裁区间(ms)
    public long durationMs;
    public long startMs;
    public long endMs;

    // 播放状态  isPreviewPlaying:图标播放中  isTrialPlaying:剪裁试听中
    public boolean isPreviewPlaying = false;
    public boolean isTrialPlaying = false;
    // 播放类型  0:默认状态  1:图标播放  2:文字播放
    public int playMode = 0;
    // 导出类型  0:剪裁试听  1:直接导出
    public int exportMode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_cut);
        viewStatus = findViewById(R.id.view_status);
        title = findViewById(R.id.title);
        llBack = findViewById(R.id.ll_back);
        tvRightBtn = findViewById(R.id.tv_right_btn);
        imgAddAudio = findViewById(R.id.img_add_audio);
        imgHead = findViewById(R.id.img_head);
        imgPlay = findViewById(R.id.img_play);
        progressBar = findViewById(R.id.progressBar);
        llPlay = findViewById(R.id.ll_play);
        tvTitle = findViewById(R.id.tv_title);
        tvName = findViewById(R.id.tv_name);
        tvChangeAudio = findViewById(R.id.tv_change_audio);
        relativeInfo = findViewById(R.id.relative_info);
        audioEditView = findViewById(R.id.audio_edit_view);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvPlay = findViewById(R.id.tv_play);
        tvExport = findViewById(R.id.tv_export);
        llBack.setOnClickListener(this);
        imgAddAudio.setOnClickListener(this);
        tvChangeAudio.setOnClickListener(this);
        llPlay.setOnClickListener(this);
        tvPlay.setOnClickListener(this);
        tvExport.setOnClickListener(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        title.setText("音频剪裁");
        tvRightBtn.setVisibility(View.INVISIBLE);
        audioEditView.setEditListener(new AudioCutListener(this));
        refreshViews();

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener2(this, 0));
        mediaPlayer.setOnCompletionListener(new AudioCutCompletionListener(this));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.img_add_audio || id == R.id.tv_change_audio) {
            stopPlayback();
            Intent intent = new Intent(this, ToolMusicActivity.class);
            intent.putExtra("titleStr", "音频剪裁");
            intent.putExtra("source", "ypcj");
            startActivityForResult(intent, 1000);
        } else if (id == R.id.ll_play) {
            // 图标播放原音频
            if (TextUtils.isEmpty(musicPath)) {
                showToast("请添加音频后再操作");
                return;
            }
            if (playMode == 2) {
                stopPlayback();
            }
            playMode = 1;
            if (isPreviewPlaying) {
                stopPlayback();
            } else {
                startPlayback(musicPath);
            }
        } else if (id == R.id.tv_play) {
            // 剪裁试听
            if (TextUtils.isEmpty(musicPath)) {
                AppUtils2.showToast("请添加音频后再操作");
                return;
            }
            if (playMode == 1) {
                stopPlayback();
            }
            exportMode = 0;
            playMode = 2;
            if (isTrialPlaying) {
                stopPlayback();
            } else {
                startCut();
            }
        } else if (id == R.id.tv_export) {
            if (TextUtils.isEmpty(musicPath)) {
                AppUtils2.showToast("请添加音频后再操作");
                return;
            }
            if (!AppUtils2.hasStoragePermission(this)) {
                showStorageDialog();
                return;
            }
            if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
                CommonVipToolDialog vipToolDialog = new CommonVipToolDialog(activity);
                vipToolDialog.setOnCommonVipClickListener(new VipToolDialogListener2(this));
                vipToolDialog.show();
                return;
            }
            stopPlayback();
            exportMode = 1;
            startCut();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 1000 && resultCode == 1001) {
            musicTitle = data.getStringExtra("musicTitle");
            musicPath = data.getStringExtra("musicPath");
            headUrl = data.getStringExtra("headUrl");
            speakerName = data.getStringExtra("speakerName");
            String resultSource = data.getStringExtra("resultSource");
            if ("本地音乐".equals(resultSource)) {
                String outputDir = FileUtils2.OUTPUT_DIR;
                if (!FileUtils2.exists(outputDir)) {
                    FileUtils2.createDir(outputDir);
                }
                String audioTitleMd5 = new Md5Utils().md5Of(musicTitle);
                cachedMusicPath = outputDir + "/" + audioTitleMd5 + ".mp3";
                if (!FileUtils2.exists(cachedMusicPath)) {
                    if (!TextUtils.isEmpty(musicPath)) {
                        if (executorService == null || executorService.isShutdown()) {
                            executorService = Executors.newSingleThreadExecutor();
                        }
                        executorService.execute(new Thread(new ResultDispatchTask2(this, audioTitleMd5, 0)));
                    }
                } else {
                    musicPath = cachedMusicPath;
                }
            }
            durationMs = TextUtils.isEmpty(musicPath) ? 0 : AppUtils2.getAudioDuration(musicPath);
            audioEditView.setRange(0f, 1f);
            updateRange(0f, 1f);
            refreshViews();
        }
    }

    public final void refreshViews() {
        if (!TextUtils.isEmpty(musicTitle)) {
            tvTitle.setText(musicTitle);
        } else {
            tvTitle.setText("暂无名称");
        }
        android.support.v4.media.a_2.g(Glide.with(this).load(headUrl).centerCrop()
                .placeholder(R.drawable.unlogin_head).error(R.drawable.unlogin_head)).into(imgHead);
        if (!TextUtils.isEmpty(speakerName)) {
            tvName.setText(speakerName);
        } else {
            tvName.setText("暂无名称");
        }
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            audioEditView.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            audioEditView.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);
        }
    }

    // 剪裁区间变化
    public final void updateRange(float start, float end) {
        startMs = (long) (durationMs * start);
        endMs = (long) (durationMs * end);
        tvStartTime.setText(formatTime(startMs));
        tvEndTime.setText(formatTime(endMs));
    }

    // 播放进度  position 小于0表示停止
    public final void updatePlayPosition(int position) {
        if (position < 0 || durationMs <= 0) {
            audioEditView.setPlayRatio(-1f);
            return;
        }
        long offset = playMode == 2 ? startMs : 0;
        audioEditView.setPlayRatio(Math.min(1f, (offset + position) / (float) durationMs));
    }

    public static String formatTime(long millis) {
        long totalSeconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d.%d", totalSeconds / 60, totalSeconds % 60, (millis % 1000) / 100);
    }

    public final void startPlayback(String path) {
        if (ServiceUtils.isServiceRunning(this, MediaService.class.getName())) {
            Intent intent = new Intent(this, MediaService.class);
            intent.setAction("com.yz.studio.booknotify.CLOSE");
            startService(intent);
        }
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setVolume(1, 1);
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            if (playMode == 1) {
                isPreviewPlaying = true;
                imgPlay.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (playMode == 2) {
                isTrialPlaying = true;
                tvPlay.setText("停止");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void stopPlayback() {
        if (mediaPlayer != null) {
            isPreviewPlaying = false;
            isTrialPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (playMode == 1) {
                imgPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                imgPlay.setImageResource(R.drawable.icon_white_play);
            } else if (playMode == 2) {
                tvPlay.setText("剪裁试听");
            }
        }
    }

    public final void startCut() {
        if (TextUtils.isEmpty(musicPath)) {
            AppUtils2.showToast("请添加音频后再操作");
            return;
        }
        if (endMs - startMs < 1000) {
            showToast("剪裁时长不能少于1秒");
            return;
        }
        String audioPath = FileUtils2.OUTPUT_DIR;
        if (!FileUtils2.exists(audioPath)) {
            FileUtils2.createDir(audioPath);
        }
        String cachePath = FileUtils2.cacheDir;
        if (!FileUtils2.exists(cachePath)) {
            FileUtils2.createDir(cachePath);
        }
        String audioTitle = new Md5Utils().md5(musicTitle + startMs + "-" + endMs);
        outputName = "音频剪裁" + AppUtils2.formatTimeOfDay(System.currentTimeMillis()) + "-" + audioTitle;
        outputPath = audioPath + "/" + outputName + ".mp3";
        String outputPathCache = cachePath + "/" + audioTitle + ".mp3";
        if (exportMode == 0) {
            cutAudio(musicPath, outputPathCache);
            return;
        }
        SelectToolWorksExportDialog exportDialog = new SelectToolWorksExportDialog(this);
        exportDialog.setOnClickBottomListener(new SelectToolWorksExportDialog.SelectExportListener() {
            @Override
            public void onMp4Click() {
                exportDialog.dismiss();
                exportChannel = "mp4";
                cutAudio(musicPath, outputPath);
            }

            @Override
            public void onToolExportClick() {
                exportDialog.dismiss();
                ToolExportDialog toolExportDialog = new ToolExportDialog(AudioCutActivity.this);
                toolExportDialog.setOnClickBottomListener(new ToolExportDialog.ToolExportListener() {
                    @Override
                    public void onWechatClick() {
                        toolExportDialog.dismiss();
                        exportChannel = "weixin";
                        cutAudio(musicPath, outputPath);
                    }

                    @Override
                    public void onQqClick() {
                        toolExportDialog.dismiss();
                        exportChannel = "qq";
                        cutAudio(musicPath, outputPath);
                    }

                    @Override
                    public void onDownloadClick() {
                        toolExportDialog.dismiss();
                        exportChannel = "localMp3";
                        cutAudio(musicPath, outputPath);
                    }

                    @Override
                    public void onCancelClick() {
                        toolExportDialog.dismiss();
                    }
                });
                toolExportDialog.show();
            }

            @Override
            public void onCancelClick() {
                exportDialog.dismiss();
            }
        });
        exportDialog.show();
    }

    public final void cutAudio(String localPath, String outPath) {
        String quotedInput = quoteArgument(localPath);
        String quotedOutput = quoteArgument(outPath);
        if (quotedInput == null || quotedOutput == null) {
            AppUtils2.showToast("文件路径无效");
            return;
        }
        showProgress("音频剪裁");
        String start = String.format(Locale.US, "%.3f", startMs / 1000.0);
        String length = String.format(Locale.US, "%.3f", (endMs - startMs) / 1000.0);
        String cmd = String.format(" -y -ss %s -t %s -i %s -acodec libmp3lame %s", start, length, quotedInput, quotedOutput);
        FFmpegRunner.execute(cmd, new CutCallback(this, outPath), log -> { }, statistics -> { });
        if (progressDialog != null) {
            progressDialog.setOnCancelListener(DialogCancelListener3.cancelAudioCut);
        }
    }

    private static String quoteArgument(String value) {
        if (value == null) {
            return null;
        }
        boolean hasDouble = value.indexOf('"') >= 0;
        boolean hasSingle = value.indexOf('\'') >= 0;
        if (hasDouble && hasSingle) {
            return null;
        }
        return hasDouble ? "'" + value + "'" : "\"" + value + "\"";
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }
    }

    public static void showExportSuccess(AudioCutActivity context, String filePath) {
        ExportSuccessDialog successDialog = new ExportSuccessDialog(context);
        successDialog.filePath = filePath;
        successDialog.setOnClickBottomListener(new ExportSuccessDialogListener(successDialog));
        successDialog.show();
    }

    public static final class CutCallback implements FFmpegSessionCompleteCallback {
        public final AudioCutActivity outer;
        public final String path;

        public CutCallback(AudioCutActivity outer, String path) {
            this.outer = outer;
            this.path = path;
        }

        @Override
        public void apply(FFmpegSession session) {
            outer.runOnUiThread(new ActionRunnable(this, session, path));
        }
    }
}
