/*
 * Lets the user pick an audio clip, preview it, and run FFmpeg's silenceremove filter, which
 * shortens silent stretches to a millisecond length typed by the user. A clip picked in
 * ToolMusicActivity arrives through onActivityResult, and updateViews then fills the info panel
 * and resets the millisecond field to 120. startExport builds the output path: preview (exportMode
 * 0) writes to the cache directory and export mode writes to the music directory. Clips whose
 * result source is the local-music label are uploaded first, and ResultHandler's 500 case turns
 * the upload response into a shortenAudio call. Other clips go straight to shortenAudio. The
 * MediaPlayer and the single-thread executor are released in onDestroy.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.android.yz.pyy.bean.v2model.UploadMp3Response;
import com.android.yz.pyy.dialog.CommonVipToolDialog;
import com.android.yz.pyy.dialog.ToolExportDialog;
import com.android.yz.pyy.service.MediaService;

import app.callback2.ActivityCancelListener;
import app.callback2.BackgroundTask;
import app.callback2.ExportChoiceListener2;
import app.callback2.MediaPreparedListener;
import app.callback2.ConvertMp3Task;
import app.callback2.ResultRunnable;
import app.callback2.ShortenMuteCompletionListener;
import app.callback2.ShortenMuteVipCallback;

import app.network.ApiClient2;

import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.ServiceUtils;
import app.util2.StatusBarUtils;

import ffmpeg.FFmpegRunner;

import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioShortenMuteActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;


    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.img_add_audio)
    public LinearLayout imgAddAudio;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_bg_music_name)
    public TextView tvBgMusicName;
    @BindView(R.id.relative_info)
    public RelativeLayout relativeInfo;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_intro)
    public TextView tvIntro;

    /**
     * One player is reused for every preview: it is reset before each new source, and it is
     * released and set to null in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * These fields are filled from the picker's result extras. They stay null until a clip is
     * picked, and updateViews shows placeholder text for any that are empty.
     */
    public String musicTitle;
    /**
     * Empty or null means no clip is loaded, and play, preview and export all refuse to start. For
     * local-music clips, it is replaced by the cached mp3 path once that file exists.
     */
    public String musicPath;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;
    /**
     * Created only when a conversion is first needed. onDestroy shuts it down and sets it to null,
     * so the next use builds a new one.
     */
    public ExecutorService executor;
    /**
     * Becomes true as soon as preparation starts, not when sound begins. It decides whether the
     * play button calls playMusic or stopPlayback.
     */
    public boolean isPlaying = false;

    /**
     * Holds the picker's source label, and the local-music value sends startExport through an
     * upload. The initial empty string takes the direct shortenAudio path.
     */
    public String resultSource = "";
    public String source = "local";
    public static final int DEFAULT_SOURCE = 0;


    /**
     * Set by startExport and read by shortenAudio, so startExport has to run before shortenAudio.
     */
    public String outputPath;
    public String outputName;
    /**
     * 0 (DEFAULT_SOURCE) sends output to the cache directory, and any other value sends it to the
     * music directory.
     */
    public int exportMode = DEFAULT_SOURCE;


    /**
     * Each handler holds the activity only through a weak reference and uses the looper of the
     * thread that creates the activity.
     */
    public ResultHandler resultHandler = new ResultHandler(this);
    public IntroHandler introHandler = new IntroHandler(this);

    /**
     * Binds the views, then creates the player once and attaches its prepared and completion
     * listeners. updateViews runs before any clip is chosen, so the add-audio button is shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_shorten_mute);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        title.setText("音频缩短静音");
        tvRightBtn.setVisibility(View.INVISIBLE);

        updateViews();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, 2));
        mediaPlayer.setOnCompletionListener(new ShortenMuteCompletionListener(this));
    }

    /**
     * Message 500 carries an UploadMp3Response, and its mp3 url is passed to shortenAudio. Message
     * 300 shows a failure toast, and any other code is ignored.
     */
    public static final class ResultHandler extends Handler {
        public WeakReference<AudioShortenMuteActivity> activityRef;

        public ResultHandler(AudioShortenMuteActivity context) {
            activityRef = new WeakReference<AudioShortenMuteActivity>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The weak reference lets a finished activity be garbage-collected while messages are
            // still queued. If the reference has been cleared, the message is dropped.
            AudioShortenMuteActivity mActivity = activityRef.get();
            if (mActivity == null) {
                return;
            }
            switch (msg.what) {
                case 500:
                    UploadMp3Response uploadMp3Response = (UploadMp3Response) msg.obj;
                    String mp3Url = uploadMp3Response.getModel().getMp3url();
                    mActivity.shortenAudio(mp3Url);
                    break;
                case 300:
                    mActivity.showToast("音频操作失败了，请稍后再试！");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * stop, reset and release free the native player, and setting it to null lets playMusic build
     * a fresh one. shutdown lets an already queued conversion finish but accepts no new tasks.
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
     * Stops playback whenever the screen is hidden, so this player does not keep sounding in the
     * background.
     */
    @Override
    public final void onStop() {
        super.onStop();
        stopPlayback();
    }

    /**
     * A single handler serves all six bound click targets and chooses the action by view id.
     */
    @OnClick({R.id.ll_back, R.id.ll_play, R.id.tv_play, R.id.tv_export, R.id.tv_change_audio, R.id.img_add_audio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_play:
                // Each action first checks for a loaded clip, because nothing can be played,
                // previewed or exported without one.
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                if (isPlaying) {
                    stopPlayback();
                } else {
                    playMusic(musicPath);
                }
                break;
            case R.id.tv_play:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                String silenceStr1 = android.support.v4.media.a_2.h(et_content);
                if (TextUtils.isEmpty(silenceStr1)) {
                    showToast("请输入毫秒数");
                    return;
                }
                // Any input whose first character is 0 is refused before parsing, so both "0" and
                // "012" fail here.
                if(silenceStr1.startsWith("0")){
                    showToast("输入的第一个数不能是0哦");
                    return;
                }
                long silenceMs1 = Long.parseLong(silenceStr1);
                if (silenceMs1 < 1) {
                    showToast("请输入大于或等于1ms的值哦~");
                    return;
                }

                // Selects preview mode, which writes to the cache directory, and stops any running
                // preview before processing starts.
                exportMode = DEFAULT_SOURCE;
                if (isPlaying) {
                    stopPlayback();
                }
                startExport();
                break;
            case R.id.tv_export:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                String silenceStr = android.support.v4.media.a_2.h(et_content);
                if (TextUtils.isEmpty(silenceStr)) {
                    showToast("请输入毫秒数");
                    return;
                }
                if(silenceStr.startsWith("0")){
                    showToast("输入的第一个数不能是0哦");
                    return;
                }
                long silenceMs = Long.parseLong(silenceStr);
                if (silenceMs < 1) {
                    showToast("请输入大于或等于1ms的值哦~");
                    return;
                }

                // Export writes into the music directory, so storage permission is checked before
                // the mode is set or any dialog is shown.
                if (!AppUtils2.hasStoragePermission(AudioShortenMuteActivity.this)) {
                    showStorageDialog();
                    return;
                }
                // This is set before either dialog appears, so exportMode already reads 1 when
                // their listeners run.
                exportMode = 1;

                // A user with neither VIP nor SVIP sees the VIP dialog instead of the export
                // choice.
                if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
                    CommonVipToolDialog vipDialog = new CommonVipToolDialog(activity);
                    vipDialog.setOnCommonVipClickListener(new ShortenMuteVipCallback(this));
                    vipDialog.show();
                    return;
                }
                // The export-choice listener receives both this activity and the dialog.
                ToolExportDialog dialog = new ToolExportDialog(AudioShortenMuteActivity.this);
                dialog.setOnClickBottomListener(new ExportChoiceListener2(this, dialog));
                dialog.show();


                break;
            case R.id.tv_change_audio:
            case R.id.img_add_audio:
                // Picking or changing a clip opens ToolMusicActivity, and its answer comes back to
                // onActivityResult under request code 1000.
                Intent intent1 = new Intent(AudioShortenMuteActivity.this, ToolMusicActivity.class);
                intent1.putExtra("titleStr", "音频缩短静音");
                intent1.putExtra("source", "sdjy");
                startActivityForResult(intent1, 1000);
                break;
        }
    }

    /**
     * Acts only on request 1000 with result 1001 and non-null data; every other result is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1000:
                    if (resultCode == 1001) {
                        musicTitle = data.getStringExtra("musicTitle");
                        musicPath = data.getStringExtra("musicPath");
                        headUrl = data.getStringExtra("headUrl");
                        speakerName = data.getStringExtra("speakerName");
                        bgMusicName = data.getStringExtra("bgMusicName");
                        resultSource = data.getStringExtra("resultSource");
                        // A local-music pick is mapped to a cache file named <cacheDir>/<md5Short
                        // of the title>.mp3. If that file already exists, musicPath switches to it
                        // without any conversion.
                        if ("本地音乐".equals(resultSource)) {
                            String musicDir = FileUtils2.cacheDir;
                            if (!FileUtils2.exists(musicDir)) {
                                FileUtils2.createDir(musicDir);
                            }
                            String fileName = new Md5Utils().md5Short(musicTitle);
                            String localMusicPath = android.support.v4.media.a_2.n(musicDir, "/", fileName, ".mp3");
                            //检查本地文件是否存在
                            if (!FileUtils2.exists(localMusicPath)) {
                                //在非UI线程中执行
                                if (!TextUtils.isEmpty(musicPath)) {
                                    // The executor is rebuilt if it was never created or if
                                    // onDestroy shut it down. Its single thread runs conversions
                                    // one at a time.
                                    if (executor == null || executor.isShutdown()) {
                                        executor = Executors.newSingleThreadExecutor(); // 单线程池
                                    }
                                    // The Thread object is used only as a Runnable, and the
                                    // executor's own thread calls its run method. musicPath is not
                                    // changed on this branch.
                                    executor.execute(new Thread(new ConvertMp3Task(AudioShortenMuteActivity.this, fileName, localMusicPath, 1, null)));
                                }
                            } else {
                                //更新音频文件地址变量
                                musicPath = localMusicPath;
                            }
                        }
                        // Runs for every 1001 result, so the millisecond field goes back to 120
                        // after each pick.
                        updateViews();
                    }
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Always resets the field to 120 and the intro to 120/120. It also attaches a new TextWatcher
     * on every call.
     */
    public final void updateViews() {
        et_content.setText("120");
        // Moves the cursor after the text; for "120", the selection index is 3.
        et_content.setSelection(et_content.getText().length());
        tvIntro.setText(String.format(getResources().getString(R.string.mute_intro), "120", "120"));
        if (!TextUtils.isEmpty(musicTitle)) {
            tvTitle.setText(musicTitle);
        } else {
            tvTitle.setText("暂无名称");
        }

        // If headUrl is missing or fails to load, unlogin_head is shown instead.
        android.support.v4.media.a_2.g(com.bumptech.glide.Glide.with(AudioShortenMuteActivity.this).load(headUrl).centerCrop()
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

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //延时刷新
                introHandler.removeCallbacks(introRefreshTask);
                // Debounces edits: each change cancels the pending refresh and schedules a new
                // one, so the intro updates 1000 ms after the last keystroke.
                introHandler.postDelayed(introRefreshTask, 1000);
            }
        });

        // With a clip loaded, the info panel shows and the add button hides; with no clip, it is
        // the reverse.
        if (!TextUtils.isEmpty(musicPath)) {
            relativeInfo.setVisibility(View.VISIBLE);
            imgAddAudio.setVisibility(View.GONE);
        } else {
            relativeInfo.setVisibility(View.GONE);
            imgAddAudio.setVisibility(View.VISIBLE);
        }
    }


    /**
     * On message 200, writes the current field text into both slots of mute_intro, or "0" and "0"
     * when the field is empty. For example, "250" formats the intro with 250 and 250.
     */
    public static final class IntroHandler extends android.os.Handler {
        public WeakReference<AudioShortenMuteActivity> activityRef;

        public IntroHandler(AudioShortenMuteActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AudioShortenMuteActivity mActivity = activityRef.get();
            if (mActivity == null) {
                return;
            }
            switch (msg.what) {
                case 200:
                    String content = mActivity.et_content.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        mActivity.tvIntro.setText(String.format(mActivity.getResources().getString(R.string.mute_intro), content, content));
                    } else {
                        mActivity.tvIntro.setText(String.format(mActivity.getResources().getString(R.string.mute_intro), "0", "0"));
                    }
                    break;
            }
        }
    }

    /**
     * The same instance is posted each time, so removeCallbacks in the TextWatcher can cancel the
     * earlier post.
     */
    public final BackgroundTask introRefreshTask = new BackgroundTask(this, 0);


    /**
     * If MediaService is running, this first sends it the close action so the two players don't
     * overlap. It then loads musicPath into the shared player and prepares it asynchronously.
     */
    public final void playMusic(final String musicPath) {
        if (ServiceUtils.isServiceRunning(this, MediaService.class.getName())) {
            //关闭后台播放服务
            Intent intent = new Intent(AudioShortenMuteActivity.this, MediaService.class);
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
            // reset returns the player to the idle state that setDataSource requires, whether or
            // not a source was loaded before.
            mediaPlayer.reset();

            mediaPlayer.setDataSource(musicPath);
            // Preparation finishes later in the prepared listener set in onCreate. Until then, the
            // spinner replaces the play icon.
            mediaPlayer.prepareAsync();


            isPlaying = true;
            imgPlay.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing once the player is gone. Otherwise it stops the player and resets it to idle so
     * playMusic can load a new source, then restores the play icon.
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


    /**
     * Creates both output directories if they are missing, builds outputName and outputPath, and
     * then either shortens the clip directly or uploads a local clip first.
     */
    public final void startExport() {
        String cacheDir = FileUtils2.cacheDir;
        if (!FileUtils2.exists(cacheDir)) {
            FileUtils2.createDir(cacheDir);
        }
        String musicDir = FileUtils2.musicDir;
        if (!FileUtils2.exists(musicDir)) {
            FileUtils2.createDir(musicDir);
        }
        String originName = new Md5Utils().md5(musicTitle);
        // The name is the tool label, followed by the formatted time of day, a "-", and the md5 of
        // the title.
        outputName = android.support.v4.media.a_2.q("音频缩短静音").append(AppUtils2.formatTimeOfDay(System.currentTimeMillis())).append("-").append(originName).toString();
        // Either way the path has the form <dir>/<outputName>.mp3.
        if (exportMode != DEFAULT_SOURCE) {
            outputPath = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(musicDir, "/"), outputName, ".mp3");
        } else {
            outputPath = android.support.v4.media.b_2.o(android.support.v4.media.b_2.q(cacheDir, "/"), outputName, ".mp3");
        }

        // A local-music clip is uploaded through UploadResultCallback; ResultHandler's 500 case is
        // the route from an upload response to shortenAudio.
        if (resultSource.equals("本地音乐")) {
            String url = musicPath;
            File file = new File(url);
            ApiClient2.getInstance().uploadAudio(this, file, new UploadResultCallback(this));
        } else {
            shortenAudio(musicPath);
        }
    }

    /**
     * Converts the millisecond field to seconds and runs FFmpeg on url, writing the result to
     * outputPath.
     */
    public final void shortenAudio(String url) {

        //拿到ms，转为s后保留1位小数传给ffmpeg
        String silenceStr = et_content.getText().toString().trim();
        // The field is read at call time, so after an upload the current text is used, not the
        // value that was checked on click.
        long silenceMs = Long.parseLong(silenceStr);
        if (silenceMs < 1) {
            AppUtils2.showToast("请输入大于或等于1ms的值哦~");
            return;
        }
        DecimalFormat df = new DecimalFormat("#0.0");
        // Keeps one decimal place: 120 ms becomes 0.12, formatted as "0.1", and 2500 ms becomes
        // "2.5".
        String silenceSecStr = df.format(silenceMs * 1.0 / 1000);
        // Both paths are quoted for the command string. If either comes back null, the path was
        // null or contains both quote kinds, and the run is refused.
        String inputArg = quoteArgument(url);
        String outputArg = quoteArgument(outputPath);
        if (inputArg == null || outputArg == null) {
            AppUtils2.showToast("音频操作失败了，请稍后再试！");
            return;
        }
        showProgress("缩短静音...");
        // -y overwrites outputPath. stop_periods=-1 makes silenceremove act on silent stretches
        // throughout the clip, stop_threshold counts audio below -90 dB as silence, and the
        // seconds value is used for both stop_duration and start_silence.
        FFmpegRunner.execute(String.format(" -y -i %s -af silenceremove=stop_periods=-1:stop_duration=%s:stop_threshold=-90dB:start_silence=%s %s", inputArg, silenceSecStr, silenceSecStr, outputArg), new FFmpegSessionCompleteCallback() {
            @Override
            public void apply(FFmpegSession taskResult) {
                // runOnUiThread moves the completed session from FFmpeg's callback thread to the
                // main thread, where ResultRunnable handles it.
                runOnUiThread(new ResultRunnable(AudioShortenMuteActivity.this, taskResult, 0));
            }
        }, new CommandSuccessCallback(), new CommandErrorCallback());
        // The cancel listener is attached after the run has started, and this step is skipped when
        // there is no progressDialog.
        if (progressDialog != null) {
            progressDialog.setOnCancelListener(ActivityCancelListener.shortenMuteCancel);
        }
    }

    /**
     * Wraps the value in double quotes if it contains none, otherwise in single quotes if it
     * contains none, otherwise returns null. For example, /a/b.mp3 becomes "/a/b.mp3", and a path
     * containing a double quote gets single quotes.
     */
    private static String quoteArgument(String value) {
        if (value == null) {
            return null;
        }
        if (value.indexOf('"') < 0) {
            return "\"" + value + "\"";
        }
        if (value.indexOf('\'') < 0) {
            return "'" + value + "'";
        }
        return null;
    }
}
