/*
 * Gathers the extras for a live work (optional background music, optional video with cover, phone
 * number, remark) and submits them with the speaker and text from the launch intent. Picked music
 * goes straight to OSS through uploadToOss. A picked video first has its thumbnail saved and sent
 * by uploadVideo to the app API, and only after that succeeds is the video sent to OSS. Each OSS
 * success stores the public URL and refreshes its row through updateBgmusicView or
 * updateVideoView. Submit packs these fields into an addLiveWork request and opens
 * DesignPyyActivity with the result.
 */
package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.CircleDialog;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import okhttp3.RequestBody;

import android.support.v4.media.JsonHelper;
import android.support.v4.media.TextHelper;
import collections.MapBuilder;
import io.reactivex.internal.disposables.DisposableHelper;
import android.content.pm.ActivityInfo;
import engine.GlideImageEngine;
import fallback.EmptyResultSupplier;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.zhihu.matisse.MimeType;
import app.network.ApiClient;
import app.network.ResultV2ConverterE;
import network.LiveWorkResultHandler;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.Observable;
import com.zhihu.matisse.Matisse;
import io.reactivex.schedulers.Schedulers;
import com.zhihu.matisse.SelectionCreator;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import app.util2.UriUtils;
import io.reactivex.internal.functions.Functions;

public class AddResourceActivity extends BaseActivity {

    /**
     * JSON text from the launch intent; onCreate parses it with Gson into speakerInfo, which
     * supplies speakerId and speakerName.
     */
    public String speakerDetail;
    public double textPayMoney;
    public String liveText;
    public RealPersonLabelBean.LivelistBean2 speakerInfo;
    public CircleDialog uploadDialog;
    /**
     * musicName comes from the music picker with markup stripped; workName is derived once in
     * onCreate from liveText; the local paths are what the OSS uploads read.
     */
    public String musicName, workName, localMusicPath, localVideoPath;
    /**
     * bgmusicUrl and videoUrl are set only by a successful OSS upload and cleared by the delete
     * actions; uploadedVideoPath is the model string returned for the cover upload and is sent as
     * videocover.
     */
    public String bgmusicUrl, videoUrl, uploadedVideoPath, phoneNumber, remark;
    /**
     * Random names (MD5 hex plus suffix) generated by uploadToOss before the upload starts and
     * read back in onSuccess to build the public URL.
     */
    public String videoFileName, audioFileName;
    /**
     * Holds only the most recent subscription; each new request overwrites it, so onDestroy can
     * dispose only that last one.
     */
    public LambdaObserver pendingRequest;
    /**
     * Mirrors whether the matching URL is non-empty; written only by updateVideoView and
     * updateBgmusicView, and read by the add and delete buttons.
     */
    public boolean hasVideo, hasBgmusic;
    public OSS ossClient;
    /**
     * Set only by updateVideoView, to 0 with no video and 100 once a video URL exists.
     */
    public double videoProgress = 0;
    /**
     * videoSwitch is rewritten from the checkbox on every submit as "1" or "0"; speakerId and
     * speakerName stay null unless speakerInfo was parsed.
     */
    public String videoSwitch = "1", speakerId, speakerName;
    public int textLength;
    /**
     * Passed through untouched from the launch intent into the request; launch always sets the two
     * video extras to empty strings.
     */
    public String exampleName, exampleUrl, exampleViName, exampleViUrl;

