/*
 * Lets the user pick a video and play it in a VideoView, then export it, which starts the subtitle
 * extraction flow. Export needs a chosen video, storage permission and VIP status; it then runs
 * FFmpeg to write the audio track as an mp3, and ExtractAudioObserver receives the result. The
 * static methods take the activity as an argument so callback objects can drive the later steps.
 * uploadLocalAudio sends the mp3 and sets srtPath, and UiHandler submits the uploaded mp3 url for
 * subtitles on message 500. queryAudioInfo and mergeAudioIntoVideo issue further requests, and
 * showExportSuccess shows the final dialog. Each request observer is kept in a field so onDestroy
 * can dispose it.
 */
package com.android.yz.pyy.activity;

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
import com.android.yz.pyy.dialog.CircleDialog;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.OpenSvipDialog;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import android.support.v4.media.TextHelper;

import com.zhihu.matisse.Matisse;

import d2.AudioInfoErrorConsumer;
import d2.AudioInfoSuccessConsumer;
import d2.CancelDialogListener;
import app.callback2.ExportSuccessListener;
import d2.ExtractAudioObserver;
import d2.MergeErrorConsumer;
import d2.MergeSuccessConsumer;
import d2.SubtitleErrorConsumer;
import d2.SubtitleSuccessConsumer;
import d2.SvipClickListener;

import android.content.pm.ActivityInfo;
import engine.GlideImageEngine;

import com.zhihu.matisse.MimeType;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.zhihu.matisse.SelectionCreator;

import app.network.ApiClient;
import app.network.ApiClient2;

import audio.AudioUtils;

import io.reactivex.Single;

import app.util2.TextCheckUtils;
import app.util2.UriUtils;
import app.util2.StatusBarUtils;
import app.util2.FileUtils2;
import app.util2.AppUtils2;

import io.reactivex.internal.disposables.DisposableHelper;

