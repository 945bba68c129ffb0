/*
 * Handles the results of two background jobs for the works list and opens a folder when a list
 * item is clicked; the int given at construction decides which kind of result accept expects. With
 * type 0, accept takes a Throwable, logs it and closes the loading dialog. With any other type,
 * accept takes a Boolean result for the subtitle file and then burns the subtitles into the video
 * with FFmpeg, shares the file, or shows its path. The fragment's fields (paths, names, export
 * settings) must be set before accept runs.
 */
package app.callback3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.callback2.DialogCancelListener;
import app.callback2.TalkLogCallback2;
import ffmpeg.FFmpegRunner;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import loading.LoadingDialog;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.WorksTalkFragment;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class WorksTalkActionCallback implements Consumer, BaseQuickAdapter.OnItemClickListener {
    /**
     * Fixed for the life of the instance: 0 routes accept to the error branch, and every other
     * value routes it to the success-flag branch.
     */
    public final int type;
    public final WorksTalkFragment fragment;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                WorksTalkFragment fragment = this.fragment;
                // The cast throws ClassCastException if a type-0 instance receives anything other
                // than a Throwable.
                Throwable throwable = (Throwable) obj;
                int code = WorksTalkFragment.zeroCode;
                Objects.requireNonNull(fragment);
                throwable.printStackTrace();
                LoadingDialog.dismiss();
                return;
            }
            default: {
                WorksTalkFragment fragment2 = this.fragment;
                // A null value here would throw a NullPointerException when it is unboxed below.
                Boolean success = (Boolean) obj;
                int code = WorksTalkFragment.zeroCode;
                Objects.requireNonNull(fragment2);
                LoadingDialog.dismiss();
                if (success.booleanValue()) {
                    FFmpegRunner.reportEvent("字幕提取");
                    // The media scan is skipped when the subtitle file was not written, so the
                    // scanner never receives a missing path.
                    if (FileUtils2.exists(fragment2.srtPath)) {
                        FileUtils2.scanFile(fragment2.activity, fragment2.srtPath);
                    }
                    // Only the exact string "MP4SRT" takes the burn-in path; any other format,
                    // including null, falls through to the share handling.
                    if ("MP4SRT".equals(fragment2.exportFormat)) {
                        CustomProgressDialog customProgressDialog = new CustomProgressDialog(fragment2.activity);
                        customProgressDialog.message = "MP4(字幕)导出中...";
                        customProgressDialog.show();
                        // The progress dialog is closed before the early return, so it does not
                        // stay on screen when an input file is missing.
                        if (!FileUtils2.exists(fragment2.videoPath) || !FileUtils2.exists(fragment2.srtPath)) {
                            customProgressDialog.dismiss();
                            AppUtils2.showToast("MP4(字幕)导出失败，请稍后再试");
                            return;
                        }
                        fragment2.outputName = android.support.v4.media.b_2.o(new StringBuilder(), fragment2.fileName, "_mp4_字幕");
                        fragment2.outputPath = android.support.v4.media.b_2.o(new StringBuilder().append(FileUtils2.mp4Dir).append("/"), fragment2.outputName, ".mp4");

                        // The font directories are registered before the command runs, so the
                        // subtitles filter can find fonts when it renders text.
                        FFmpegKitConfig.setFontDirectoryList(fragment2.activity, Arrays.asList(new String[]{"/system/fonts", "app/src/main/assets/fonts"}), Collections.EMPTY_MAP);
                        // For example, video /v/a.mp4, subtitles /s/a.srt and output /o/a.mp4
                        // give: -y -i "/v/a.mp4" -vf
                        // subtitles="'/s/a.srt'":force_style="'Fontsize=20'" "/o/a.mp4"; the
                        // quotes keep paths that contain spaces intact, and -y overwrites any
                        // existing output.
                        String command = String.format(" -y -i \"%s\" -vf subtitles=\"'%s'\":force_style=\"'Fontsize=%s'\" \"%s\"", new Object[]{fragment2.videoPath, fragment2.srtPath, Integer.valueOf((int) 20), fragment2.outputPath});
                        WorksTalkProgressCallback commandOutput = new WorksTalkProgressCallback(fragment2, customProgressDialog);
                        TalkLogCallback2 stopBytecode = new TalkLogCallback2();
                        ServiceErrorHandler errorHandler = new ServiceErrorHandler();
                        // The run is asynchronous, so this method returns at once; the progress
                        // callback holds the dialog so it can update or close it.
                        FFmpegRunner.executeAsync(command, commandOutput, stopBytecode, errorHandler);
                        customProgressDialog.setOnCancelListener(DialogCancelListener.WORKS_TALK_DEFAULT);
                        return;
                    }
                    // Types 0 and 1 share the same file and differ only in the last argument; type
                    // 2 shows a path, and any other value does nothing.
                    int shareType = fragment2.exportType;
                    if (shareType == 0) {
                        ShareUtils.shareFile(fragment2.activity, fragment2.srtPath, true, 0);
                        return;
                    } else if (shareType == 1) {
                        ShareUtils.shareFile(fragment2.activity, fragment2.srtPath, true, 2);
                        return;
                    } else if (shareType == 2) {
                        // The displayed path is built from srtName under a fixed folder, not from
                        // srtPath, so the two must match for the text to be correct.
                        fragment2.showPathDialog(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_srt/").append(fragment2.srtName).append(".srt").toString());
                        return;
                    } else {
                        return;
                    }
                } else {
                    fragment2.showMessage("下载srt失败，请稍后再试");
                    return;
                }
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        WorksTalkFragment fragment = this.fragment;
        // The position is checked against the size of the fragment's folders list, but the item
        // itself is read from the adapter's data.
        if (fragment.folders.size() != 0 && position >= 0 && position < fragment.folders.size()) {
            FolderResponse folderResponse = (FolderResponse) baseQuickAdapter.getData().get(position);
            String folderId = folderResponse.getFolderid();
            String name = folderResponse.getFoldername();
            Bundle bundle = new Bundle();
            // The folder id and name are passed as string extras under the keys "folder_id" and
            // "folder_name".
            bundle.putString("folder_id", folderId);
            bundle.putString("folder_name", name);
            Intent intent = new Intent(fragment.getActivity(), FolderTalkActivity.class);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }

    public WorksTalkActionCallback(WorksTalkFragment worksTalkFragment, int type) {
        this.type = type;
        this.fragment = worksTalkFragment;
    }
}
