/*
 * Works-list handler for WorksMakeFragment with two roles. As an RxJava consumer, its kind picks
 * the step: kind 0 reloads the first works page after a successful result, kind 2 prints an error,
 * and any other kind finishes an srt download by sharing the file, showing its location, or
 * burning it into an MP4 with FFmpeg. As the adapter's child-click listener, it copies the tapped
 * work's fields into the fragment, then either opens the more-actions sheet or runs the download
 * checks.
 */
package app.callback3;

import android.text.TextUtils;
import android.view.View;

import app.callback2.DialogCancelListener;
import app.callback2.WorksMakeCallback;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.TextCheckUtils;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.event.ManageWorksEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.MoreWorksFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.Collections;

import loading.LoadingDialog;
import ffmpeg.FFmpegRunner;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public final class WorksMakeActionHandler implements Consumer, BaseQuickAdapter.OnItemChildClickListener {
    public final int kind;
    public final WorksMakeFragment fragment;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a ResultV2 and treats an rc of 0 as success.
                boolean z9 = ((ResultV2) obj).getRc() == 0;
                int i3 = WorksMakeFragment.defaultCode;
                LoadingDialog.dismissLoading();
                // On success, paging restarts at page 1 with an empty list. A
                // ManageWorksEvent("refresh") is posted to EventBus only when confirmedDelete is
                // set.
                if (z9) {
                    this.fragment.pageNumber = 1;
                    this.fragment.worksList.clear();
                    this.fragment.loadWorks();
                    if (this.fragment.confirmedDelete) {
                        EventBus.getDefault().post(new ManageWorksEvent("refresh"));
                        break;
                    }
                }
                break;
            case 2:
                Throwable th = (Throwable) obj;
                int i10 = WorksMakeFragment.defaultCode;
                th.printStackTrace();
                LoadingDialog.dismissLoading();
                break;
            default:
                // The default branch expects a Boolean. True continues the export; false shows a
                // retry message.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i11 = WorksMakeFragment.defaultCode;
                LoadingDialog.dismissLoading();
                if (booleanValue) {
                    FFmpegRunner.logEvent("字幕提取");
                    // The file at folderList is passed to FileUtils2.scanFile only if it exists on
                    // disk.
                    if (FileUtils2.exists(this.fragment.folderList)) {
                        FileUtils2.scanFile(this.fragment.context, this.fragment.folderList);
                    }
                    // An exportFormat of "MP4SRT" burns the subtitles into a video; every other
                    // format is handed off according to exportMode.
                    if ("MP4SRT".equals(this.fragment.exportFormat)) {
                        CustomProgressDialog customProgressDialog = new CustomProgressDialog(this.fragment.context);
                        customProgressDialog.message = "MP4(字幕)导出中...";
                        customProgressDialog.show();
                        // Both exportPath and folderList must exist. If either is missing, the
                        // progress dialog is closed and a failure toast is shown without starting
                        // FFmpeg.
                        if (!FileUtils2.exists(this.fragment.exportPath) || !FileUtils2.exists(this.fragment.folderList)) {
                            customProgressDialog.dismiss();
                            AppUtils2.showToast("MP4(字幕)导出失败，请稍后再试");
                            break;
                        } else {
                            // The output name is worksName plus a fixed suffix. For example,
                            // worksName "demo" gives unusedText3 = FileUtils2.dir +
                            // "/demo_mp4_字幕.mp4".
                            this.fragment.unusedText2 = this.fragment.worksName + "_mp4_字幕";
                            WorksMakeFragment worksMakeFragment = this.fragment;
                            StringBuilder a10 = new StringBuilder();
                            a10.append(FileUtils2.dir);
                            a10.append("/");
                            a10.append(this.fragment.unusedText2);
                            a10.append(".mp4");
                            worksMakeFragment.unusedText3 = a10.toString();
                            // Font directories are registered before the command runs so the
                            // subtitles filter can find fonts; the two listed paths are used with
                            // an empty font-name mapping.
                            FFmpegKitConfig.setFontDirectoryList(this.fragment.context, Arrays.asList(new String[]{"/system/fonts", "app/src/main/assets/fonts"}), Collections.EMPTY_MAP);
                            // The command overwrites any existing output (-y), reads exportPath,
                            // renders folderList through the subtitles filter at font size 20 and
                            // writes to unusedText3. For example: -y -i "in.mp4" -vf
                            // subtitles="'sub.srt'":force_style="'Fontsize=20'" "out.mp4". The
                            // progress dialog travels with WorksMakeProgressCallback.
                            FFmpegRunner.executeAsync(String.format(" -y -i \"%s\" -vf subtitles=\"'%s'\":force_style=\"'Fontsize=%s'\" \"%s\"", this.fragment.exportPath, this.fragment.folderList, 20, this.fragment.unusedText3), new WorksMakeProgressCallback(this.fragment, customProgressDialog), new WorksMakeErrorCallback(), new WorksMakeCallback());
                            // Cancelling the progress dialog is routed to
                            // DialogCancelListener.WORKS_MAKE.
                            customProgressDialog.setOnCancelListener(DialogCancelListener.WORKS_MAKE);
                            break;
                        }
                    } else {
                        // exportMode 0 and 1 both share folderList through ShareUtils, passing 0
                        // and 2 respectively as the last argument. Mode 2 shows a tip with a path
                        // built from unusedText1. Any other mode does nothing further.
                        int i12 = this.fragment.exportMode;
                        if (i12 == 0) {
                            ShareUtils.shareFile(this.fragment.context, this.fragment.folderList, true, 0);
                            break;
                        } else if (i12 == 1) {
                            ShareUtils.shareFile(this.fragment.context, this.fragment.folderList, true, 2);
                            break;
                        } else if (i12 == 2) {
                            this.fragment.showTipDialog("文件路径：存储卡/Download/0_peiyin_srt/" + this.fragment.unusedText1 + ".srt");
                            break;
                        }
                    }
                } else {
                    this.fragment.showMessage("下载srt失败，请稍后再试");
                    break;
                }
                break;
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i3) {
        // Clicks are ignored when worksList is empty or the position is out of range, so a click
        // that arrives while the list is cleared for a reload cannot index past it.
        if (this.fragment.worksList.size() != 0 && i3 >= 0 && i3 < this.fragment.worksList.size()) {
            WorksMakeFragment worksMakeFragment = this.fragment;
            // Each field set below is copied from the tapped WorksBean, so later dialogs and
            // export steps on the fragment act on this work.
            worksMakeFragment.currentWorks = (WorksBean) baseQuickAdapter.getData().get(i3);
            this.fragment.worksId = this.fragment.currentWorks.getWkid();
            this.fragment.worksName = this.fragment.currentWorks.getWkname();
            this.fragment.worksType = this.fragment.currentWorks.getWktype();
            this.fragment.audioUrl = this.fragment.currentWorks.getMusicpath();
            this.fragment.trackWorkId = this.fragment.currentWorks.getSpeakercode();
            WorksMakeFragment worksMakeFragment2 = this.fragment;
            worksMakeFragment2.currentWorks.getVoiceauthor();
            WorksMakeFragment worksMakeFragment3 = this.fragment;
            worksMakeFragment3.currentWorks.getHeadpath();
            this.fragment.trackSource = this.fragment.currentWorks.getBgname();
            this.fragment.payFlag = this.fragment.currentWorks.getExttype();
            this.fragment.expireTime = this.fragment.currentWorks.getAudioutime();
            this.fragment.vipFlag = this.fragment.currentWorks.getCrgstatus();
            this.fragment.sortMode = this.fragment.currentWorks.getTxtnum();
            this.fragment.price = AppUtils2.getChargeRmb(this.fragment.sortMode);
            this.fragment.shareLink = this.fragment.currentWorks.getShareurl();
            // When the work has no share URL, one is built from shareUrlPrefix plus worksId; for
            // example, prefix "p/" and id "42" give "p/42". An empty prefix leaves shareLink as it
            // was.
            if (TextUtils.isEmpty(this.fragment.shareLink) && !TextUtils.isEmpty(this.fragment.shareUrlPrefix)) {
                this.fragment.shareLink = this.fragment.shareUrlPrefix + this.fragment.worksId;
            }
            int id = view.getId();
            // iv_more opens the MoreWorksFragment sheet with a WorksMoreActionListener bound to
            // the fragment, and tv_download runs the download checks. Other child views only
            // update the fields above.
            if (id != R.id.iv_more) {
                if (id == R.id.tv_download) {
                    // The download checks run in order. An expired work shows the expiry dialog;
                    // otherwise, missing storage permission shows the storage dialog; otherwise,
                    // entitlement decides between the export-format dialog and regeneration.
                    if (TextCheckUtils.isExpired(this.fragment.expireTime)) {
                        this.fragment.showExpiredDialog();
                    } else if (!AppUtils2.hasStoragePermission(this.fragment.context)) {
                        this.fragment.context.showStorageDialog();
                    } else if (AppUtils2.isVipValid() || AppUtils2.isSvipValid() || AppUtils2.isAtWill() || "1".equals(this.fragment.vipFlag) || "2".equals(this.fragment.payFlag) || !"1".equals(this.fragment.worksType) || this.fragment.sortMode > 0) {
                        // This branch is reached when any one condition holds: a valid VIP or
                        // SVIP, isAtWill, vipFlag "1", payFlag "2", worksType other than "1", or
                        // sortMode above 0.
                        this.fragment.showExportFormatDialog();
                    } else {
                        // For example, worksType "1" with vipFlag "0", payFlag "0", sortMode 0 and
                        // no membership reaches this branch. regenerateType is set to "3" before
                        // regenerateWorks runs.
                        this.fragment.regenerateType = "3";
                        this.fragment.regenerateWorks();
                    }
                }
            } else {
                MoreWorksFragment newInstance = MoreWorksFragment.newInstance("make");
                newInstance.setOnMoreWorksClickListener(new WorksMoreActionListener(this.fragment));
                newInstance.show(this.fragment.getFragmentManager(), "MoreWorksFragment");
            }
        }
    }

    public WorksMakeActionHandler(WorksMakeFragment worksMakeFragment, int i3) {
        this.kind = i3;
        this.fragment = worksMakeFragment;
    }
}
