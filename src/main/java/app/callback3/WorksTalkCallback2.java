/*
 * Serves WorksTalkFragment as RxJava consumers for paged works results and errors, and as the
 * works-list click listener. Type 0 applies one page of results: page 1 replaces the adapter data
 * and updates the empty view, later pages append, and a failed load steps pageNo back. Types 1, 3
 * and any other type consume errors by printing them and dismissing the loading dialog; type 1
 * also shows a subtitle-extraction failure message. A click copies the tapped work into the
 * fragment's state. Outside manage mode it opens the work's dialogue details; in manage mode it
 * toggles selection and refreshes the select-all and batch-button labels.
 */
package app.callback3;

import android.text.TextUtils;
import android.view.View;

import base.BaseFragment;
import app.util2.TextCheckUtils;
import loading.LoadingDialog;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.WorksTalkFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Iterator;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class WorksTalkCallback2 implements Consumer, BaseQuickAdapter.OnItemClickListener {
    public final int type;
    public final WorksTalkFragment fragment;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                WorksTalkFragment fragment = this.fragment;
                ResultV2 result = (ResultV2) obj;
                int code = WorksTalkFragment.zeroCode;
                Objects.requireNonNull(fragment);
                int rc = result.getRc();
                WorksResponse response = (WorksResponse) result.getModel();
                if (rc == 0 && response != null) {
                    // Taken from every successful page, so noMoreData and lastState always reflect
                    // the newest response.
                    fragment.noMoreData = response.isLastPage();
                    fragment.lastState = response.getTotal();
                    // On page 1, the list is added to allWorks without clearing it here while the
                    // adapter's data is replaced, so allWorks must already be empty when page 1 is
                    // requested.
                    if (fragment.pageNo == 1) {
                        fragment.allWorks.addAll(response.getList());
                        fragment.worksAdapter.setNewData(response.getList());
                        // foldersEmpty reflects only the first page's size; appended pages never
                        // change it.
                        if (response.getList().size() == 0) {
                            fragment.foldersEmpty = true;
                        } else {
                            fragment.foldersEmpty = false;
                        }
                        fragment.updateEmptyView();
                        return;
                    }
                    fragment.allWorks.addAll(response.getList());
                    fragment.worksAdapter.addData(response.getList());
                    return;
                }
                // A failed response or empty model undoes the page increment: pageNo 3 drops to 2,
                // so the next load asks for page 3 again, while page 1 stays at 1.
                if (fragment.pageNo > 1) {
                    fragment.pageNo--;
                }
                return;
            }
            case 1: {
                BaseFragment baseFragment = this.fragment;
                Throwable throwable = (Throwable) obj;
                int code = WorksTalkFragment.zeroCode;
                Objects.requireNonNull(baseFragment);
                throwable.printStackTrace();
                LoadingDialog.dismiss();
                baseFragment.showMessage("提取字幕失败！");
                return;
            }
            case 3: {
                WorksTalkFragment fragment2 = this.fragment;
                Throwable throwable = (Throwable) obj;
                int code = WorksTalkFragment.zeroCode;
                Objects.requireNonNull(fragment2);
                throwable.printStackTrace();
                LoadingDialog.dismiss();
                return;
            }
            default: {
                WorksTalkFragment fragment3 = this.fragment;
                Throwable throwable = (Throwable) obj;
                int code = WorksTalkFragment.zeroCode;
                Objects.requireNonNull(fragment3);
                throwable.printStackTrace();
                LoadingDialog.dismiss();
                return;
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        WorksTalkFragment fragment = this.fragment;
        // Bounds are checked on allWorks, but the item comes from the adapter data, which the page
        // handler fills in step with allWorks.
        if (fragment.allWorks.size() != 0 && position >= 0 && position < fragment.allWorks.size()) {
            fragment.currentWork = (WorksBean) baseQuickAdapter.getData().get(position);
            fragment.folderId = fragment.currentWork.getWkid();
            fragment.fileName = fragment.currentWork.getWkname();
            fragment.audioUrl = fragment.currentWork.getMusicpath();
            fragment.timestamp = fragment.currentWork.getAudioutime();
            fragment.shareLink = fragment.currentWork.getShareurl();
            // When the work has no share URL, the fallback link is the work id appended to
            // sharePrefixUrl; with an empty prefix, shareLink stays empty.
            if (TextUtils.isEmpty(fragment.shareLink) && !TextUtils.isEmpty(fragment.sharePrefixUrl)) {
                fragment.shareLink = fragment.sharePrefixUrl + fragment.folderId;
            }
            // manageMode 0 is normal browsing: an empty timestamp calls onAudioEmpty, and
            // otherwise DialogueDetailsActivity opens. Any other value is selection mode.
            if (fragment.manageMode == 0) {
                if (TextCheckUtils.isEmpty(fragment.timestamp)) {
                    fragment.onAudioEmpty();
                    return;
                } else {
                    DialogueDetailsActivity.launch(fragment.activity, fragment.folderId, fragment.fileName, true);
                    return;
                }
            }
            if (fragment.currentWork.isSelected()) {
                fragment.currentWork.setSelected(false);
                // The selected flag is cleared either way; remove runs only when the work is
                // actually in selectedWorks.
                if (fragment.selectedWorks.contains(fragment.currentWork)) {
                    fragment.selectedWorks.remove(fragment.currentWork);
                }
            } else {
                fragment.currentWork.setSelected(true);
                fragment.selectedWorks.add(fragment.currentWork);
            }
            // Recounts the selected flags across allWorks rather than using selectedWorks.size(),
            // so the labels follow the flags on the beans.
            Iterator it = fragment.allWorks.iterator();
            int count = 0;
            while (it.hasNext()) {
                if (((WorksBean) it.next()).isSelected()) {
                    count++;
                }
            }
            // When every work is selected, for example 5 of 5, the button switches to
            // cancel-select-all and is marked selected. The size check above keeps an empty
            // allWorks from reaching this point.
            if (count == fragment.allWorks.size()) {
                fragment.tvSelectAll.setText("取消全选");
                fragment.tvSelectAll.setSelected(true);
            } else {
                fragment.tvSelectAll.setText("全选");
                fragment.tvSelectAll.setSelected(false);
            }
            // With 2 selected, the labels read 批量导出（2） and 批量删除（2） in color_FF6F61; with none
            // selected, they show (0) in color_FFB0A8.
            if (count > 0) {
                fragment.tvBatchExport.setText("批量导出（" + count + "）");
                fragment.tvBatchExport.setTextColor(fragment.getResources().getColor(R.color.color_FF6F61));
                fragment.tvBatchDelete.setText("批量删除（" + count + "）");
                fragment.tvBatchDelete.setTextColor(fragment.getResources().getColor(R.color.color_FF6F61));
            } else {
                fragment.tvBatchExport.setText("批量导出（0）");
                fragment.tvBatchExport.setTextColor(fragment.getResources().getColor(R.color.color_FFB0A8));
                fragment.tvBatchDelete.setText("批量删除（0）");
                fragment.tvBatchDelete.setTextColor(fragment.getResources().getColor(R.color.color_FFB0A8));
            }
            // Redraws every row so the changed selection flags appear in the list.
            fragment.worksAdapter.notifyDataSetChanged();
        }
    }

    public WorksTalkCallback2(WorksTalkFragment worksTalkFragment, int type) {
        this.type = type;
        this.fragment = worksTalkFragment;
    }
}
