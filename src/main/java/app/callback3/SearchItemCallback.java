/*
 * Serves SearchLeftFragment in two roles. As an RxJava error consumer, it prints the throwable,
 * dismisses the loading dialog and shows a subtitle-extraction error message. As the adapter's
 * child-click listener, it copies the tapped WorksBean's fields into the fragment's current-work
 * state and builds a share link if none was given. It then either opens the more-actions sheet or
 * runs the download checks, which end in an empty-audio notice, a storage prompt, the VIP dialog
 * or downloadWork.
 */
package app.callback3;

import android.text.TextUtils;
import android.view.View;

import base.BaseFragment;
import app.util2.AppUtils2;
import app.util2.TextCheckUtils;
import loading.LoadingDialog;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.dialog.MoreWorksFragment;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class SearchItemCallback implements BaseQuickAdapter.OnItemChildClickListener, Consumer {
    public final SearchLeftFragment fragment;

    @Override
    public final void accept(Object obj) {
        BaseFragment baseFragment = this.fragment;
        Throwable throwable = (Throwable) obj;
        int code = SearchLeftFragment.DEFAULT_INDEX;
        Objects.requireNonNull(baseFragment);
        throwable.printStackTrace();
        LoadingDialog.dismiss();
        baseFragment.showMessage("提取字幕异常，请稍后再试");
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SearchLeftFragment fragment = this.fragment;
        // The position is checked against fragment.worksList, but the item is read from the
        // adapter's data, so both lists must hold the same items in the same order.
        if (fragment.worksList.size() != 0 && position >= 0 && position < fragment.worksList.size()) {
            fragment.currentWork = (WorksBean) baseQuickAdapter.getData().get(position);
            fragment.workId = fragment.currentWork.getWkid();
            fragment.fileBaseName = fragment.currentWork.getWkname();
            fragment.type = fragment.currentWork.getWktype();
            fragment.audioUrl = fragment.currentWork.getMusicpath();
            fragment.worksId = fragment.currentWork.getSpeakercode();
            fragment.currentWork.getVoiceauthor();
            fragment.currentWork.getHeadpath();
            fragment.worksTitle = fragment.currentWork.getBgname();
            fragment.free = fragment.currentWork.getExttype();
            fragment.duration = fragment.currentWork.getAudioutime();
            fragment.vip = fragment.currentWork.getCrgstatus();
            fragment.status = fragment.currentWork.getTxtnum();
            // price comes from AppUtils2.getChargeRmb applied to status, so status has to be set
            // on the line above first.
            fragment.price = AppUtils2.getChargeRmb(fragment.status);
            fragment.shareLink = fragment.currentWork.getShareurl();
            // Builds a fallback share link when the work has no share URL and the prefix is not
            // empty: prefix "p/" with workId "42" gives "p/42". If both are empty, shareLink stays
            // empty.
            if (TextUtils.isEmpty(fragment.shareLink) && !TextUtils.isEmpty(fragment.shareUrlPrefix)) {
                fragment.shareLink = fragment.shareUrlPrefix + fragment.workId;
            }
            int id = view.getId();
            // Every field above is set before this branch, so both MoreWorksCallback and the
            // download path act on the tapped work.
            if (id == R.id.iv_more) {
                MoreWorksFragment newInstance = MoreWorksFragment.newInstance("make");
                newInstance.setOnMoreWorksClickListener(new MoreWorksCallback(fragment));
                newInstance.show(fragment.getFragmentManager(), "MoreWorksFragment");
            } else if (id == R.id.tv_download) {
                // Checked first, so an empty duration stops the download before any permission or
                // VIP check runs.
                if (TextCheckUtils.isEmpty(fragment.duration)) {
                    fragment.onAudioEmpty();
                } else if (!AppUtils2.hasStoragePermission(fragment.activity)) {
                    fragment.activity.showStorageDialog();
                } else if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid() && !AppUtils2.isAtWill() && !"1".equals(fragment.vip) && !"2".equals(fragment.free) && "1".equals(fragment.type) && fragment.status <= 0) {
                    fragment.operation = "3";
                    fragment.showVipDialog();
                } else {
                    fragment.downloadWork();
                }
            }
        }
    }

    public SearchItemCallback(SearchLeftFragment searchLeftFragment) {
        this.fragment = searchLeftFragment;
    }
}
