/*
 * Lets the user pick one video, shows its MD5 next to a preview, and on export writes a copy with
 * a changed MD5 into the export directory. videoPath is the state everything hangs on. It starts
 * unset, so init shows the empty layout. A picker result in onActivityResult fills it and switches
 * the layout to the loaded state, and the export click reads it. Picking goes through the system
 * picker on API 33 and above (request 3000) or through Matisse below that (request 202). Export
 * needs storage permission and an active VIP or SVIP membership; otherwise a dialog is shown
 * instead.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.android.yz.pyy.dialog.CommonVipToolDialog;
import com.android.yz.pyy.dialog.ExportSuccessDialog;

import app.callback2.ChangeMd5VipCallback;
import app.callback2.ExportDialogCloseListener;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.StatusBarUtils;
import app.util2.UriUtils;
import codec2.MiscUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import android.content.pm.ActivityInfo;
import engine.GlideImageEngine;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.List;
import java.util.Set;

public class AudioChangeMd5Activity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;

    @BindView(R.id.layout_add_audio)
    public RelativeLayout layoutAddAudio;
    @BindView(R.id.img_add_audio)
    public ImageView imgAddAudio;
    @BindView(R.id.tv_add_video)
    public TextView tvAddVideo;
    @BindView(R.id.layout_tip)
    public LinearLayout layoutTip;

    @BindView(R.id.layout_video)
    public RelativeLayout layoutVideo;
    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.layout_md5)
    public LinearLayout layoutMd5;
    @BindView(R.id.tv_origin_md5)
    public TextView tvOriginMd5;
    @BindView(R.id.tv_new_md5)
    public TextView tvNewMd5;

    // 原视频路径
    public String videoPath;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.tv_export)
    public TextView tvExport;

    /**
     * setContentView must come before ButterKnife.bind, and bind before init, because init reads
     * and writes the bound views.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_md5);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        init();
    }

    /**
     * 初始化
     */
    private void init() {
        title.setText("MD5修改");
        tvRightBtn.setVisibility(View.INVISIBLE);
        tvExport.setVisibility(View.VISIBLE);

        // There are two layout states. With a video, the preview and MD5 panel are shown and the
        // button reads as the modify action. Without one, the add area and tip are shown and the
        // button asks for a video first. onActivityResult repeats the same two branches, so a
        // change to one state has to be made in all three places.
        if (MiscUtils.isNotEmptyNonNull(videoPath)) {
            layoutVideo.setVisibility(View.VISIBLE);
            layoutAddAudio.setVisibility(View.GONE);
            layoutTip.setVisibility(View.GONE);
            tvExport.setBackground(getResources().getDrawable(R.drawable.bg_ffa001_ff7e05_8_shape));
            tvExport.setText("一键修改");
            layoutMd5.setVisibility(View.VISIBLE);
            // The original MD5 is read once when the loaded state is shown. The new MD5 field
            // keeps the placeholder until an export succeeds.
            tvOriginMd5.setText(Md5Utils.getMd5(new File(videoPath)));
            tvNewMd5.setText("暂无");
        } else {
            layoutVideo.setVisibility(View.GONE);
            layoutAddAudio.setVisibility(View.VISIBLE);
            layoutTip.setVisibility(View.VISIBLE);
            tvExport.setBackground(getResources().getDrawable(R.drawable.bg_c8c9cc_15_selector));
            tvExport.setText("请先添加视频文件");
            layoutMd5.setVisibility(View.GONE);
            tvOriginMd5.setText("暂无");
            tvNewMd5.setText("暂无");
        }
        //设置控制器
        videoView.setMediaController(new MediaController(this));
        //播放完成监听
        videoView.setOnCompletionListener(new AudioChangeMd5Activity.VideoCompletionListener());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stopPlayback stops the video and releases the media player the VideoView opened for it.
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    /**
     * One handler serves all five clickable views, chosen by view id. Back closes the screen, the
     * tip opens the help screen, add and change both open a video picker, and export produces the
     * modified copy.
     */
    @OnClick({R.id.ll_back, R.id.layout_tip, R.id.img_add_audio, R.id.tv_change_audio, R.id.tv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_tip:
                startActivity(new Intent(this, AudioChangeMd5TipActivity.class));
                break;
            case R.id.img_add_audio:
            case R.id.tv_change_audio:
                // On API 33 and above the system photo picker is used, filtered to videos, and
                // needs no storage permission. Its single Uri comes back under request 3000.
                if (Build.VERSION.SDK_INT >= 33) { //  Android 13, 本地照片或视频选择器
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("video/*");
                    startActivityForResult(intent, 3000);
                } else {
                    // Below API 33 the Matisse gallery reads storage directly, so it opens only
                    // after the permission check. Without permission the storage dialog is shown
                    // and nothing is picked.
                    if (!AppUtils2.hasStoragePermission(this)) {
                        showStorageDialog();
                        return;
                    }
                    Matisse host = Matisse.from(this);
                    Set<MimeType> mimeTypes = MimeType.ofVideo();
                    SelectionCreator builder = host.choose(mimeTypes);
                    // Up to three videos can be marked, but the 202 result handler keeps only the
                    // first path.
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
                break;

            case R.id.tv_export:
                // There is nothing to export until a picker has set videoPath. Both null and empty
                // show a toast and stop here.
                if (TextUtils.isEmpty(videoPath)) {
                    showToast("请添加视频后再操作");
                    return;
                }
                // The export directory is created on demand, so the copy below has somewhere to
                // go.
                String exportDir = FileUtils2.exportDir;
                if (!FileUtils2.exists(exportDir)) {
                    FileUtils2.createDirectory(exportDir);
                }
                StringBuilder stringBuilder = new StringBuilder(videoPath);
                // The output keeps the source file name. For /storage/emulated/0/DCIM/clip.mp4 the
                // last slash is found and the substring after it is clip.mp4, which is then passed
                // with exportDir and "/MD5-" to build finalPath. A path with no slash gives index
                // -1, so the whole path is used as the name.
                int index = videoPath.lastIndexOf("/");
                String suffix = stringBuilder.substring(index + 1);
                String finalPath = android.support.v4.media.a_2.m(exportDir, "/MD5-", suffix);

                // Permission is checked before membership, so a user without storage access sees
                // the storage dialog even if they are a member.
                if (AppUtils2.hasStoragePermission(this)) {
                    if (AppUtils2.isVipValid() || AppUtils2.isSvipValid()) {
                        // changeMd5 is given the source and target paths and returns a success
                        // flag.
                        boolean result = Md5Utils.changeMd5(videoPath, finalPath);
                        if (result) {
                            // On success the new file's MD5 replaces the placeholder, so both
                            // hashes can be compared on screen.
                            tvNewMd5.setText(Md5Utils.getMd5(new File(finalPath)));
                            // 更新相册
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(finalPath))));
                            String msg = "文件路径：" + finalPath;
                            ExportSuccessDialog successDialog = new ExportSuccessDialog(AudioChangeMd5Activity.this);
                            successDialog.message = msg;
                            successDialog.setOnClickBottomListener(new ExportDialogCloseListener(successDialog));
                            successDialog.show();
                            // The export button is hidden after a successful export, so the same
                            // video is not exported again. Picking a new video shows it again.
                            tvExport.setVisibility(View.GONE);
                        } else {
                            tvNewMd5.setText("暂无");
                            showToast("修改失败，请检查文件是否合法");
                            // On failure the button stays visible, so the user can retry or pick
                            // another file.
                            tvExport.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Non-members get the VIP tool dialog, and its click callback receives
                        // this activity.
                        CommonVipToolDialog dialog = new CommonVipToolDialog(activity);
                        dialog.setOnCommonVipClickListener(new ChangeMd5VipCallback(AudioChangeMd5Activity.this));
                        dialog.show();
                    }
                } else {
                    showStorageDialog();
                }
                break;
        }
    }

    /**
     * resultCode is not examined. A picker result with null data is skipped by both branches,
     * leaving the current video in place.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 202://外部调用结果返回。
                if (data != null) {
                    // Matisse returns the chosen file paths under this extra, and only the first
                    // one is used.
                    List<String> result = data.getStringArrayListExtra("extra_result_selection_path");
                    if (result.size() > 0) {
                        String path = result.get(0);
                        videoPath = path;
                        tvExport.setVisibility(View.VISIBLE);
                        // This is the same two-state layout switch as in init, applied to the
                        // freshly picked path.
                        if (MiscUtils.isNotEmptyNonNull(path)) {
                            layoutVideo.setVisibility(View.VISIBLE);
                            layoutAddAudio.setVisibility(View.GONE);
                            layoutTip.setVisibility(View.GONE);
                            tvExport.setBackground(getResources().getDrawable(R.drawable.bg_ffa001_ff7e05_8_shape));
                            tvExport.setText("一键修改");
                            layoutMd5.setVisibility(View.VISIBLE);
                            tvOriginMd5.setText(Md5Utils.getMd5(new File(path)));
                            tvNewMd5.setText("暂无");
                        } else {
                            layoutVideo.setVisibility(View.GONE);
                            layoutAddAudio.setVisibility(View.VISIBLE);
                            layoutTip.setVisibility(View.VISIBLE);
                            tvExport.setBackground(getResources().getDrawable(R.drawable.bg_c8c9cc_15_selector));
                            tvExport.setText("请先添加视频文件");
                            layoutMd5.setVisibility(View.GONE);
                            tvOriginMd5.setText("暂无");
                            tvNewMd5.setText("暂无");
                        }
                        // The plain file path is parsed as a Uri for VideoView, and playback
                        // starts right away as a preview.
                        Uri uri = Uri.parse(path);
                        videoView.setVideoURI(uri);
                        videoView.start();
                    }
                }
                break;
            // The system picker returns a content Uri, so UriUtils turns it back into a file path
            // for the MD5 and export code. If that gives an empty or null path, the result is
            // ignored and the earlier selection stays.
            case 3000:    //  Android 13, 本地照片或视频选择器
                if (data != null) {
                    //  本地照片或视频选择器
                    Uri uri = data.getData();
                    String uriStr = UriUtils.getPath(this, uri);
                    if (MiscUtils.isNotEmptyNonNull(uriStr)) {
                        videoPath = uriStr;
                        tvExport.setVisibility(View.VISIBLE);
                        if (MiscUtils.isNotEmptyNonNull(videoPath)) {
                            layoutVideo.setVisibility(View.VISIBLE);
                            layoutAddAudio.setVisibility(View.GONE);
                            layoutTip.setVisibility(View.GONE);
                            tvExport.setBackground(getResources().getDrawable(R.drawable.bg_ffa001_ff7e05_8_shape));
                            tvExport.setText("一键修改");
                            layoutMd5.setVisibility(View.VISIBLE);
                            tvOriginMd5.setText(Md5Utils.getMd5(new File(videoPath)));
                            tvNewMd5.setText("暂无");
                        } else {
                            layoutVideo.setVisibility(View.GONE);
                            layoutAddAudio.setVisibility(View.VISIBLE);
                            layoutTip.setVisibility(View.VISIBLE);
                            tvExport.setBackground(getResources().getDrawable(R.drawable.bg_c8c9cc_15_selector));
                            tvExport.setText("请先添加视频文件");
                            layoutMd5.setVisibility(View.GONE);
                            tvOriginMd5.setText("暂无");
                            tvNewMd5.setText("暂无");
                        }
                        Uri parse = Uri.parse(videoPath);
                        videoView.setVideoURI(parse);
                        videoView.start();
                    }
                }
                break;
        }
    }

    /**
     * 播放完成监听。
     */
    public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public final void onCompletion(MediaPlayer mp) {
            // 播放完成时不做处理
        }
    }


}
