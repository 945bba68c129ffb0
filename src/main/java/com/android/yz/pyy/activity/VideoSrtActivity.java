/*
 * Screen where the user picks a video, gets its sound track as an MP3 and sends that audio off to
 * obtain subtitles as an .srt file. The export click checks for a video, storage permission and a
 * valid SVIP. If no copy exists yet at a hashed path in the container folder, it first runs
 * FileCopyEmitter on an IO thread; otherwise it runs FFmpeg at once to extract the audio. The
 * static helpers and the message handler carry the later network steps and share the fields
 * srtBaseName and srtPath. Each Rx subscription is kept in one of three fields so onDestroy can
 * dispose it.
 */
package com.android.yz.pyy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.v2model.UploadMp3Response;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.OpenSvipDialog;

import app.callback.CouponTimerFinishHandler;
import app.callback2.ActivityCancelListener;
import app.callback2.ChoiceCallback;
import app.callback2.ExportSuccessListener2;
import app.callback2.FileCopyEmitter;
import app.callback2.OpenSvipListener;
import app.callback2.SubtitleErrorHandler;
import app.callback2.SubtitleExtractCallback;
import app.callback2.TaskRunnable3;
import app.callback2.VideoSrtCallback;
import app.callback2.VideoSrtErrorCallback;
import app.callback2.VideoSrtErrorHandler;
import app.callback2.VideoSrtExportCallback;
import app.network.ApiClient;
import app.network.ApiClient2;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.StatusBarUtils;
import app.util2.TextCheckUtils;
import app.util2.UriUtils;
import codec2.MiscUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import ffmpeg.FFmpegRunner;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import android.content.pm.ActivityInfo;
import engine.GlideImageEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import io.reactivex.internal.functions.Functions;