    /**
     * Single ButterKnife handler for every clickable view; the view id picks the action.
     */
    @OnClick({R.id.tv_add_bgmusic, R.id.tv_add_video, R.id.ll_back, R.id.layout_delete_video,
            R.id.layout_delete_bgmusic, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_add_bgmusic:
                // Request code 1000; onActivityResult accepts the answer only with result code
                // 1001.
                startActivityForResult(new Intent(this, LocalMusicActivity.class), 1000);
                break;
            case R.id.layout_delete_video:
                videoUrl = "";
                updateVideoView();
                break;
            case R.id.layout_delete_bgmusic:
                // Deleting music only clears state when a music URL is present; otherwise the
                // click does nothing.
                if (hasBgmusic) {
                    bgmusicUrl = "";
                    musicName = "";
                    updateBgmusicView();
                }
                break;
            case R.id.tv_add_video:
                // With a video present the add button reads "关闭" and removes the video instead of
                // picking a new one.
                if (hasVideo) {
                    videoUrl = "";
                    updateVideoView();
                    break;
                }
                // 安卓13
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("video/*");
                    startActivityForResult(intent, 3000);
                    break;
                }
                // Older versions need storage permission before opening the Matisse gallery;
                // without it a permission dialog is shown and nothing is picked.
                if (!AppUtils2.hasStoragePermission(AddResourceActivity.this)) {
                    // 没有权限，申请权限
                    showStorageDialog();
                    break;
                }
                // Matisse gallery limited to videos, answering with request code 2000; up to three
                // may be chosen, but onActivityResult uses only the first path.
                Matisse host = Matisse.from(this);
                Set<MimeType> mimeTypes = MimeType.ofVideo();
                SelectionCreator selectorBuilder = host.choose(mimeTypes);
                selectorBuilder.maxSelectable(3);
                selectorBuilder.countable(true);
                selectorBuilder.showSingleMediaType(true);
                selectorBuilder.imageEngine(new GlideImageEngine());
                selectorBuilder.originalEnable(true);
                selectorBuilder.autoHideToolbarOnSingleTap(true);
                selectorBuilder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                selectorBuilder.thumbnailScale(0.85f);
                selectorBuilder.forResult(2000);
                break;
            case R.id.tv_submit:
                // Validation runs in order and stops at the first failure: empty phone, badly
                // formed phone, then a remark longer than 128 characters.
                phoneNumber = TextHelper.textOf(etPhone);
                remark = TextHelper.textOf(etRemark);
                if (TextUtils.isEmpty(phoneNumber)) {
                    AppUtils2.showToast("手机号码不能为空");
                    return;
                }
                if (!AppUtils2.isPhoneNumber(phoneNumber)) {
                    AppUtils2.showToast("请输入正确的手机号码");
                    return;
                }

                if (!TextUtils.isEmpty(remark) && remark.length() > 128) {
                    AppUtils2.showToast("其他效果文字超过128字，请简化文案后再提交。");
                    return;
                }

                // If speakerId, speakerName or liveText is empty, submit silently does nothing
                // after the checks above pass.
                if (!TextUtils.isEmpty(speakerId) && !TextUtils.isEmpty(speakerName) && !TextUtils.isEmpty(liveText)) {
                    String isurgent = cbIsurgent.isChecked() ? "1" : "0";
                    if (checkboxVideoVoiceSelect.isChecked()) {
                        videoSwitch = "1";
                    } else {
                        videoSwitch = "0";
                    }
                    // Copied into locals so the success lambda below sees the values from the
                    // moment of submit.
                    String bgnamesr = musicName;
                    String wkname = workName;
                    String videocover = uploadedVideoPath;
                    String voicetext = liveText;

                    // The progress shown here is hidden by both the success and the error
                    // consumer.
                    showProgress("正在处理");
                    ApiClient apiClient = ApiClient.getInstance();
                    Observable observable;
                    // Without a stored "did" value no server call is made and the stream comes
                    // from EmptyResultSupplier instead.
                    if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "did", ""))) {
                        observable = Observable.create(new EmptyResultSupplier());
                    } else {
                        HashMap<String, Object> params = new HashMap<>();
                        // Map keys are the field names of the live-work model; speed, volume and
                        // feeling go out as empty strings and processstatus as "0".
                        HashMap liveWork = MapBuilder.of("bgmusic", bgmusicUrl, "bgname", bgnamesr);
                        liveWork.put("speakerid", speakerId);
                        liveWork.put("speakername", speakerName);
                        liveWork.put("videourl", videoUrl);
                        liveWork.put("videoswitch", videoSwitch);
                        liveWork.put("voicetext", voicetext);
                        liveWork.put("wkname", wkname);
                        liveWork.put("processstatus", "0");
                        liveWork.put("videocover", videocover);
                        liveWork.put("remarks", remark);
                        liveWork.put("phonenum", phoneNumber);
                        liveWork.put("speed", "");
                        liveWork.put("volume", "");
                        liveWork.put("feeling", "");
                        liveWork.put("examplename", exampleName);
                        liveWork.put("exampleurl", exampleUrl);
                        liveWork.put("exampleviname", exampleViName);
                        liveWork.put("exampleviurl", exampleViUrl);
                        liveWork.put("isurgent", isurgent);
                        params.put("model4LiveWork", liveWork);
                        // The request is wrapped by V2Request, serialized with Gson, passed
                        // through apiClient.encodeBody and sent as the raw request body.
                        HashMap<String, Object> request = V2Request.wrap(params);
                        Gson gson = new Gson();
                        String encodedBody = apiClient.encodeBody(gson.toJson(request));
                        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, encodedBody);
                        Observable call = apiClient.apiService.addLiveWork(body);
                        ResultV2ConverterE responseMapper = new ResultV2ConverterE(apiClient, gson);
                        // The response is mapped by ResultV2ConverterE on the IO scheduler and
                        // delivered on the main thread, so the consumers below may touch views.
                        Observable mapped = call.map(responseMapper)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        LiveWorkResultHandler resultHandler = new LiveWorkResultHandler();
                        // LiveWorkResultHandler sees any error first through doOnError; the error
                        // consumer then only hides the progress.
                        observable = JsonHelper.onAssembly(mapped.doOnError(resultHandler));
                    }

                    // On a non-null result it is wrapped in a one-element list, serialized to JSON
                    // and handed to DesignPyyActivity with the urgent flag, work name and music
                    // name.
                    LambdaObserver subscription = new LambdaObserver<>(
                            result -> {
                                hideProgress();
                                if (result == null) {
                                    return;
                                }
                                List<Object> orderresultlist = new ArrayList<>();
                                orderresultlist.add(result);
                                DesignPyyActivity.launch(AddResourceActivity.this,
                                        new Gson().toJson(orderresultlist),
                                        isurgent, wkname, bgnamesr);
                            },
                            error -> hideProgress(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    observable.subscribe(subscription);
                    // Kept so onDestroy can dispose the call if the screen closes first.
                    pendingRequest = subscription;
                }
                break;
        }
    }

    /**
     * All views below are set by ButterKnife.bind in onCreate and are null before that.
     */
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tv_config_tips)
    public TextView tvConfigTips;
    @BindView(R.id.tv_config_tips2)
    public TextView tvConfigTips2;
    @BindView(R.id.img_required)
    public ImageView imgRequired;
    @BindView(R.id.tv_isurgent)
    public TextView tvIsurgent;
    @BindView(R.id.cb_isurgent)
    public CheckBox cbIsurgent;
    @BindView(R.id.tv_video_tips)
    public TextView tvVideoTips;
    @BindView(R.id.img_video_cover)
    public ImageView imgVideoCover;
    @BindView(R.id.relative_video)
    public RelativeLayout relativeVideo;
    @BindView(R.id.tv_add_video)
    public TextView tvAddVideo;
    @BindView(R.id.layout_delete_video)
    public LinearLayout layoutDeleteVideo;
    @BindView(R.id.view_video_line)
    public View viewVideoLine;
    @BindView(R.id.tv_video_tips2)
    public TextView tvVideoTips2;

    @BindView(R.id.tv_video_tips3)
    public TextView tvVideoTips3;
    @BindView(R.id.linear_video_voice_select)
    public LinearLayout linearVideoVoiceSelect;
    @BindView(R.id.checkbox_video_voice_select)
    public AppCompatCheckBox checkboxVideoVoiceSelect;
    @BindView(R.id.tv_bgmusic_tips)
    public TextView tvBgmusicTips;
    @BindView(R.id.linear_bgmusic)
    public LinearLayout linearBgmusic;
    @BindView(R.id.tv_bgmusic_name)
    public TextView tvBgmusicName;
    @BindView(R.id.layout_delete_bgmusic)
    public LinearLayout layoutDeleteBgmusic;
    @BindView(R.id.tv_add_bgmusic)
    public TextView tvAddBgmusic;
    @BindView(R.id.tv_bgmusic_tips2)
    public TextView tvBgmusicTips2;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    /**
     * Derives the music row purely from bgmusicUrl, so callers must set or clear the URL and
     * musicName first; empty hides the row and shows "添加", otherwise it shows musicName with
     * "重新添加".
     */
    public final void updateBgmusicView() {
        if (TextUtils.isEmpty(bgmusicUrl)) {
            linearBgmusic.setVisibility(View.GONE);
            layoutDeleteBgmusic.setVisibility(View.GONE);
            tvAddBgmusic.setText("添加");
            hasBgmusic = false;
        } else {
            linearBgmusic.setVisibility(View.VISIBLE);
            layoutDeleteBgmusic.setVisibility(View.VISIBLE);
            tvAddBgmusic.setText("重新添加");
            tvBgmusicName.setText(musicName);
            hasBgmusic = true;
        }
    }

    /**
     * Derives the video row purely from videoUrl: empty hides the preview and resets the flag and
     * progress, otherwise shows it and relabels the add button as "关闭".
     */
    public final void updateVideoView() {
        if (TextUtils.isEmpty(videoUrl)) {
            relativeVideo.setVisibility(View.GONE);
            layoutDeleteVideo.setVisibility(View.GONE);
            tvAddVideo.setText("添加");
            hasVideo = false;
            videoProgress = 0;
        } else {
            hasVideo = true;
            relativeVideo.setVisibility(View.VISIBLE);
            layoutDeleteVideo.setVisibility(View.VISIBLE);
            tvAddVideo.setText("关闭");
            videoProgress = 100;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent ends handling for every request code, including a cancelled picker.
        if (data == null) return;

        // The music picker returns its choice in the "musicPath" and "musicName" extras; the name
        // is stripped of markup and the file goes to OSS as mp3.
        if (requestCode == 1000 && resultCode == 1001) { // 选中背景音乐
            localMusicPath = data.getStringExtra("musicPath");
            musicName = data.getStringExtra("musicName");
            musicName = AppUtils2.stripMarkup(musicName);
            uploadToOss(localMusicPath, "mp3");
        }

        // Matisse returns selected paths under "extra_result_selection_path"; a null or empty list
        // leaves the state unchanged.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            List<String> picPaths = data.getStringArrayListExtra("extra_result_selection_path");
            if (picPaths == null) {
                return;
            }
            if (picPaths.size() == 0) {
                return;
            }
            localVideoPath = picPaths.get(0);
            // A MICRO_KIND thumbnail becomes the cover; if none can be made the video is dropped
            // and no upload starts.
            Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(localVideoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
            if (videoThumbnail == null) {
                return;
            }
            imgVideoCover.setImageBitmap(videoThumbnail);
            // Starts the chain: save cover, upload cover, then upload the video to OSS.
            saveVideoCover(videoThumbnail);
        }

        // Not gated on the result code; a cancel arrives with null data and was already stopped
        // above.
        if (requestCode == 3000) {
            // The picker URI is turned into a file path; if no file exists there, nothing happens.
            String videoPath = UriUtils.getPath(this, data.getData());
            if (!FileUtils2.exists(videoPath)) {
                return;
            }
            Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
            if (videoThumbnail == null) {
                return;
            }
            imgVideoCover.setImageBitmap(videoThumbnail);
            localVideoPath = videoPath;
            saveVideoCover(videoThumbnail);
        }
    }

    /**
     * Writes the cover as JPEG under imageDir, creating the folder first, then starts uploadVideo
     * with that path.
     */
    public final void saveVideoCover(Bitmap bitmap) {
        if (!FileUtils2.exists(FileUtils2.imageDir)) {
            FileUtils2.mkdirs(FileUtils2.imageDir);
        }

        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String data = format.format(new Date(time));
        // Names are "title" plus a yyyyMMddHHmmss stamp plus ".jpg", so two covers saved in the
        // same second share a name and the second overwrites the first.
        final String path = FileUtils2.imageDir + "/title" + data + ".jpg";

        File file = new File(path);

        FileOutputStream fileOutputStream = null;

        try {
            fileOutputStream = new FileOutputStream(file);
            // bitmap compress
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            // Asks the media scanner to index the new file so it appears in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(file.getPath()))));
            // Reached only when compression and flush throw no IOException; the stream is closed
            // in finally either way.
            uploadVideo(path);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uploads the cover through the app API with a modal progress dialog; only a response with rc
     * 0 and a non-empty model stores the cover path and moves on to the OSS video upload.
     */
    public final void uploadVideo(String path) {
        CustomProgressDialog progressDialog = new CustomProgressDialog(AddResourceActivity.this);
        // 上传中...
        progressDialog.message = "上传中...";
        progressDialog.show();

        Observable body = ApiClient.getInstance().uploadImage(path);
        Consumer resultCallback = new Consumer() {

            @Override
            public void accept(Object data) {
                // 上传结束
                ResultV2 result = (ResultV2) data;
                Objects.toString(result);
                progressDialog.dismiss();
                int rc = result.getRc();
                String model = (String) result.getModel();
                if (rc == 0 && !TextUtils.isEmpty(model)) {
                    uploadedVideoPath = model;
                    uploadToOss(localVideoPath, "mp4");
                } else {
                    // Any other rc or an empty model shows a toast and stops the chain, so the
                    // video itself is not uploaded.
                    AppUtils2.showToast("上传失败，请稍后再试");
                }
            }
        };
        // Errors dismiss the same dialog through UploadFailureCallback.
        UploadFailureCallback failureCallback = new UploadFailureCallback(progressDialog);
        LambdaObserver subscription = new LambdaObserver<>(resultCallback, failureCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        body.subscribe(subscription);
        pendingRequest = subscription;
    }

    /**
     * The second argument selects the kind by exact string: "mp4" uploads as video/mp4 with a .mp4
     * key, anything else as audio/mpeg with .mp3, and only "mp3" or "mp4" update a URL afterwards.
     */
    public final void uploadToOss(String localPath, String base32Key) {
        uploadDialog = new CircleDialog(this);
        uploadDialog.title = "上传中...";
        uploadDialog.show();

        String hourKey = AppUtils2.getCurrentHourKey();
        // A random UUID plus the current time, hashed with MD5, gives a file name unlikely to
        // collide between uploads.
        String s = UUID.randomUUID().toString() + System.currentTimeMillis();
        Md5Utils md5Utils = new Md5Utils();
        String base32File = md5Utils.md5(s);

        if ("mp3".equals(base32Key)) {
            audioFileName = TextHelper.concat(base32File, ".mp3");
        } else if ("mp4".equals(base32Key)) {
            videoFileName = TextHelper.concat(base32File, ".mp4");
        }
        // Bucket and folder come from preferences, falling back to "pysq" and "upfile".
        String ossBucket = SpUtils.getString(BaseApplication.appContext, "ossBucket", "pysq");
        String contentType = "mp4".equals(base32Key) ? "video/mp4" : "audio/mpeg";
        String suffix = "mp4".equals(base32Key) ? ".mp4" : ".mp3";
        String ossUpdir = SpUtils.getString(BaseApplication.appContext, "ossUpdir", "upfile");
        // For example folder "upfile", hour key H and hash M give the object key "upfile/H/M.mp4"
        // for a video.
        String ossKey = ossUpdir + "/" + hourKey + "/" + base32File + suffix;

        PutObjectRequest put = new PutObjectRequest(ossBucket, ossKey, localPath);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType(contentType);
        put.setMetadata(metadata);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public final void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                int progress = (int) (currentSize * 1.0f / totalSize * 100);
                runOnUiThread(() -> {
                });
            }
        });

        // The returned task is kept so the dialog's cancel listener can stop the upload.
        OSSAsyncTask task = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest,
                PutObjectResult>() {

            @Override
            public final void onSuccess(PutObjectRequest request, PutObjectResult result) {
                uploadDialog.dismiss();
                // The public URL is ossHttpurl + hourKey + "/" + generated name; the folder from
                // ossUpdir is not appended here.
                String ossHttpurl = SpUtils.getString(BaseApplication.appContext, "ossHttpurl", "");
                if ("mp3".equals(base32Key)) {
                    bgmusicUrl = TextHelper.builder(ossHttpurl).append(hourKey).append("/")
                            .append(audioFileName).toString();
                } else if ("mp4".equals(base32Key)) {
                    videoUrl = TextHelper.builder(ossHttpurl).append(hourKey).append("/")
                            .append(videoFileName).toString();
                }

                // 回到主线程
                runOnUiThread(() -> {
                    // 更新UI
                    if ("mp3".equals(base32Key)) {
                        updateBgmusicView();
                    } else if ("mp4".equals(base32Key)) {
                        updateVideoView();
                    }
                });
            }

            @Override
            public final void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                   ServiceException serviceException) {
                // A failed upload only closes the dialog and prints the client error; no URL or
                // view changes.
                uploadDialog.dismiss();
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    serviceException.getErrorCode();
                    serviceException.getRequestId();
                    serviceException.getHostId();
                    serviceException.getRawMessage();
                }
            }

        });

        // Attached after the upload starts; cancelling the dialog stops the OSS task and shows a
        // toast.
        uploadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                AppUtils2.showToast("已取消");
                task.cancel();
                uploadDialog.dismiss();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_resource);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        // Must run before any upload, as uploadToOss calls this client directly.
        ossClient = BaseApplication.getInstance().getOssClient();

        title.setText("添加配音资源");
        tvRightBtn.setVisibility(View.INVISIBLE);
        llPublicTitle.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        title.setTextColor(getResources().getColor(R.color.colorBlack));

        Intent intent = getIntent();
        // textPayMoney defaults to 0.0 when the extra is missing.
        if (intent != null) {
            speakerDetail = intent.getStringExtra("speakerDetail");
            liveText = intent.getStringExtra("liveText");
            Gson gson = new Gson();
            speakerInfo = gson.fromJson(speakerDetail, RealPersonLabelBean.LivelistBean2.class);
            textPayMoney = intent.getDoubleExtra("textPayMoney", 0.0);
            exampleName = intent.getStringExtra("soundName");
            exampleUrl = intent.getStringExtra("soundUrl");
            exampleViName = intent.getStringExtra("videoName");
            exampleViUrl = intent.getStringExtra("videoUrl");
        }

        // Everything below needs a parsed speaker; without it the speaker fields stay null and
        // submit stops at the speaker check.
        if (speakerInfo != null) {
            speakerId = speakerInfo.getSpeakerid();
            speakerName = speakerInfo.getSpeakername();
            // Truncation to five characters happens before removing '.' and '/', so "a.b/cdef"
            // becomes "a.b/c" and then "abc".
            workName = AppUtils2.stripMarkup(liveText);
            if (workName.length() > 5) {
                workName = workName.substring(0, 5);
            }
            workName = workName.replace(".", "");
            workName = workName.replace("/", "");
            textLength = AppUtils2.stripMarkup(liveText).length();

            // 从缓存中获取手机号
            phoneNumber = SpUtils.getString(BaseApplication.appContext, "zrPhone", "");
            if (TextUtils.isEmpty(phoneNumber)) {
                LoginWechatResponse.UserinfoBean userinfoBean =
                        (LoginWechatResponse.UserinfoBean) JsonHelper.parseJson(
                                SpUtils.getString(BaseApplication.appContext, "userinfo", ""),
                                LoginWechatResponse.UserinfoBean.class);
                if (userinfoBean != null) {
                    phoneNumber = userinfoBean.getPhone();
                }
            }

            if (!TextUtils.isEmpty(phoneNumber)) {
                etPhone.setText(phoneNumber);
            }

            // 初始化背景音乐和视频内容
            updateBgmusicView();
            updateVideoView();
        }
    }

    /**
     * Starts the screen with the speaker JSON, text, price and sample sound; the sample video
     * extras are always empty.
     */
    public static void launch(Context fromActivity, String speakerDetail, String liveText, double textPayMoney, String soundName, String soundUrl) {
        Intent intent = new Intent(fromActivity, AddResourceActivity.class);
        intent.putExtra("speakerDetail", speakerDetail);
        intent.putExtra("liveText", liveText);
        intent.putExtra("textPayMoney", textPayMoney);
        intent.putExtra("soundName", soundName);
        intent.putExtra("soundUrl", soundUrl);
        intent.putExtra("videoName", "");
        intent.putExtra("videoUrl", "");
        fromActivity.startActivity(intent);
    }

    /**
     * Same as launch.
     */
    public static void start(Context fromActivity, String speakerDetail, String liveText, double textPayMoney, String soundName, String soundUrl) {
        launch(fromActivity, speakerDetail, liveText, textPayMoney, soundName, soundUrl);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the last stored subscription is disposed, and the OSS dialog is closed if still
        // showing.
        if (pendingRequest != null && !pendingRequest.isDisposed()) {
            DisposableHelper.dispose(pendingRequest);
        }
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
    }
}
