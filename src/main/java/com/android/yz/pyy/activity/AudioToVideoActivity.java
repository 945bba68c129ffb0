/*
 * Runs the audio-to-video screen, which picks an audio clip, previews it, and exports it as an
 * MP4. Picking goes through ToolMusicActivity, and the result arrives in onActivityResult, which
 * fills the string fields and calls refreshViews to redraw the card. One MediaPlayer is shared by
 * the preview click, stopPlayback, onStop and onDestroy. The `playing` flag records whether a
 * preview was started. Export checks, in order, that audio is chosen, that storage permission is
 * granted and that VIP or SVIP is valid. It then draws a cover image from the title and runs
 * FFmpeg to loop that image over the audio into the video directory.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.dialog.CommonVipToolDialog;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.service.MediaService;

import app.callback2.AudioPreparedListener;
import app.callback2.AudioToVideoVipListener;
import app.callback2.DialogCancelListener3;
import app.callback2.ActionRunnable;
import app.callback2.ExportProgressListener;
import app.callback2.LoggingSubscriber;
import app.callback2.PlaybackCompletionListener3;

import engine.GlideImageEngine;

import ffmpeg.FFmpegRunner;

import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.ServiceUtils;
import app.util2.StatusBarUtils;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioToVideoActivity extends BaseActivity {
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
    /**
     * Picker results; refreshViews falls back to placeholder text when any of these is empty, and
     * a non-empty musicPath is what enables preview and export.
     */
    public String musicTitle;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;
    public String musicPath;
    public MediaPlayer mediaPlayer;
    /**
     * Set only during export: the generated file name without extension and the full .mp4 path
     * handed to FFmpeg and its progress listener.
     */
    public String videoName;
    public String outputPath;
    /**
     * Created lazily in onActivityResult and shut down in onDestroy; a shut-down instance is
     * replaced rather than reused.
     */
    public ExecutorService executor;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_to_video);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("音频转视频");
        tvRightBtn.setVisibility(View.INVISIBLE);
        refreshViews();
        // The player is built here once, and volume and the prepared and completion listeners are
        // attached before any playback is started from the play click.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new AudioPreparedListener(AudioToVideoActivity.this, 0));
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener3(AudioToVideoActivity.this));
    }

    /**
     * Redraws the info card from the current fields, so it must run after every change to them;
     * the header image loads headUrl center-cropped, with unlogin_head shown while loading and on
     * error.
     */
    public final void refreshViews() {
        if (!TextUtils.isEmpty(musicTitle)) {
            tvTitle.setText(musicTitle);
        } else {
            tvTitle.setText("暂无名称");
        }
        android.support.v4.media.a_2.g(
                com.bumptech.glide.Glide.with(this).load(headUrl).centerCrop().placeholder(R.drawable.unlogin_head).error(R.drawable.unlogin_head)
        ).into(imgHead);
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
        // musicPath alone decides the layout: with a path the info panel replaces the add-audio
        // button, and with none only the add button shows.
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 answered with result 1001 is handled; any other pair, or a null
        // intent, leaves fields and views untouched.
        if (null != data) {
            if (1000 == requestCode && 1001 == resultCode) {
                musicTitle = data.getStringExtra("musicTitle");
                musicPath = data.getStringExtra("musicPath");
                headUrl = data.getStringExtra("headUrl");
                speakerName = data.getStringExtra("speakerName");
                bgMusicName = data.getStringExtra("bgMusicName");
                String resultSource = data.getStringExtra("resultSource");
                // Only the local-music source gets a cached copy; any other source keeps the
                // musicPath returned by the picker.
                if ("本地音乐".equals(resultSource)) {
                    String musicFileDir = FileUtils2.musicDir;
                    if (!FileUtils2.exists(musicFileDir)) {
                        FileUtils2.mkdirs(musicFileDir);
                    }
                    // The cache name is the MD5 of the title, so picking the same title again
                    // finds the existing .mp3 and points musicPath at it instead of copying again.
                    String fileName = new Md5Utils().md5Hex(musicTitle);
                    String saveFilePath = musicFileDir + "/" + fileName + ".mp3";
                    if (!FileUtils2.exists(saveFilePath)) {
                        if (!TextUtils.isEmpty(musicPath)) {
                            // A missing or shut-down executor is replaced so that each copy runs
                            // on a single background thread.
                            if (null == executor || executor.isShutdown()) {
                                executor = Executors.newSingleThreadExecutor();
                            }
                            executor.execute(new Thread(new ActionRunnable(AudioToVideoActivity.this, fileName, saveFilePath, 3)));

                        }
                    } else {
                        musicPath = saveFilePath;
                    }
                }
                // Runs right away, before any background copy finishes, so the card reflects the
                // new selection at once.
                refreshViews();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops, resets and releases the player and nulls the field, so no native player outlives
        // the screen.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (null != executor) {
            executor.shutdown();
            executor = null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen halts any preview and restores the play icon.
        stopPlayback();
    }

    /**
     * Stops and resets the shared player to the idle state, which lets the next preview call
     * setDataSource again, then swaps the spinner back for the play icon.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            playing = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            imgPlay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            imgPlay.setImageResource(R.drawable.icon_white_play);
        }
    }

    /**
     * Set true as soon as prepareAsync is issued and cleared by stopPlayback; the play click reads
     * it to decide between stopping and starting.
     */
    public boolean playing = false;
    public static final int ZERO = 0;

    @OnClick({R.id.ll_back, R.id.img_add_audio, R.id.ll_play, R.id.tv_change_audio, R.id.tv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_add_audio:
            case R.id.tv_change_audio:
                // Add and change open the same picker with request code 1000, which
                // onActivityResult matches against.
                Intent intent = new Intent(AudioToVideoActivity.this, ToolMusicActivity.class);
                intent.putExtra("titleStr", "音频转视频");
                intent.putExtra("source", "ylfd");
                startActivityForResult(intent, 1000);
                break;
            case R.id.ll_play:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                // The state is captured before stopPlayback clears it, so a tap during playback
                // ends up stopped and a tap while idle goes on to start playback.
                boolean wasPlaying = playing;
                stopPlayback();
                if (wasPlaying) {
                    stopPlayback();
                } else {
                    String playString = musicPath;
                    // If MediaService is running, it is sent the close action before the preview
                    // starts.
                    if (ServiceUtils.isServiceRunning(AudioToVideoActivity.this, MediaService.class.getName())) {
                        Intent intent1 = new Intent(AudioToVideoActivity.this, MediaService.class);
                        intent1.setAction("com.yz.studio.booknotify.CLOSE");
                        startService(intent1);
                    }
                    try {
                        if (mediaPlayer == null) {
                            if (mediaPlayer == null) {
                                mediaPlayer = new MediaPlayer();
                            }
                            mediaPlayer.setVolume(1, 1);
                        }
                        // Resetting first makes setDataSource legal even if the player was left
                        // prepared or playing.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(playString);
                        // Preparation is asynchronous, so the progress bar replaces the play icon
                        // until the prepared listener takes over.
                        mediaPlayer.prepareAsync();
                        playing = true;
                        imgPlay.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_export:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                if (!AppUtils2.hasStoragePermission(this)) {
                    showStorageDialog();
                    return;
                }
                // Non-members go to the else branch and see the VIP dialog instead of exporting.
                if (AppUtils2.isVipValid() || AppUtils2.isSvipValid()) {
                    if (TextUtils.isEmpty(musicPath)) {
                        showToast("请添加音频后再操作");
                        return;
                    }
                    String musicFileDir = FileUtils2.videoDir;
                    if (!FileUtils2.exists(musicFileDir)) {
                        FileUtils2.mkdirs(musicFileDir);
                    }
                    // The upper-case MD5 of the title names both the cover .png in the music
                    // directory and the tail of the video name.
                    String musicTitleName = new Md5Utils().md5HexUpper(musicTitle);
                    String imgDir = FileUtils2.musicDir;
                    String imgPath = imgDir + "/" + musicTitleName + ".png";
                    // Appending the time of day and the hashed title makes names differ between
                    // exports of the same title made at different times.
                    videoName = android.support.v4.media.a_2.q("音频转视频")
                            .append(AppUtils2.formatTimeOfDay(System.currentTimeMillis()))
                            .append("-")
                            .append(musicTitleName)
                            .toString();
                    outputPath = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(musicFileDir, "/"), videoName, ".mp4");


                    String audioPath = musicPath;
                    // The audio length is divided by 1000 and rounded up, for example 61500
                    // becomes 61.5 and then 62, and that whole number is passed to -t.
                    int duration = (int) Math.ceil(AppUtils2.getAudioDuration(audioPath) / 1000.0);

                    // Loops the cover image over the audio for the whole audio duration
                    String cmd = " -y -f image2 -loop 1 -i %s -i %s -pix_fmt yuv420p -t %s %s";
                    String savePath = outputPath;
                    if (!FileUtils2.exists(imgDir)) {
                        FileUtils2.mkdirs(imgDir);
                    }
                    // The cover image must be created before FFmpeg reads it; if creation returns
                    // false, no dialog is shown and the user gets an export-failed toast.
                    if (FileUtils.createCoverImage(imgPath, musicTitle)) {
                        CustomProgressDialog customProgressDialog = new CustomProgressDialog(activity);
                        customProgressDialog.message = "MP4导出中...";
                        customProgressDialog.show();
                        // The format arguments fill the placeholders in order: cover image, audio,
                        // whole seconds, output path; the progress listener receives the dialog
                        // and the output path.
                        FFmpegRunner.runCommand(String.format(cmd, imgPath, audioPath, duration, savePath),
                                new ExportProgressListener(AudioToVideoActivity.this, customProgressDialog, savePath),
                                    new GlideImageEngine(), new LoggingSubscriber());
                        // The cancel handler is attached after the command has been started.
                        customProgressDialog.setOnCancelListener(DialogCancelListener3.cancelAudioToVideo);
                    } else {
                        AppUtils2.showToast("导出失败，请稍后再试");
                    }
                } else {
                    CommonVipToolDialog commentVipToolDialog = new CommonVipToolDialog(activity);
                    commentVipToolDialog.setOnCommonVipClickListener(new AudioToVideoVipListener(AudioToVideoActivity.this));
                    commentVipToolDialog.show();
                }
                break;
        }
    }
}
