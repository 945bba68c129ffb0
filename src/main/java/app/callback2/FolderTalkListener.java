/*
 * Drives a works list on a folder screen. A click copies the tapped work's id, name, audio path,
 * time and share link into the activity. In manageMode 0 it then opens the work or asks for
 * regeneration; in any other mode it toggles selection and refreshes the select-all and
 * batch-button labels. As an RxJava consumer, type 1 treats the value as a request result and, on
 * rc 0, leaves manage mode and reloads from page 1. Every other type treats the value as an error
 * and only closes the progress dialog.
 */
package app.callback2;

import android.text.TextUtils;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.functions.Consumer;
import app.util2.TextCheckUtils;

import java.util.ArrayList;

public final class FolderTalkListener implements BaseQuickAdapter.OnItemClickListener, Consumer {
	/**
	 * Read only by accept: 1 means a result object, and any other value means a Throwable.
	 */
	public final int type;
	public final FolderTalkActivity activity;

	public FolderTalkListener(FolderTalkActivity folderTalkActivity, int type) {
		this.type = type;
		this.activity = folderTalkActivity;
	}

	@Override
	public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
		FolderTalkActivity folderTalkActivity = this.activity;
		// Clicks are ignored when allWorks is empty or the position is outside it, for example
		// position 5 with 5 works.
		if (folderTalkActivity.allWorks.size() == 0 || position < 0 || position >= folderTalkActivity.allWorks.size()) {
		    return;
        }
        folderTalkActivity.currentWork = (WorksBean) baseQuickAdapter.getData().get(position);
        folderTalkActivity.sourceId = folderTalkActivity.currentWork.getWkid();
        folderTalkActivity.fileName = folderTalkActivity.currentWork.getWkname();
        folderTalkActivity.audioUrl = folderTalkActivity.currentWork.getMusicpath();
        folderTalkActivity.timestamp = folderTalkActivity.currentWork.getAudioutime();
        folderTalkActivity.shareLink = folderTalkActivity.currentWork.getShareurl();
        // A work without a share link gets one built from the prefix plus its id; with an empty
        // prefix the link stays empty.
        if (TextUtils.isEmpty(folderTalkActivity.shareLink) && !TextUtils.isEmpty(folderTalkActivity.shareUrlPrefix)) {
            folderTalkActivity.shareLink = folderTalkActivity.shareUrlPrefix + folderTalkActivity.sourceId;
        }
        if (folderTalkActivity.manageMode == 0) {
            // A work whose time is flagged by needsRegenerate shows the regenerate dialog instead
            // of opening the details screen.
            if (TextCheckUtils.needsRegenerate(folderTalkActivity.timestamp)) {
                folderTalkActivity.showRegenerateDialog();
                return;
            } else {
                DialogueDetailsActivity.launch(folderTalkActivity.activity, folderTalkActivity.sourceId, folderTalkActivity.fileName, true);
                return;
            }
        }
        // The selected flag and selectedWorks are kept in step: deselecting removes the work if
        // present, and selecting appends it.
        if (folderTalkActivity.currentWork.isSelected()) {
            folderTalkActivity.currentWork.setSelected(false);
            if (folderTalkActivity.selectedWorks.contains(folderTalkActivity.currentWork)) {
                folderTalkActivity.selectedWorks.remove(folderTalkActivity.currentWork);
            }
        } else {
            folderTalkActivity.currentWork.setSelected(true);
            folderTalkActivity.selectedWorks.add(folderTalkActivity.currentWork);
        }
        // The count comes from the selected flags across allWorks rather than from selectedWorks.
        int count = 0;
        for (WorksBean workBean : (ArrayList<WorksBean>) folderTalkActivity.allWorks) {
            if (workBean.isSelected()) {
                count++;
            }
        }
        // With 3 of 3 selected the toggle offers cancel-select-all; with 2 of 3 it offers
        // select-all.
        if (count == folderTalkActivity.allWorks.size()) {
            folderTalkActivity.tvSelectAll.setText("取消全选");
            folderTalkActivity.tvSelectAll.setSelected(true);
        } else {
            folderTalkActivity.tvSelectAll.setText("全选");
            folderTalkActivity.tvSelectAll.setSelected(false);
        }
        // With at least one work selected, the batch buttons show the count in the strong colour;
        // otherwise they show zero in the pale colour.
        if (count > 0) {
            folderTalkActivity.tvBatchExport.setText("批量导出（" + count + "）");
            folderTalkActivity.tvBatchExport.setTextColor(folderTalkActivity.getResources().getColor(R.color.color_FF6F61));
            folderTalkActivity.tvBatchDelete.setText("批量删除（" + count + "）");
            folderTalkActivity.tvBatchDelete.setTextColor(folderTalkActivity.getResources().getColor(R.color.color_FF6F61));
        } else {
            folderTalkActivity.tvBatchExport.setText("批量导出（0）");
            folderTalkActivity.tvBatchExport.setTextColor(folderTalkActivity.getResources().getColor(R.color.color_FFB0A8));
            folderTalkActivity.tvBatchDelete.setText("批量删除（0）");
            folderTalkActivity.tvBatchDelete.setTextColor(folderTalkActivity.getResources().getColor(R.color.color_FFB0A8));
        }
        // Redraws every row so the changed selection state is shown.
        folderTalkActivity.worksAdapter.notifyDataSetChanged();
	}

	@Override
	public final void accept(Object obj) {
		switch (this.type) {
			// Any type other than 1 lands here and expects a Throwable; it prints the trace and
			// closes the progress dialog.
			default:
				FolderTalkActivity folderTalkActivity = this.activity;
				Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
				folderTalkActivity.dismissProgressDialog();
				break;
			case 1:
                FolderTalkActivity folderTalkActivity2 = this.activity;
				ResultV2 resultV2 = (ResultV2) obj;
				folderTalkActivity2.dismissProgressDialog();
				int rc = resultV2.getRc();
				// On rc 0, pageIndex is reset to 1 and the list is cleared before loadWorks, so
				// old items are not mixed into the first page. Any other rc only closes the
				// dialog.
				if (rc == 0) {
                    folderTalkActivity2.tvRightBtn.setText("批量处理");
                    folderTalkActivity2.setManageMode(0);
                    folderTalkActivity2.pageIndex = 1;
                    folderTalkActivity2.allWorks.clear();
                    folderTalkActivity2.loadWorks();
                }
				break;
		}
	}
}