public class VedioSrtActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.img_add_audio)
    public ImageView imgAddAudio;
    @BindView(R.id.layout_addAudio)
    public RelativeLayout layoutAddAudio;
    @BindView(R.id.layout_video)
    public RelativeLayout layoutVideo;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_add_video)
    public TextView tvAddVideo;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.view_status)
    public View viewStatus;
    public String audioPath;
    /**
     * Set on export to a prefix plus a timestamp, and used as the base name of both the mp3 and
     * the srt. mergeAudioIntoVideo refuses to run while it is empty.
     */
    public String fileName;
    public ConsumerSingleObserver mergeDisposable;
    public int pendingState = 0;
    /**
     * Assigned in uploadLocalAudio and read by mergeAudioIntoVideo, so the upload step must run
     * before the merge step.
     */
    public String srtPath;
    public ConsumerSingleObserver subtitleDisposable;
    /**
     * Created in the field initializer, so it posts to the looper of the thread that builds the
     * activity. onDestroy removes all of its pending messages.
     */
    public UiHandler uiHandler = new UiHandler(this);
    public ConsumerSingleObserver uploadDisposable;
    /**
     * Path of the chosen video. Export is refused while it is empty.
     */
    public String videoPath;

    public static void uploadLocalAudio(VedioSrtActivity vedioSrtActivity, String str) {
        Objects.requireNonNull(vedioSrtActivity);
        // A null or empty path only shows a toast, and no upload or srtPath change happens.
        if (TextUtils.isEmpty(str)) {
            AppUtils2.showToast("请添加音频后再操作");
            return;
        }
        // srtPath is assigned before the upload starts, so it is already set when later steps read
        // it.
        vedioSrtActivity.srtPath = android.support.v4.media.b_2.o(new StringBuilder().append(FileUtils2.srtDir).append("/"), vedioSrtActivity.fileName, ".srt");
        ApiClient2.getInstance().uploadAudio(vedioSrtActivity, new File(str), new UploadCallback(vedioSrtActivity));
    }

    /**
     * Holds the activity through a WeakReference so queued messages cannot keep a destroyed
     * activity alive. Messages that arrive after the activity has been collected are ignored.
     */
    public static final class UiHandler extends Handler {
        public WeakReference<VedioSrtActivity> activityRef;

        public UiHandler(VedioSrtActivity vedioSrtActivity) {
            this.activityRef = new WeakReference<>(vedioSrtActivity);
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            VedioSrtActivity vedioSrtActivity = this.activityRef.get();
            if (vedioSrtActivity != null) {
                // Only 300 (failure toast) and 500 (upload done) are handled, and any other code
                // is ignored. For 500, message.obj must be an UploadMp3Response, or the cast
                // fails.
                int i = message.what;
                if (i == 300) {
                    AppUtils2.showToast("音频操作失败了，请稍后再试！");
                } else if (i == 500) {
                    String mp3url = ((UploadMp3Response) message.obj).getModel().getMp3url();
                    int i2 = VedioSrtActivity.DEFAULT_CODE;
                    vedioSrtActivity.showLoading("正在提取字幕,请稍后...");
                    // The mp3 url returned by the upload is submitted for subtitle extraction. The
                    // loading dialog stays up while the request runs.
                    Single queryAudio = ApiClient.getInstance().submitSourceAudio(mp3url).singleOrError();
                    SubtitleSuccessConsumer subtitleSuccessConsumer = new SubtitleSuccessConsumer(vedioSrtActivity);
                    SubtitleErrorConsumer subtitleErrorConsumer = new SubtitleErrorConsumer(vedioSrtActivity);
                    ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver<>(subtitleSuccessConsumer, subtitleErrorConsumer);
                    queryAudio.subscribe(consumerObserver);
                    // Stored so onDestroy can dispose the pending request.
                    vedioSrtActivity.subtitleDisposable = consumerObserver;
                }
            }
        }
    }

    public static void queryAudioInfo(VedioSrtActivity vedioSrtActivity, String str) {
        Objects.requireNonNull(vedioSrtActivity);
        // The same string is queried and also handed to AudioInfoSuccessConsumer, so the success
        // handler knows which item the reply refers to.
        Single queryAudio = ApiClient.getInstance().queryAsync(str).singleOrError();
        AudioInfoSuccessConsumer audioInfoSuccessConsumer = new AudioInfoSuccessConsumer(vedioSrtActivity, str);
        AudioInfoErrorConsumer audioInfoErrorConsumer = new AudioInfoErrorConsumer(vedioSrtActivity);
        ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver<>(audioInfoSuccessConsumer, audioInfoErrorConsumer);
        queryAudio.subscribe(consumerObserver);
        // The observer goes into uploadDisposable, which is the field onDestroy disposes for this
        // step.
        vedioSrtActivity.uploadDisposable = consumerObserver;
    }

    public static void mergeAudioIntoVideo(VedioSrtActivity vedioSrtActivity, String str) {
        Objects.requireNonNull(vedioSrtActivity);
        String srtDir = FileUtils2.srtDir;
        // The srt directory is created before the request so a result file can be written there.
        if (!FileUtils2.exists(srtDir)) {
            FileUtils2.mkdirs(srtDir);
        }
        // A missing url or fileName ends the flow here with a toast and hides the loading dialog
        // so the screen does not stay blocked.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(vedioSrtActivity.fileName)) {
            AppUtils2.showToast("音频链接丢失，无法导出");
            vedioSrtActivity.dismissLoading();
            return;
        }
        // Sends the url together with srtPath, which uploadLocalAudio set earlier.
        Single mergeAudio = ApiClient.getInstance().verifyRequest(str, vedioSrtActivity.srtPath).singleOrError();
        MergeSuccessConsumer mergeSuccessConsumer = new MergeSuccessConsumer(vedioSrtActivity);
        MergeErrorConsumer mergeErrorConsumer = new MergeErrorConsumer(vedioSrtActivity);
        ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver<>(mergeSuccessConsumer, mergeErrorConsumer);
        mergeAudio.subscribe(consumerObserver);
        vedioSrtActivity.mergeDisposable = consumerObserver;
    }

    public static void showExportSuccess(VedioSrtActivity vedioSrtActivity, String str) {
        Objects.requireNonNull(vedioSrtActivity);
        ExportSuccessDialog exportSuccessDialog = new ExportSuccessDialog(vedioSrtActivity);
        // The path is stored on the dialog before show, so its bottom-button listener, which
        // receives the dialog, can reach the file.
        exportSuccessDialog.filePath = str;
        exportSuccessDialog.setOnClickBottomListener(new ExportSuccessListener(exportSuccessDialog));
        exportSuccessDialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 202 is the request code passed to Matisse forResult. Up to three videos may be chosen,
        // but only the first path is used.
        if (requestCode == 202) {
            if (intent != null) {
                List<String> stringArrayListExtra = intent.getStringArrayListExtra("extra_result_selection_path");
                if (stringArrayListExtra.size() > 0) {
                    String str2 = stringArrayListExtra.get(0);
                    videoPath = str2;
                    // The value 0 is View.VISIBLE, so the export button is shown once something is
                    // picked.
                    tvExport.setVisibility(0);
                    // A non-video pick shows the add layout instead of the player, yet its URI is
                    // still handed to the VideoView.
                    if (AudioUtils.isVideo(str2)) {
                        layoutVideo.setVisibility(0);
                        layoutAddAudio.setVisibility(View.GONE);
                    } else {
                        layoutVideo.setVisibility(View.GONE);
                        layoutAddAudio.setVisibility(View.VISIBLE);
                    }
                    Uri parse2 = Uri.parse(videoPath);
                    videoView.setVideoURI(parse2);
                    videoView.start();
                }
            }
        } else if (requestCode == 3000) {
            if (intent != null) {
                String str = UriUtils.getPath(this, intent.getData());
                // A pick that is not recognized as a video is ignored, and the current videoPath
                // stays unchanged.
                if (AudioUtils.isVideo(str)) {
                    this.videoPath = str;
                    tvExport.setVisibility(0);
                    if (AudioUtils.isVideo(this.videoPath)) {
                        layoutVideo.setVisibility(0);
                        // The value 8 is View.GONE.
                        layoutAddAudio.setVisibility(8);
                    } else {
                        layoutVideo.setVisibility(8);
                        layoutAddAudio.setVisibility(0);
                    }
                    Uri parse = Uri.parse(videoPath);
                    this.videoView.setVideoURI(parse);
                    this.videoView.start();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vedio_srt);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(this.viewStatus);
        String audioDir = FileUtils2.audioDir;
        // The audio directory is created up front because FFmpeg writes the extracted mp3 into it.
        if (!FileUtils2.exists(audioDir)) {
            FileUtils2.mkdirs(audioDir);
        }
        this.title.setText("视频提取字幕");
        // The value 4 is View.INVISIBLE, which hides the right button while keeping its space in
        // the title bar.
        this.tvRightBtn.setVisibility(4);
        this.tvExport.setVisibility(0);
        if (AudioUtils.isVideo(this.videoPath)) {
            this.layoutVideo.setVisibility(0);
            this.layoutAddAudio.setVisibility(8);
        } else {
            this.layoutVideo.setVisibility(8);
            this.layoutAddAudio.setVisibility(0);
        }
        this.videoView.setMediaController(new MediaController(this));
        this.videoView.setOnCompletionListener(new CompletionListener());
        // The loading dialog cannot be cancelled, so it stays up until a callback dismisses it.
        getLoadingDialog().setCancelable(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The view can be null if binding did not finish, so playback is stopped only when it
        // exists.
        VideoView videoView2 = this.videoView;
        if (videoView2 != null) {
            videoView2.stopPlayback();
        }
        // Pending handler messages are removed first, so a queued upload result cannot start a new
        // request during teardown.
        this.uiHandler.removeCallbacksAndMessages(null);
        if (this.subtitleDisposable != null && !this.subtitleDisposable.isDisposed()) {
            ConsumerSingleObserver consumerObserver = this.subtitleDisposable;
            Objects.requireNonNull(consumerObserver);
            DisposableHelper.dispose(consumerObserver);
        }
        if (this.uploadDisposable != null && !this.uploadDisposable.isDisposed()) {
            ConsumerSingleObserver consumerObserver2 = this.uploadDisposable;
            Objects.requireNonNull(consumerObserver2);
            DisposableHelper.dispose(consumerObserver2);
        }
        if (this.mergeDisposable != null && !this.mergeDisposable.isDisposed()) {
            ConsumerSingleObserver consumerObserver3 = this.mergeDisposable;
            Objects.requireNonNull(consumerObserver3);
            DisposableHelper.dispose(consumerObserver3);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_change_audio, R.id.img_add_audio, R.id.tv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_audio:
            case R.id.tv_change_audio:
                if (Build.VERSION.SDK_INT >= 33) {
                    Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType("video/*");
                    startActivityForResult(intent, 3000);
                    return;
                } else if (!AppUtils2.hasStoragePermission(this)) {
                    requestStoragePermission();
                    return;
                } else {
                    Matisse pickerHost = Matisse.from(this);
                    Set<MimeType> mimeTypes = MimeType.ofVideo();
                    SelectionCreator selectorBuilder = pickerHost.choose(mimeTypes);
                    selectorBuilder.maxSelectable(3);
                    selectorBuilder.countable(true);
                    selectorBuilder.showSingleMediaType(true);
                    selectorBuilder.imageEngine(new GlideImageEngine());
                    selectorBuilder.originalEnable(true);
                    selectorBuilder.autoHideToolbarOnSingleTap(true);
                    // An unspecified orientation lets the picker follow the device rotation.
                    selectorBuilder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    selectorBuilder.thumbnailScale(0.85f);
                    selectorBuilder.forResult(202);
                    return;
                }
            case R.id.ll_back:
                finish();
                return;
            case R.id.tv_export:
                // Checks run in order: a chosen video, then storage permission, then VIP status.
                // Non-VIP users get the open-SVIP dialog instead of an export.
                if (TextUtils.isEmpty(this.videoPath)) {
                    AppUtils2.showToast("请添加视频后再操作");
                    return;
                } else if (!AppUtils2.hasStoragePermission(this)) {
                    requestStoragePermission();
                    return;
                } else if (AppUtils2.isVip()) {
                    // The timestamp to seconds gives each export its own file base name.
                    this.fileName = TextHelper.newBuilder("视频提取字幕-")
                            .append(TextCheckUtils.format(System.currentTimeMillis(), TextCheckUtils.DateFormatType.ALL_TIME_HMS)).toString();
                    String str = android.support.v4.media.b_2.o(new StringBuilder().append(FileUtils2.audioDir).append("/"), this.fileName, ".mp3");
                    String str2 = this.videoPath;
                    CircleDialog circleDialog = new CircleDialog(this);
                    circleDialog.title = "视频提取音频中...";
                    circleDialog.show();
                    // Equivalent to ffmpeg -i <video> -f mp3 -acodec libmp3lame -vn <mp3>. It
                    // drops the video stream and encodes the audio with LAME into the audio
                    // directory.
                    RxFFmpegCommandList rxFFmpegCommandList = new RxFFmpegCommandList();
                    rxFFmpegCommandList.append("-i");
                    rxFFmpegCommandList.append(str2);
                    rxFFmpegCommandList.append("-f");
                    rxFFmpegCommandList.append("mp3");
                    rxFFmpegCommandList.append("-acodec");
                    rxFFmpegCommandList.append("libmp3lame");
                    rxFFmpegCommandList.append("-vn");
                    rxFFmpegCommandList.append(str);
                    String[] build = rxFFmpegCommandList.build();
                    // ExtractAudioObserver receives the progress dialog and the output path so it
                    // can close the dialog and continue with the mp3.
                    RxFFmpegInvoke.getInstance().runCommandRxJava(build).subscribe(new ExtractAudioObserver(this, circleDialog, str));
                    circleDialog.setOnCancelListener(CancelDialogListener.INSTANCE);
                    return;
                } else {
                    OpenSvipDialog openSvipDialog = new OpenSvipDialog(this);
                    openSvipDialog.setOnClickBottomListener(new SvipClickListener(this, openSvipDialog));
                    openSvipDialog.show();
                    return;
                }
            default:
                return;
        }
    }

    public final class CompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
        }
    }
}
