/*
 * Handles WorksTalkFragment's folder-list result and taps inside work items. accept stores the
 * folders and switches between the list and the empty view. onItemChildClick copies the tapped
 * work's fields into the fragment, then shows the more-actions dialog or starts a download. The
 * more-actions dialog reports its clicks to WorksTalkCallback3.
 */
package app.callback3;

import android.text.TextUtils;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.MoreWorksFragment;
import com.android.yz.pyy.fragment.WorksTalkFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.AppUtils2;
import app.util2.TextCheckUtils;

import java.util.List;
import io.reactivex.functions.Consumer;

/**
 * WorksTalkFragment
 */
public final class WorksTalkCallback implements Consumer, BaseQuickAdapter.OnItemChildClickListener{

    private final WorksTalkFragment fragment;

    public WorksTalkCallback(WorksTalkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        WorksTalkFragment mFragment = fragment;
        ResultV2 contentProduct = (ResultV2) obj;

        int rc = contentProduct.getRc();
        List folderInfos = (List) contentProduct.getModel();

        // Only rc 0 with a non-null model changes anything; other results leave folders and the
        // views as they were.
        if (rc == 0 && folderInfos != null) {
            //成功
            mFragment.folders = folderInfos;

            if (folderInfos != null && folderInfos.size() > 0) {
                // 有数据，显示RecyclerView，隐藏空View
                mFragment.rvFolder.setVisibility(View.VISIBLE);
                mFragment.folderAdapter.setNewData(mFragment.folders);
                mFragment.worksEmpty = false;
            } else {
                // 网络成功，无数据，隐藏RecyclerView，显示空View
                mFragment.rvFolder.setVisibility(View.GONE);
                mFragment.worksEmpty = true;
            }
            // updateEmptyView runs after worksEmpty is set in both branches, so it sees the
            // current state.
            mFragment.updateEmptyView();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored when allWorks is empty or the position lies outside its range.
        if (!fragment.allWorks.isEmpty() && position >= 0 && position < fragment.allWorks.size()) {
            fragment.currentWork = (WorksBean) adapter.getData().get(position);
            fragment.folderId = fragment.currentWork.getWkid();
            fragment.fileName = fragment.currentWork.getWkname();
            fragment.audioUrl = fragment.currentWork.getMusicpath();
            fragment.timestamp = fragment.currentWork.getAudioutime();
            fragment.shareLink = fragment.currentWork.getShareurl();
            // When the work has no shareurl, the link is built as sharePrefixUrl followed by the
            // work id, so prefix p and wkid 42 give p42.
            if (TextUtils.isEmpty(fragment.shareLink) && !TextUtils.isEmpty(fragment.sharePrefixUrl)) {
                fragment.shareLink = fragment.sharePrefixUrl + fragment.folderId;
            }

            int id = view.getId();
            if (id == R.id.iv_more) {
                showMoreDialog();
            } else if (id == R.id.tv_download) {
                // Downloading an expired work offers regeneration instead. Otherwise storage
                // permission is required before the export format dialog appears.
                if (TextCheckUtils.isExpired(fragment.timestamp)) {
                    //已过期，提示重新生成
                    fragment.showRegenerateDialog();
                } else {
                    if (!AppUtils2.hasStoragePermission(fragment.mActivity)) {
                        fragment.mActivity.showStorageDialog();
                    } else {
                        fragment.showExportFormatDialog();
                    }
                }
            }
        }
    }

    private void showMoreDialog() {
        MoreWorksFragment dialog = MoreWorksFragment.newInstance("talk");
        // Each call builds a new dialog, with WorksTalkCallback3 for the same fragment as its
        // click listener, and shows it under the tag MoreWorksFragment.
        dialog.setOnMoreWorksClickListener(new WorksTalkCallback3(fragment));
        dialog.show(fragment.getFragmentManager(), "MoreWorksFragment");
    }
}
