/*
 * Serves FolderMakeActivity's works list in two roles: as an RxJava Consumer, where kind picks
 * between a subtitle-extraction result, a result that reloads the list, or an error, and as the
 * adapter's child-click listener. A click first copies the chosen WorksBean into the activity's
 * fields, so the recompose, export and more-actions paths that follow act on that work. Failure
 * paths dismiss the progress dialog and show a toast. On kind-0 success the model string goes to
 * onSubtitleExtracted and the dialog is left open.
 */
package app.callback2;

import android.text.TextUtils;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.event.WorksMakeEvent;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.MoreWorksFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.AppUtils2;
import app.util2.TextCheckUtils;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class FolderMakeCallback2 implements Consumer, BaseQuickAdapter.OnItemChildClickListener {
    public final FolderMakeActivity folderActivity;
    public final int kind;

    public FolderMakeCallback2(FolderMakeActivity folderMakeActivity, int i) {
        this.kind = i;
        this.folderActivity = folderMakeActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            FolderMakeActivity folderMakeActivity2 = this.folderActivity;
            ResultV2 resultV2 = (ResultV2) obj;
            int i1 = FolderMakeActivity.FLAG_NONE;
            // Success needs rc 0 and a non-empty model, and the model is cast to String, so a
            // kind-0 consumer must receive a ResultV2 whose model is the extracted text.
            if (resultV2.getRc() == 0 && !TextUtils.isEmpty((CharSequence) resultV2.getModel())) {
                folderMakeActivity2.onSubtitleExtracted((String) resultV2.getModel());
            } else {
                // The server's rd message is shown when present, otherwise a fixed
                // extraction-failure text.
                folderMakeActivity2.dismissProgressDialog();
                if (!TextUtils.isEmpty(resultV2.getRd())) {
                    folderMakeActivity2.showToast(resultV2.getRd());
                } else {
                    folderMakeActivity2.showToast("提取字幕失败！");
                }
            }
        } else if (i == 2) {
            FolderMakeActivity folderMakeActivity4 = this.folderActivity;
            ResultV2 resultV22 = (ResultV2) obj;
            int i3 = FolderMakeActivity.FLAG_NONE;
            // The dialog is dismissed whatever rc is; only rc 0 leads to the reload.
            folderMakeActivity4.dismissProgressDialog();
            if (resultV22.getRc() == 0) {
                // Resetting to page 1 and clearing allWorks before loadWorks makes the list load
                // again from the first page instead of appending to the old items; EventBus
                // subscribers are then sent a WorksMakeEvent(true).
                folderMakeActivity4.pageIndex = 1;
                folderMakeActivity4.allWorks.clear();
                folderMakeActivity4.loadWorks();
                EventBus.getDefault().post(new WorksMakeEvent(true));
            }
        } else {
            // Any kind other than 0 or 2, including 1, treats obj as a Throwable: the trace is
            // printed, the dialog dismissed and the message appended to a download-failure toast.
            FolderMakeActivity folderMakeActivity5 = this.folderActivity;
            Throwable th = (Throwable) obj;
            int i4 = FolderMakeActivity.FLAG_NONE;
            Objects.requireNonNull(folderMakeActivity5);
            th.printStackTrace();
            folderMakeActivity5.dismissProgressDialog();
            folderMakeActivity5.showToast("下载srt失败：" + th.getMessage());
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        FolderMakeActivity folderMakeActivity = this.folderActivity;
        // Positions outside allWorks are ignored, e.g. i = 5 when only 3 works are loaded; the
        // item itself is read from the adapter's data at the same index.
        if (folderMakeActivity.allWorks.size() != 0 && i >= 0 && i < folderMakeActivity.allWorks.size()) {
            folderMakeActivity.currentWork = (WorksBean) baseQuickAdapter.getData().get(i);
            folderMakeActivity.workId = folderMakeActivity.currentWork.getWkid();
            folderMakeActivity.workFileName = folderMakeActivity.currentWork.getWkname();
            folderMakeActivity.vipState = folderMakeActivity.currentWork.getWktype();
            folderMakeActivity.audioUrl = folderMakeActivity.currentWork.getMusicpath();
            folderMakeActivity.linkSource = folderMakeActivity.currentWork.getSpeakercode();
            folderMakeActivity.currentWork.getVoiceauthor();
            folderMakeActivity.currentWork.getHeadpath();
            folderMakeActivity.linkTitle = folderMakeActivity.currentWork.getBgname();
            folderMakeActivity.shareFlag = folderMakeActivity.currentWork.getExttype();
            folderMakeActivity.totalDuration = folderMakeActivity.currentWork.getAudioutime();
            folderMakeActivity.payFlag = folderMakeActivity.currentWork.getCrgstatus();
            folderMakeActivity.unusedCount = folderMakeActivity.currentWork.getTxtnum();
            folderMakeActivity.payPrice = AppUtils2.getChargeRmb(folderMakeActivity.unusedCount);
            folderMakeActivity.shareUrl = folderMakeActivity.currentWork.getShareurl();
            // A work without its own share URL gets one built from the activity's prefix plus the
            // work id, e.g. prefix P and id 42 give P42; with no prefix it stays empty.
            if (TextUtils.isEmpty(folderMakeActivity.shareUrl) && !TextUtils.isEmpty(folderMakeActivity.shareUrlPrefix)) {
                folderMakeActivity.shareUrl = folderMakeActivity.shareUrlPrefix + folderMakeActivity.workId;
            }
            int id = view.getId();
            // The more icon opens MoreWorksFragment and the download button runs the checks below;
            // other child views only get the field copy above.
            if (id != R.id.iv_more) {
                if (id == R.id.tv_download) {
                    // Checks run in order: a zero-duration work is offered recomposition, then
                    // storage permission is requested, and only after both pass is a recompose or
                    // the export format chosen.
                    if (TextCheckUtils.isZeroDuration(folderMakeActivity.totalDuration)) {
                        folderMakeActivity.showRecomposeDialog();
                    } else if (!AppUtils2.hasStoragePermission(folderMakeActivity.activity)) {
                        folderMakeActivity.showStorageDialog();
                    } else if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid() && !AppUtils2.isAtWill() && !"1".equals(folderMakeActivity.payFlag) && !"2".equals(folderMakeActivity.shareFlag) && "1".equals(folderMakeActivity.vipState) && folderMakeActivity.unusedCount <= 0) {
                        // workStatus is set before recomposeWork runs, so that call sees status
                        // "3".
                        folderMakeActivity.workStatus = "3";
                        folderMakeActivity.recomposeWork();
                    } else {
                        folderMakeActivity.showExportFormatDialog();
                    }
                }
            } else {
                MoreWorksFragment newInstance = MoreWorksFragment.newInstance("make");
                // The menu's clicks go to a FolderMakeListener bound to the same activity, which
                // by now holds the selected work's fields.
                newInstance.setOnMoreWorksClickListener(new FolderMakeListener(folderMakeActivity));
                newInstance.show(folderMakeActivity.getSupportFragmentManager(), "MoreWorksFragment");
            }
        }
    }
}
