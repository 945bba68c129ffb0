/*
 * Serves the works folder screen in two roles. As a list click listener, it copies the tapped
 * work's fields into the activity, then either opens or recomposes the work or toggles its
 * selection in batch mode. As an RxJava consumer, it handles the subtitle extraction outcome. In
 * mode 1 the value is a Throwable. In any other mode it is a Boolean success flag, and a success
 * leads to sharing, an export dialog, or an FFmpeg run that burns the subtitles into an MP4.
 */
package app.callback2;

import android.text.TextUtils;
import android.view.View;

import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.TextCheckUtils;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import payload.EmptyPayload;
import ffmpeg.FFmpegRunner;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

/**
 * 作品文件夹页回调：列表项点击，以及字幕提取结果（mode 1 为出错回调，其余为结果回调）。
 */
public final class FolderItemListener implements BaseQuickAdapter.OnItemClickListener, Consumer {

    /**
     * Chosen at construction and fixed: 1 means the error consumer, and any other value means the
     * result consumer.
     */
    public final int mode;
    public final FolderMakeActivity activity;

    public FolderItemListener(FolderMakeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        switch (mode) {
            case 1: {
                final BaseActivity activity = this.activity;
                // In mode 1 the incoming value must be a Throwable, or the cast throws.
                final Throwable throwable = (Throwable) result;
                throwable.printStackTrace();
                activity.dismissProgressDialog();
                activity.showToast("提取字幕异常，请稍后再试");
                return;
            }
            default: {
                final FolderMakeActivity activity = this.activity;
                // In the other modes the incoming value must be a Boolean; unboxing a null would
                // throw at the if below.
                final Boolean isSuc = (Boolean) result;
                activity.dismissProgressDialog();
                if (isSuc) {
                    FFmpegRunner.trackSuccess("字幕提取");
                    // The media scan runs only when the output file is present, so a missing file
                    // does not stop the export steps that follow.
                    if (FileUtils2.exists(activity.videoOutputPath)) {
                        FileUtils2.scanFile(activity.activity, activity.videoOutputPath);
                    }
                    if ("MP4SRT".equals(activity.exportFormat)) {
                        // 将字幕烧录进视频后导出 MP4
                        final CustomProgressDialog dialog = new CustomProgressDialog(activity.activity);
                        dialog.message = "MP4(字幕)导出中...";
                        dialog.show();
                        // Both the source video and the subtitle file must exist before FFmpeg
                        // starts; otherwise the dialog just shown is closed and a failure toast is
                        // shown.
                        if (FileUtils2.exists(activity.coverPath) && FileUtils2.exists(activity.videoOutputPath)) {
                            activity.unusedPath = android.support.v4.media.b_2.o(new StringBuilder(), activity.workFileName, "_mp4_字幕");
                            // The output path is built under the MP4 directory and ends in .mp4;
                            // it is stored on the activity so the progress callback can find the
                            // same file.
                            activity.unusedText = android.support.v4.media.b_2.o(new StringBuilder().append(FileUtils2.mp4Dir).append("/"),
                                    activity.unusedPath, ".mp4");
                            // 字幕渲染所用的字体目录
                            FFmpegKitConfig.setFontDirectoryList(activity.activity,
                                    Arrays.asList(new String[]{"/system/fonts", "app/src/main/assets/fonts"}),
                                    Collections.EMPTY_MAP);
                            // For example, with coverPath /a/v.mp4, subtitle path /a/s.srt and
                            // output /m/x.mp4, the command is -y -i "/a/v.mp4" -vf
                            // subtitles="'/a/s.srt'":force_style="'Fontsize=20'" "/m/x.mp4". Here
                            // -y lets FFmpeg overwrite an existing output.
                            FFmpegRunner.executeAsync(String.format(" -y -i \"%s\" -vf subtitles=\"'%s'\":force_style=\"'Fontsize=%s'\" \"%s\"",
                                    activity.coverPath, activity.videoOutputPath, 20, activity.unusedText),
                                    new FolderMakeProgressCallback(activity, dialog), new FFmpegRunner(), new EmptyPayload());
                            // The cancel listener is attached after the run starts, so cancelling
                            // the dialog goes through the shared folder-make cancel handler.
                            dialog.setOnCancelListener(DialogCancelListener2.folderMakeCancel);
                        } else {
                            dialog.dismiss();
                            AppUtils2.showToast("MP4(字幕)导出失败，请稍后再试");
                        }
                    } else {
                        // Export types 0 and 1 share the subtitle file with mode 0 or 2. Type 2
                        // only shows the saved path, and any other value does nothing.
                        int exportType = activity.exportType;
                        if (exportType == 0) {
                            ShareUtils.shareFile(activity.activity, activity.videoOutputPath, true, 0);
                        } else if (exportType == 1) {
                            ShareUtils.shareFile(activity.activity, activity.videoOutputPath, true, 2);
                        } else if (exportType == 2) {
                            activity.showExportSuccess(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_srt/")
                                    .append(activity.outputFolder).append(".srt").toString());
                        }
                    }
                } else {
                    activity.showToast("下载srt失败，请稍后再试");
                }
                return;
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        final FolderMakeActivity activity = this.activity;
        // Taps on an empty list or with an index outside allWorks are ignored before any activity
        // state changes.
        if (activity.allWorks.size() == 0 || i < 0 || i >= activity.allWorks.size()) {
            return;
        }
        // The tapped work becomes the activity's current work, and its fields are copied onto the
        // activity for later dialogs and actions.
        activity.currentWork = (WorksBean) baseQuickAdapter.getData().get(i);
        activity.workId = activity.currentWork.getWkid();
        activity.workFileName = activity.currentWork.getWkname();
        activity.vipState = activity.currentWork.getWktype();
        activity.audioUrl = activity.currentWork.getMusicpath();
        activity.linkSource = activity.currentWork.getSpeakercode();
        activity.currentWork.getVoiceauthor();
        activity.currentWork.getHeadpath();
        activity.linkTitle = activity.currentWork.getBgname();
        activity.shareFlag = activity.currentWork.getExttype();
        activity.totalDuration = activity.currentWork.getAudioutime();
        activity.payFlag = activity.currentWork.getCrgstatus();
        activity.unusedCount = activity.currentWork.getTxtnum();
        // The price is computed from the work's text count, so both change together.
        activity.payPrice = AppUtils2.getChargeRmb(activity.unusedCount);
        activity.shareUrl = activity.currentWork.getShareurl();
        // When the server gave no share URL but a prefix is known, the URL is prefix plus work id;
        // for example, prefix p/ and id 42 give p/42.
        if (TextUtils.isEmpty(activity.shareUrl) && !TextUtils.isEmpty(activity.shareUrlPrefix)) {
            activity.shareUrl = activity.shareUrlPrefix + activity.workId;
        }
        // Manage mode 0 opens the work. An empty duration shows the recompose dialog, type 2 is
        // refused with a toast, and otherwise status 1 is set before recomposeWork runs.
        if (activity.manageMode == 0) {
            if (TextCheckUtils.isEmpty(activity.totalDuration)) {
                activity.showRecomposeDialog();
            } else {
                if ("2".equals(activity.vipState)) {
                    activity.showToast("成品录音，无法查看详情");
                    return;
                }
                activity.workStatus = "1";
                activity.recomposeWork();
            }
        } else {
            // 批量管理模式：切换选中状态
            if (activity.currentWork.isSelected()) {
                activity.currentWork.setSelected(false);
                if (activity.selectedWorks.contains(activity.currentWork)) {
                    activity.selectedWorks.remove(activity.currentWork);
                }
            } else {
                activity.currentWork.setSelected(true);
                activity.selectedWorks.add(activity.currentWork);
            }
            // The count comes from every item's selected flag in allWorks, not from selectedWorks,
            // so the labels follow what the list shows.
            int count = 0;
            Iterator it = activity.allWorks.iterator();
            while (it.hasNext()) {
                if (((WorksBean) it.next()).isSelected()) {
                    count++;
                }
            }
            // For example, with 3 works all selected the button reads 取消全选; with 2 of 3 it reads
            // 全选 and the batch buttons show (2).
            if (count == activity.allWorks.size()) {
                activity.tvSelectAll.setText("取消全选");
                activity.tvSelectAll.setSelected(true);
            } else {
                activity.tvSelectAll.setText("全选");
                activity.tvSelectAll.setSelected(false);
            }
            if (count > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("批量导出（");
                sb.append(count);
                sb.append("）");
                activity.tvBatchExport.setText(sb.toString());
                activity.tvBatchExport.setTextColor(activity.getResources().getColor(R.color.color_FF6F61));
                StringBuilder sb2 = new StringBuilder();
                sb2.append("批量删除（");
                sb2.append(count);
                sb2.append("）");
                activity.tvBatchDelete.setText(sb2.toString());
                activity.tvBatchDelete.setTextColor(activity.getResources().getColor(R.color.color_FF6F61));
            } else {
                activity.tvBatchExport.setText("批量导出（0）");
                activity.tvBatchExport.setTextColor(activity.getResources().getColor(R.color.color_FFB0A8));
                activity.tvBatchDelete.setText("批量删除（0）");
                activity.tvBatchDelete.setTextColor(activity.getResources().getColor(R.color.color_FFB0A8));
            }
            // The whole list is redrawn so the changed selection mark shows.
            activity.worksAdapter.notifyDataSetChanged();
            return;
        }
    }
}
