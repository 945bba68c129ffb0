/*
 * Handles item clicks in the works-making fragment's list and the results of two requests. In
 * normal mode a click copies the work's fields onto the fragment and then warns of expiry, refuses
 * recorded works, or loads the detail with detailAction "1". In selection mode it toggles the work
 * and refreshes the select-all and batch labels. As a Consumer, mode 1 reports a subtitle
 * extraction failure, and any other mode reloads the works when rc is 0.
 */
package app.callback3;

import android.text.TextUtils;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.WorksMakeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import loading.LoadingDialog;
import app.util2.AppUtils2;
import app.util2.TextCheckUtils;
import io.reactivex.functions.Consumer;

public final class WorksMakeClickListener implements BaseQuickAdapter.OnItemClickListener, Consumer {
    public final int mode;
    public final WorksMakeFragment worksFragment;

    public WorksMakeClickListener(WorksMakeFragment worksFragment, int mode) {
        this.mode = mode;
        this.worksFragment = worksFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorksMakeFragment thiz = (WorksMakeFragment) this.worksFragment;
        // Clicks on an empty list or out of range are ignored.
        if (thiz.worksList.size() == 0 || position < 0 || position >= thiz.worksList.size()) {
            return;
        }

        // The clicked work becomes currentWork, and its fields are copied onto the fragment before
        // either branch, so later steps read them from there.
        thiz.workId = (thiz.currentWork = (WorksBean) adapter.getData().get(position)).getWkid();
        thiz.workName = thiz.currentWork.getWkname();
        thiz.workType = thiz.currentWork.getWktype();
        thiz.musicPath = thiz.currentWork.getMusicpath();
        thiz.speakerCode = thiz.currentWork.getSpeakercode();
        thiz.currentWork.getVoiceauthor();
        thiz.currentWork.getHeadpath();
        thiz.bgName = thiz.currentWork.getBgname();
        thiz.extType = thiz.currentWork.getExttype();
        thiz.audioTime = thiz.currentWork.getAudioutime();
        thiz.crgStatus = thiz.currentWork.getCrgstatus();

        thiz.textNum = thiz.currentWork.getTxtnum();
        // The price comes from the stored character count through AppUtils2.getChargeRmb.
        thiz.payMoney = AppUtils2.getChargeRmb(thiz.textNum);

        thiz.shareUrl = thiz.currentWork.getShareurl();
        // A missing share URL is built from the base URL plus the work id, e.g. base "B" and id
        // "42" give "B42"; with no base URL it stays empty.
        if (TextUtils.isEmpty(thiz.shareUrl) && !TextUtils.isEmpty(thiz.shareBaseUrl)) {
            thiz.shareUrl = thiz.shareBaseUrl + thiz.workId;
        }
        // selectMode 0 is normal browsing; any other value means multi-select.
        if (thiz.selectMode == 0) {
            if (TextCheckUtils.isExpired(thiz.audioTime)) {
                thiz.showExpiredDialog();
            } else if ("2".equals(thiz.workType)) {
                thiz.showToast("成品录音，无法查看详情");
            } else {
                thiz.detailAction = "1";
                thiz.loadWorkDetail();
            }
        } else {
            WorksBean item = thiz.currentWork;
            if (item.isSelected()) {
                item.setSelected(false);
                // selectedWorks is kept in step with the items' selected flags, so batch actions
                // see the same set.
                if (thiz.selectedWorks.contains(item)) {
                    thiz.selectedWorks.remove(item);
                }
            } else {
                item.setSelected(true);
                thiz.selectedWorks.add(item);
            }

            // The count comes from the flags over the whole list, not from selectedWorks. For
            // example, 3 of 3 selected switches to cancel-all, and 0 greys out both batch buttons.
            int selectedCount = 0;
            for (WorksBean w : thiz.worksList) {
                if (w.isSelected()) {
                    selectedCount++;
                }
            }

            if (selectedCount == thiz.worksList.size()) {
                thiz.tvSelectAll.setText("取消全选");
                thiz.tvSelectAll.setSelected(true);
            } else {
                thiz.tvSelectAll.setText("全选");
                thiz.tvSelectAll.setSelected(false);
            }
            if (selectedCount > 0) {
                thiz.tvBatchExport.setText("批量导出（" + selectedCount + "）");
                thiz.tvBatchExport.setTextColor(thiz.getResources().getColor(R.color.color_FF6F61));
                thiz.tvBatchDelete.setText("批量删除（" + selectedCount + "）");
                thiz.tvBatchDelete.setTextColor(thiz.getResources().getColor(R.color.color_FF6F61));
            } else {
                thiz.tvBatchExport.setText("批量导出（0）");
                thiz.tvBatchExport.setTextColor(thiz.getResources().getColor(R.color.color_FFB0A8));
                thiz.tvBatchDelete.setText("批量删除（0）");
                thiz.tvBatchDelete.setTextColor(thiz.getResources().getColor(R.color.color_FFB0A8));
            }
            // Redraws every row so the changed selection shows.
            thiz.worksAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void accept(Object result) {
        switch (mode) {
            case 1: {
                WorksMakeFragment thiz = this.worksFragment;
                Throwable throwable = (Throwable) result;
                throwable.printStackTrace();
                LoadingDialog.dismissLoading();
                thiz.showToast("提取字幕失败！");
                return;
            }
            default: {
                WorksMakeFragment thiz = (WorksMakeFragment) this.worksFragment;
                ResultV2 response = (ResultV2) result;

                LoadingDialog.dismissLoading();
                // The loading dialog closes for every result, but the list reloads only on rc 0.
                if (response.getRc() == 0) {
                    thiz.refreshWorks();
                }
                return;
            }
        }
    }
}
