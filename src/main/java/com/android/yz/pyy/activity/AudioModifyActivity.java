/*
 * Lets the user pick an audio file, play it with one shared MediaPlayer, and re-encode it with
 * FFmpeg at the chosen sample rate, bit rate and channel count. The picker returns through
 * onActivityResult, which fills musicPath and the display fields, and refreshViews redraws the
 * screen from them. Every play and export path first checks that musicPath is not empty. Trial
 * listening (exportMode 0) encodes into a cache file named by a hash of the title and settings.
 * Direct export (exportMode 1) needs storage permission and an active VIP or SVIP, then asks for a
 * share channel before writing to the mp3 folder. playMode records which of the two play controls
 * owns the player, and stopPlayback uses it to restore that control.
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

import app.callback2.ActionRunnable;
import app.callback2.AudioModifyVipCallback;
import app.callback2.BitRateSeekListener;
import app.callback2.CancelDismissListener;
import app.callback2.ExportSuccessDialogListener;
import app.callback2.MediaPreparedListener2;
import app.callback2.ModifyCompletionListener;
import app.callback2.ResultDispatchTask;
import app.callback2.SampleRateSeekListener;

import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.ServiceUtils;
import app.util2.StatusBarUtils;

import ffmpeg.FFmpegRunner;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioModifyActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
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
    @BindView(R.id.tv_sound_track)
    public TextView soundTrack;
    @BindView(R.id.tv_single_sound)
    public TextView tvSingleSound;
    @BindView(R.id.tv_double_sound)
    public TextView tvDoubleSound;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.tv_bg_music_name)
    public TextView tvBgMusicName;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.relative_info)
    public RelativeLayout relativeInfo;
    @BindView(R.id.tv_sample_rate)
    public TextView tvSampleRate;
    @BindView(R.id.sample_rate_seekbar)
    public SeekBar sampleRateSeekbar;
    @BindView(R.id.sample_rate)
    public TextView sampleRate;
    @BindView(R.id.linear_sample_rate)
    public LinearLayout linearSampleRate;
    @BindView(R.id.tv_bit_rate)
    public TextView tvBitRate;
    @BindView(R.id.bit_rate_seekbar)
    public SeekBar bitRateSeekbar;
    @BindView(R.id.bit_rate)
    public TextView bitRate;
    @BindView(R.id.linear_bit_rate)
    public LinearLayout linearBitRate;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    @BindView(R.id.tv_play)
    public TextView tvPlay;

    /**
     * Created in onCreate and reused for every playback; startPlayback recreates it if it is null,
     * and onDestroy releases it and sets it to null, after which stopPlayback does nothing.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Single worker for the copy task started from onActivityResult, created lazily and again
     * after a shutdown; onDestroy calls shutdown, which lets an already queued task run to the
     * end.
     */
    public ExecutorService executor;

    /**
     * A null or empty value means no audio is chosen: it hides the info panel and blocks play and
     * export.
     */
    public String musicPath;
    public String musicTitle;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;
    public String outputPath;
    public String outputName;

    // 播放状态  false:非播放状态  true:播放状态
    public boolean isIconPlaying = false;
    /**
     * Only one of these two flags is meant to be true, matching playMode; stopPlayback clears
     * both.
     */
    public boolean isTextPlaying = false;
    // 播放类型  0:默认状态  1:图标播放  2:文字播放
    public int playMode = 0;
    // 导出类型  0:默认模式  1:直接导出
    public int exportMode = 0;

    /**
     * Passed as-is to the ffmpeg -ar and -ab options and mixed into the cache hash in startExport,
     * so any value stored here must be valid ffmpeg syntax, e.g. 16000 and 128k.
     */
    public String sampleRateValue = "16000";
    public String bitRateValue = "128k";
    /**
     * Set to mp4, weixin, qq or localMp3 from the export dialog choice, just before exportAudio
     * runs.
     */
    public String shareChannel;
    /**
     * Goes to ffmpeg -ac and into the cache hash; the buttons only set 1 or 2, and
     * updateChannelButtons shows any value other than 2 as single.
     */
    public int channelCount = 1; // 默认单声道

    /**
     * setContentView must run before ButterKnife.bind so the ids exist, and bind must run before
     * anything touches a view field; with no audio chosen yet, refreshViews shows placeholder text
     * and the add button.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_modify);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        title.setText("\u97f3\u9891\u4fee\u6539");
        tvRightBtn.setVisibility(View.INVISIBLE);
        refreshViews();

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        // Playback is asynchronous: startPlayback only calls prepareAsync, and the prepared and
        // completion listeners built here around this activity take over from there; the seekbar
        // listeners also receive this activity.
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener2(this, 1));
        mediaPlayer.setOnCompletionListener(new ModifyCompletionListener(this));

        sampleRateSeekbar.setOnSeekBarChangeListener(new SampleRateSeekListener(this));
        bitRateSeekbar.setOnSeekBarChangeListener(new BitRateSeekListener(this));
    }

    /**
     * All eight ids listed here go through one switch on the clicked view's id.
     */
    @OnClick({R.id.ll_back, R.id.img_add_audio, R.id.tv_double_sound, R.id.tv_single_sound,
            R.id.tv_change_audio, R.id.ll_play, R.id.tv_play, R.id.tv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_add_audio:
            case R.id.tv_change_audio:
                Intent intent = new Intent(this, ToolMusicActivity.class);
                intent.putExtra("titleStr", "\u97f3\u9891\u4fee\u6539");
                intent.putExtra("source", "ypxg");
                // Request code 1000 pairs with the check for result code 1001 in onActivityResult.
                startActivityForResult(intent, 1000);
                break;
            case R.id.ll_play:
                // 图标播放
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("\u8bf7\u6dfb\u52a0\u97f3\u9891\u540e\u518d\u64cd\u4f5c");
                    return;
                }
                // stopPlayback reads playMode to decide which control to reset, so it runs while
                // playMode is still 2 to restore the text button, before playMode becomes 1. Both
                // flags are then false, so the check below starts playback.
                if (playMode == 2) {
                    // 停止文字播放状态
                    stopPlayback();
                }
                playMode = 1;
                if (isIconPlaying) {
                    stopPlayback();
                } else {
                    startPlayback(musicPath);
                }
                break;
            case R.id.tv_single_sound:
                channelCount = 1;
                updateChannelButtons();
                break;
            case R.id.tv_double_sound:
                channelCount = 2;
                updateChannelButtons();
                break;
            case R.id.tv_export:
                // 直接导出
                if (TextUtils.isEmpty(musicPath)) {
                    AppUtils2.showToast("\u8bf7\u6dfb\u52a0\u97f3\u9891\u540e\u518d\u64cd\u4f5c");
                    return;
                }
                // Direct export needs storage permission first and then an active VIP or SVIP; if
                // either check fails, a dialog is shown and exportMode stays unchanged.
                if (!AppUtils2.hasStoragePermission(this)) {
                    showStorageDialog();
                    return;
                }
                if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
                    CommonVipToolDialog vipToolDialog = new CommonVipToolDialog(activity);
                    vipToolDialog.setOnCommonVipClickListener(new AudioModifyVipCallback(this));
                    vipToolDialog.show();
                    return;
                }
                // exportMode 1 makes startExport show the export channel dialog instead of writing
                // to the cache.
                exportMode = 1;
                startExport();
                break;
            case R.id.tv_play:
                // 修改并试听
                if (TextUtils.isEmpty(musicPath)) {
                    AppUtils2.showToast("\u8bf7\u6dfb\u52a0\u97f3\u9891\u540e\u518d\u64cd\u4f5c");
                    return;
                }
                // Mirror of the icon case: the icon control is reset while playMode is still 1. A
                // tap while isTextPlaying stops playback; otherwise trial listening begins with an
                // encode, not with startPlayback, so isTextPlaying stays false until startPlayback
                // runs with playMode 2.
                if (playMode == 1) {
                    // 停止图标播放状态
                    stopPlayback();
                }
                exportMode = 0;
                playMode = 2;
                if (isTextPlaying) {
                    stopPlayback();
                } else {
                    startExport();
                }
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data, another request code or any result code other than 1001 leaves every field
        // and the screen unchanged.
        if (data != null && requestCode == 1000 && resultCode == 1001) {
            // An absent extra comes back null; refreshViews then shows placeholders for the text
            // fields, and shows the add button when musicPath is null.
            musicTitle = data.getStringExtra("musicTitle");
            musicPath = data.getStringExtra("musicPath");
            headUrl = data.getStringExtra("headUrl");
            speakerName = data.getStringExtra("speakerName");
            bgMusicName = data.getStringExtra("bgMusicName");
            String resultSource = data.getStringExtra("resultSource");
            // For one particular resultSource value the audio gets a copy in workDir named by the
            // MD5 of its title, e.g. workDir/<hash>.mp3. If that copy exists, musicPath points at
            // it; otherwise musicPath keeps the returned path and ActionRunnable is queued with
            // the hash and target path.
            if ("\u672c\u5730\u97f3\u4e50".equals(resultSource)) {
                String cachePath = FileUtils2.workDir;
                if (!FileUtils2.exists(cachePath)) {
                    FileUtils2.createDir(cachePath);
                }
                Md5Utils md5Utils = new Md5Utils();
                String audioTitleMd5 = md5Utils.md5Of(musicTitle);
                String realPath = cachePath + "/" + audioTitleMd5 + ".mp3";
                if (!FileUtils2.exists(realPath)) {
                    if (!TextUtils.isEmpty(musicPath)) {
                        if (executor == null || executor.isShutdown()) {
                            executor = Executors.newSingleThreadExecutor();
                        }
                        ActionRunnable runnable = new ActionRunnable(this, audioTitleMd5, realPath, 2);
                        // The Thread object is only used as a Runnable here: the executor calls
                        // its run(), which runs the wrapped ActionRunnable on the executor's
                        // single worker rather than starting a separate thread.
                        executor.execute(new Thread(runnable));
                    }
                } else {
                    musicPath = realPath;
                }
            }
            // Runs for every accepted result, so the header shows the new selection even while the
            // background copy is still pending.
            refreshViews();
        }
    }

    /**
     * Redraws only from the fields, without touching playback, so it can be called any number of
     * times; each empty text field falls back to placeholder text, and the head image uses
     * unlogin_head as placeholder and error image.
     */
    public final void refreshViews() {
        // 音频名称
        if (!TextUtils.isEmpty(musicTitle)) {
            tvTitle.setText(musicTitle);
        } else {
            tvTitle.setText("\u6682\u65e0\u540d\u79f0");
        }
        // 头像
        android.support.v4.media.a_2.g(Glide.with(this).load(headUrl).centerCrop()
                .placeholder(R.drawable.unlogin_head).error(R.drawable.unlogin_head)).into(imgHead);
        // 讲话人名称
        if (!TextUtils.isEmpty(speakerName)) {
            tvName.setText(speakerName);
        } else {
            tvName.setText("\u6682\u65e0\u540d\u79f0");
        }
        // 背景音乐名称
        if (!TextUtils.isEmpty(bgMusicName)) {
            tvBgMusicName.setText(bgMusicName);
        } else {
            tvBgMusicName.setText("\u6682\u65e0\u80cc\u666f\u97f3\u4e50");
        }
        // 控件显示隐藏
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);
        }
        // 声道
        updateChannelButtons();
    }

    /**
     * A running MediaService is sent a close action first so its audio does not overlap this
     * player. reset puts the player back in the idle state, which setDataSource requires even when
     * a previous clip is loaded or playing.
     */
    public final void startPlayback(String path) {
        if (ServiceUtils.isServiceRunning(this, MediaService.class.getName())) {
            // 停止播报
            Intent intent = new Intent(this, MediaService.class);
            intent.setAction("com.yz.studio.booknotify.CLOSE");
            startService(intent);
        }
        try {
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(1, 1);
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            // prepareAsync returns at once, so the flags and the spinner or label below are set
            // before the audio is ready; if setDataSource throws an IOException, none of them
            // change and the exception is only printed.
            mediaPlayer.prepareAsync(); // 准备缓冲
            if (playMode == 1) {
                isIconPlaying = true;
                imgPlay.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (playMode == 2) {
                isTextPlaying = true;
                tvPlay.setText("\u505c\u6b62");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both flags are cleared whatever the mode, but only the control for the current playMode is
     * redrawn, so callers must change playMode after calling this, not before. Nothing happens
     * when the player is null, as after onDestroy.
     */
    public final void stopPlayback() {
        // 重置状态，停止播放
        if (mediaPlayer != null) {
            isIconPlaying = false;
            isTextPlaying = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            // 图标播放
            if (playMode == 1) {
                imgPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                imgPlay.setImageResource(R.drawable.icon_white_play);
            } else if (playMode == 2) {
                tvPlay.setText("\u4fee\u6539\u5e76\u8bd5\u542c");
            }
        }
    }

    public final void startExport() {
        if (TextUtils.isEmpty(musicPath)) {
            AppUtils2.showToast("\u8bf7\u6dfb\u52a0\u97f3\u9891\u540e\u518d\u64cd\u4f5c");
            return;
        }
        String audioPath = FileUtils2.mp3Dir;
        if (!FileUtils2.exists(audioPath)) {
            FileUtils2.createDir(audioPath);
        }
        String cachePath = FileUtils2.cacheDir;
        if (!FileUtils2.exists(cachePath)) {
            FileUtils2.createDir(cachePath);
        }
        Md5Utils md5Utils = new Md5Utils();
        // The cache key joins the title and all three settings, e.g. "song" + "16000" + "128k" + 1
        // gives "song16000128k1". Its hash names the cache file, so the same title and settings
        // always map to the same file, which ffmpeg's -y then overwrites.
        String cacheTitle = musicTitle + sampleRateValue + bitRateValue + channelCount;
        String audioTitle = md5Utils.md5(cacheTitle);
        // outputPath is rebuilt on every call, trial listening included, from the time-of-day text
        // and the hash, so two exports with the same settings at different times get different
        // names.
        outputName = "\u97f3\u9891\u4fee\u6539" + AppUtils2.formatTimeOfDay(System.currentTimeMillis()) + "-" + audioTitle;
        outputPath = audioPath + "/" + outputName + ".mp3";
        String outputPathCache = cachePath + "/" + audioTitle + ".mp3";
        // Trial listening always encodes into the hashed cache file and never into the mp3 folder.
        if (exportMode == 0) {
            // 临时导出到缓存目录
            exportAudio(musicPath, outputPathCache);
        } else {
            // 直接导出
            SelectToolWorksExportDialog exportDialog = new SelectToolWorksExportDialog(this);
            // Each export choice dismisses its dialog, records shareChannel and writes to the same
            // outputPath; the cancel buttons only dismiss, so nothing is encoded.
            exportDialog.setOnClickBottomListener(new SelectToolWorksExportDialog.SelectExportListener() {
                @Override
                public void onMp4Click() {
                    exportDialog.dismiss();
                    shareChannel = "mp4";
                    exportAudio(musicPath, outputPath);
                }

                @Override
                public void onToolExportClick() {
                    exportDialog.dismiss();
                    ToolExportDialog toolExportDialog = new ToolExportDialog(AudioModifyActivity.this);
                    toolExportDialog.setOnClickBottomListener(new ToolExportDialog.ToolExportListener() {
                        @Override
                        public void onWechatClick() {
                            toolExportDialog.dismiss();
                            shareChannel = "weixin";
                            exportAudio(musicPath, outputPath);
                        }

                        @Override
                        public void onQqClick() {
                            toolExportDialog.dismiss();
                            shareChannel = "qq";
                            exportAudio(musicPath, outputPath);
                        }

                        @Override
                        public void onDownloadClick() {
                            toolExportDialog.dismiss();
                            shareChannel = "localMp3";
                            exportAudio(musicPath, outputPath);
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
    }

    /**
     * Reflects channelCount in both buttons' selected state and text color, so the highlighted
     * button always matches the value that goes to ffmpeg.
     */
    public final void updateChannelButtons() {
        if (channelCount == 2) {
            tvDoubleSound.setSelected(true);
            tvDoubleSound.setTextColor(getResources().getColor(R.color.colorWhite));
            tvSingleSound.setSelected(false);
            tvSingleSound.setTextColor(getResources().getColor(R.color.color_666666));
        } else {
            tvDoubleSound.setSelected(false);
            tvDoubleSound.setTextColor(getResources().getColor(R.color.color_666666));
            tvSingleSound.setSelected(true);
            tvSingleSound.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    /**
     * Both paths are quoted first; if either cannot be quoted, the user gets a toast and neither
     * the progress dialog nor ffmpeg starts.
     */
    public final void exportAudio(String localPath, String outPath) {
        String quotedInput = quoteArgument(localPath);
        String quotedOutput = quoteArgument(outPath);
        if (quotedInput == null || quotedOutput == null) {
            AppUtils2.showToast("\u6587\u4ef6\u8def\u5f84\u65e0\u6548");
            return;
        }
        showProgress("\u97f3\u9891\u4fee\u6539");
        // With the defaults the command is -y -i "in" -ar 16000 -ab 128k -ac 1 "out"; -y lets
        // ffmpeg replace an existing output, such as a reused cache file.
        String cmd = String.format(" -y -i %s -ar %s -ab %s -ac %s %s", quotedInput, sampleRateValue, bitRateValue, channelCount, quotedOutput);
        FFmpegRunner.execute(cmd,
                new ModifyCallback(AudioModifyActivity.this) {
                    @Override
                    public void apply(FFmpegSession result) {
                        // Inside this anonymous class, this is the ModifyCallback, not the
                        // activity, so ResultDispatchTask gets the callback and reaches the
                        // activity through owner; runOnUiThread moves handling onto the UI thread
                        // whichever thread delivers the result.
                        runOnUiThread(new ResultDispatchTask(this, result, outPath, 1));
                    }
                }, log -> { }, statistics -> { });
        // The cancel listener is attached after execute starts, and only when the inherited
        // progressDialog exists.
        if (progressDialog != null) {
            progressDialog.setOnCancelListener(CancelDismissListener.audioModify);
        }
    }

    /**
     * Wraps a value for the ffmpeg command string: a value with a double quote gets single quotes,
     * and any other value gets double quotes. For example, /sdcard/a.mp3 becomes "/sdcard/a.mp3"
     * and a"b becomes 'a"b'. A null value, or one holding both quote kinds, returns null, which
     * exportAudio treats as an invalid path.
     */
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

    /**
     * Stops playback whenever the screen leaves the foreground, so this player does not keep
     * sounding in the background.
     */
    @Override
    public final void onStop() {
        super.onStop();
        stopPlayback();
    }

    /**
     * stop and reset come before release, and the null assignment turns later stopPlayback calls
     * into no-ops; after shutdown the executor takes no new work, and onActivityResult would
     * create a fresh one.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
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

    /**
     * filePath is set before show so the dialog has the path when it appears; the listener is
     * built around the dialog itself.
     */
    public static void showExportSuccess(AudioModifyActivity context, String filePath) {
        ExportSuccessDialog successDialog = new ExportSuccessDialog(context);
        successDialog.filePath = filePath;
        successDialog.setOnClickBottomListener(new ExportSuccessDialogListener(successDialog));
        successDialog.show();
    }

    /**
     * Implements ffmpeg-kit's log callback; the string built from each entry is discarded, so it
     * has no visible effect.
     */
    public static final class CommandFailedListener implements com.arthenica.ffmpegkit.LogCallback {
        @Override
        public void apply(final Log applyResponse) {
            applyResponse.toString();
        }
    }

    /**
     * Same pattern for statistics: each entry is turned into a string and the result is dropped.
     */
    public static final class CommandEndListener implements StatisticsCallback {
        @Override
        public void apply(final Statistics endResult) {
            endResult.toString();
        }
    }

    /**
     * Leaves apply to subclasses and holds the activity as owner, so code running in the
     * completion callback can reach it.
     */
    public abstract static class ModifyCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
        public final AudioModifyActivity owner;

        public ModifyCallback(AudioModifyActivity owner) {
            this.owner = owner;
        }
    }
}