public class VideoSrtActivity extends BaseActivity {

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
    @BindView(R.id.tv_add_video)
    public TextView tvAddVideo;
    @BindView(R.id.layout_add_audio)
    public RelativeLayout layoutAddAudio;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.layout_video)
    public RelativeLayout layoutVideo;
    @BindView(R.id.tv_export)
    public TextView tvExport;

    /**
     * Path of the chosen video, set only from onActivityResult; the export click refuses to run
     * while it is empty.
     */
    public String videoPath;
    /**
     * Base name built on each export click; it names the MP3, is hashed to name the container copy
     * of the video, and names the .srt file, and replaceAudio refuses to proceed while it is
     * empty.
     */
    public String srtBaseName;
    /**
     * Set by extractSubtitles to srtDir plus srtBaseName plus ".srt", then handed to verifyRequest
     * in replaceAudio.
     */
    public String srtPath;
    public String outputPath;

    /**
     * Each field holds the latest subscription of one step so onDestroy can dispose it;
     * subtitleDisposable is reused for both the video copy started on export and the subtitle
     * submit in the handler, so the newer one overwrites the older reference.
     */
    public LambdaObserver subtitleDisposable;
    public LambdaObserver extractDisposable;
    public LambdaObserver replaceAudioDisposable;

    public static final int NO_FLAG;

    /**
     * Holds the activity only through a WeakReference, so a message still queued after the screen
     * is gone does not keep it in memory; handleMessage does nothing once the reference has been
     * cleared.
     */
    public static final class ActivityHandler extends Handler {
        public WeakReference<VideoSrtActivity> activityRef;

        public ActivityHandler(VideoSrtActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        // 300: audio operation failed; 500: audio uploaded, start subtitle extraction
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            VideoSrtActivity videoSrtActivity = activityRef.get();
            if (videoSrtActivity != null) {
                if (msg.what == 300) {
                    videoSrtActivity.showToast("音频操作失败了，请稍后再试！");
                } else if (msg.what == 500) {
                    // A 500 message must carry an UploadMp3Response in obj; the URL of the
                    // uploaded MP3 is what gets submitted for subtitle extraction.
                    String mp3url = ((UploadMp3Response) msg.obj).getModel().getMp3url();
                    int i = VideoSrtActivity.NO_FLAG;
                    videoSrtActivity.showProgress("正在提取字幕,请稍后...");
                    Observable observable = ApiClient.getInstance().submitSourceAudio(mp3url);
                    LambdaObserver subscription = new LambdaObserver<>(new SubtitleExtractCallback(videoSrtActivity), new VideoSrtErrorCallback(videoSrtActivity), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    // Kept in subtitleDisposable so onDestroy can dispose it if the screen closes
                    // before the result arrives.
                    observable.subscribe(subscription);
                    videoSrtActivity.subtitleDisposable = subscription;
                }
            }
        }
    }

    /**
     * Set on the VideoView in onCreate; reaching the end of playback triggers no action.
     */
    public final class CompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
        }
    }

    /**
     * One handler per activity instance; onDestroy removes all of its pending messages.
     */
    public ActivityHandler handler = new ActivityHandler(this);

    static {
        int i = 0;
        NO_FLAG = i;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vedio_srt);

        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        String audioDir = FileUtils2.audioDir;
        // The MP3 produced by FFmpeg is written into this folder, so it has to exist first.
        if (!FileUtils2.exists(audioDir)) {
            FileUtils2.mkdirs(audioDir);
        }

        title.setText("视频提取字幕");

        // 4 is View.INVISIBLE, 0 is VISIBLE and 8 is GONE; the title bar's right button is hidden
        // but still takes up its space.
        tvRightBtn.setVisibility(4);
        tvExport.setVisibility(0);

        // Only one of the video player and the add-video placeholder is shown, chosen by whether a
        // video path is set; onActivityResult repeats the same switch after a pick.
        if (MiscUtils.isNotEmptyNonNull(videoPath)) {
            layoutVideo.setVisibility(0);
            layoutAddAudio.setVisibility(8);
        } else {
            layoutVideo.setVisibility(8);
            layoutAddAudio.setVisibility(0);
        }

        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.setOnCompletionListener(new CompletionListener());
        // Back-press cannot dismiss the shared progress dialog while a step runs;
        // extractAudioFromVideo adds its own cancel listener to it.
        getProgressDialog().setCancelable(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }
        // Dropping queued 300/500 messages keeps a late upload result from starting the subtitle
        // request after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        // Each subscription that is still live is disposed, so its callbacks stop reaching the
        // destroyed activity.
        if (subtitleDisposable != null && !subtitleDisposable.isDisposed()) {
            DisposableHelper.dispose(subtitleDisposable);
        }
        if (extractDisposable != null && !extractDisposable.isDisposed()) {
            DisposableHelper.dispose(extractDisposable);
        }
        if (replaceAudioDisposable != null && !replaceAudioDisposable.isDisposed()) {
            DisposableHelper.dispose(replaceAudioDisposable);
        }
    }

    public int state = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 202 is the request code of the Matisse picker started in onViewClicked; up to three
        // items may be chosen there, but only the first path is used.
        if (requestCode == 202) {
            if (data != null) {
                List<String> selectList = data.getStringArrayListExtra("extra_result_selection_path");
                if (selectList.size() > 0) {
                    videoPath = (String) selectList.get(0);
                    tvExport.setVisibility(0);
                    if (MiscUtils.isNotEmptyNonNull(videoPath)) {
                        layoutVideo.setVisibility(0);
                        layoutAddAudio.setVisibility(8);
                    } else {
                        layoutVideo.setVisibility(8);
                        layoutAddAudio.setVisibility(0);
                    }
                    // The preview starts playing as soon as a video is chosen.
                    videoView.setVideoURI(Uri.parse(videoPath));
                    videoView.start();
                }
            }
        } else if (requestCode == 3000 && data != null) {
            String path = UriUtils.getPath(this, data.getData());
            if (MiscUtils.isNotEmptyNonNull(path)) {
                videoPath = path;
                tvExport.setVisibility(0);
                if (MiscUtils.isNotEmptyNonNull(videoPath)) {
                    layoutVideo.setVisibility(0);
                    layoutAddAudio.setVisibility(8);
                } else {
                    layoutVideo.setVisibility(8);
                    layoutAddAudio.setVisibility(0);
                }
                videoView.setVideoURI(Uri.parse(videoPath));
                videoView.start();
            }
        }
    }

    @OnClick({R.id.img_add_audio, R.id.tv_change_audio, R.id.tv_export, R.id.ll_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_change_audio || id == R.id.img_add_audio) {
            if (Build.VERSION.SDK_INT >= 33) {
                Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                intent.setType("video/*");
                startActivityForResult(intent, 3000);
            } else if (!AppUtils2.hasStoragePermission(this)) {
                showStorageDialog();
            } else {
                // Matisse returns its selection to onActivityResult with request code 202, where
                // only the first path is kept.
                SelectionCreator builder = Matisse.from(this).choose(MimeType.ofAll());
                builder.maxSelectable(3);
                builder.countable(true);
                builder.showSingleMediaType(true);
                builder.imageEngine(new GlideImageEngine());
                builder.originalEnable(true);
                builder.autoHideToolbarOnSingleTap(true);
                builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                builder.thumbnailScale(0.85f);
                builder.forResult(202);
            }
        } else if (id == R.id.tv_export) {
            // Export checks run in order: a video must be set, then storage permission, then a
            // valid SVIP; without SVIP the open-SVIP dialog is shown instead.
            if (TextUtils.isEmpty(videoPath)) {
                showToast("请添加视频后再操作");
                return;
            }

            if (!AppUtils2.hasStoragePermission(this)) {
                showStorageDialog();
            } else if (AppUtils2.isSvipValid()) {
                // The same base name always gives the same MD5 hash below, so this name decides
                // whether an existing container copy is found and reused.
                srtBaseName = "视频提取字幕-" + TextCheckUtils.formatTime(System.currentTimeMillis(), TextCheckUtils.DateFormatType.ALL_TIME_HMS);
                String audioPath = FileUtils2.audioDir + "/" + srtBaseName + ".mp3";

                String sourcePath = videoPath;
                String containerName = srtBaseName;
                String containerDir = FileUtils2.containerDir;
                if (!FileUtils2.exists(containerDir)) {
                    FileUtils2.mkdirs(containerDir);
                }
                String hash = new Md5Utils().hash(containerName);
                // The suffix keeps the dot and everything after the last ".", e.g.
                // "/sdcard/clip.mov" gives ".mov"; a path with no dot falls back to ".mp4".
                int lastIndexOf = sourcePath.lastIndexOf(".");
                String suffix = ".mp4";
                if (lastIndexOf != -1) {
                    suffix = sourcePath.substring(lastIndexOf);
                }

                // The copy lives at containerDir/<md5 of base name><suffix>.
                String copiedVideoPath = containerDir + "/" + hash + suffix;
                boolean exists = FileUtils2.exists(copiedVideoPath);

                // Copy the video first unless an earlier copy is already there
                if (!exists) {
                    // The copy is subscribed on an IO thread and its result is observed on the
                    // main thread; ChoiceCallback receives the copy path, the MP3 path and the
                    // source path.
                    FileCopyEmitter subscribeSource = new FileCopyEmitter(sourcePath, hash, suffix, 1);
                    Observable observableCreate = Observable.create(subscribeSource);
                    Observable subscribeOn = observableCreate.subscribeOn(Schedulers.io());
                    Observable observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
                    ChoiceCallback callback = new ChoiceCallback(this, copiedVideoPath, audioPath, sourcePath, 0);
                    CouponTimerFinishHandler error = CouponTimerFinishHandler.INSTANCE;
                    LambdaObserver newSubscription = new LambdaObserver<>(callback, error, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    observeOn.subscribe(newSubscription);
                    // Kept in subtitleDisposable, so onDestroy also disposes an unfinished copy
                    // subscription.
                    subtitleDisposable = newSubscription;
                } else {
                    // An existing copy skips the copy step and goes straight to audio extraction.
                    extractAudioFromVideo(copiedVideoPath, audioPath);
                }
            } else {
                OpenSvipDialog dialog = new OpenSvipDialog(this);
                dialog.setOnClickBottomListener(new OpenSvipListener(this, dialog));
                dialog.show();
            }
        }

    }

    /**
     * Same work as extractAudioFromVideo with the same arguments.
     */
    public final void startExtract(String inputPath, String outputPath) {
        extractAudioFromVideo(inputPath, outputPath);
    }

    /**
     * Shows the progress dialog and hands FFmpeg a command in which -y overwrites an existing
     * output, -i reads inputPath, -vn drops the video stream and libmp3lame encodes the audio as
     * MP3 into outputPath. The completion callback does its work on the UI thread through
     * runOnUiThread, and log and statistics reports go to the two logger callbacks.
     */
    public final void extractAudioFromVideo(final String inputPath, final String outputPath) {
        showProgress("视频提取中...");
        FFmpegRunner.execute(String.format(" -y -i %s -f mp3 -acodec libmp3lame -vn %s", inputPath, outputPath), new ExtractListener(VideoSrtActivity.this) {
            @Override
            public final void apply(FFmpegSession taskResult) {
                // TaskRunnable3 receives the finished session and the MP3 path, plus the constant
                // 5 unchanged.
                VideoSrtActivity.this.runOnUiThread(new TaskRunnable3(this, taskResult, outputPath, 5));
            }
        }, new ExtractFailureLogger(), new ExtractProgressLogger());

        // The cancel listener is set on the progress dialog only after the command has been handed
        // over; the null check skips it when no dialog exists.
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.setOnCancelListener(ActivityCancelListener.videoSrtCancel);
        }
    }

    /**
     * Takes the extracted MP3 path. An empty path only shows a toast; otherwise srtPath is fixed
     * from srtBaseName and the file is uploaded through ApiClient2, with BuyTextNumClickHandler as
     * the result callback.
     */
    public static void extractSubtitles(VideoSrtActivity activity, String audioPath) {
        if (TextUtils.isEmpty(audioPath)) {
            activity.showToast("请添加音频后再操作");
        } else {
            activity.srtPath = FileUtils2.srtDir + "/" + activity.srtBaseName + ".srt";
            File file = new File(audioPath);
            ApiClient2.getInstance().uploadAudio(activity, file, new BuyTextNumClickHandler(activity));
        }
    }

    /**
     * Subscribes to queryAsync for taskId, with VideoSrtCallback (which is given the same task id)
     * for results and SubtitleErrorHandler for errors; the subscription goes into
     * extractDisposable so onDestroy can dispose it.
     */
    public static void uploadAudioFile(VideoSrtActivity activity, String taskId) {
        Observable observable = ApiClient.getInstance().queryAsync(taskId);
        VideoSrtCallback callback = new VideoSrtCallback(activity, taskId);
        SubtitleErrorHandler errorHandler = new SubtitleErrorHandler(activity);
        LambdaObserver subscription = new LambdaObserver<>(callback, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        activity.extractDisposable = subscription;
    }

    /**
     * Creates srtDir if it is missing, then calls verifyRequest with the URL and srtPath, handled
     * by VideoSrtExportCallback and VideoSrtErrorHandler. An empty URL or an empty srtBaseName
     * ends the flow with a toast, and the progress dialog is dismissed.
     */
    public static void replaceAudio(VideoSrtActivity activity, String url) {
        String srtDir = FileUtils2.srtDir;
        if (!FileUtils2.exists(srtDir)) {
            FileUtils2.mkdirs(srtDir);
        }

        Observable observable;
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(activity.srtBaseName)) {
            observable = ApiClient.getInstance().verifyRequest(url, activity.srtPath);
            VideoSrtExportCallback callback = new VideoSrtExportCallback(activity);
            VideoSrtErrorHandler errorHandler = new VideoSrtErrorHandler(activity);
            LambdaObserver subscription = new LambdaObserver<>(callback, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            observable.subscribe(subscription);
            activity.replaceAudioDisposable = subscription;
        } else {
            activity.showToast("音频链接丢失，无法导出");
            activity.dismissProgressDialog();
        }

    }

    /**
     * Passes both arguments unchanged to replaceAudio.
     */
    public static void shareFile(VideoSrtActivity activity, String url) {
        replaceAudio(activity, url);
    }

    /**
     * Opens the export-success dialog; the message is set directly on the dialog's field before
     * show().
     */
    public static void showExportSuccess(VideoSrtActivity activity, String message) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(activity);
        dialog.message = message;
        dialog.setOnClickBottomListener(new ExportSuccessListener2(dialog));
        dialog.show();
    }

 

    /**
     * Base for FFmpeg completion callbacks that keeps a strong reference to the activity;
     * subclasses supply apply.
     */
    public abstract static class ExtractListener implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
        public final VideoSrtActivity outer;

        public ExtractListener(VideoSrtActivity outer) {
            this.outer = outer;
        }
    }
}
