/*
 * Shows failure messages for subtitle work in SearchRightFragment and opens a tapped work. Each
 * failure mode prints the stack trace, dismisses the loading dialog and shows its own message. The
 * tap handler copies the work's fields onto the fragment, which later steps read. It then either
 * requests the audio first or opens the dialogue details screen directly.
 */
package app.callback3;

import android.text.TextUtils;
import android.view.View;

import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.fragment.SearchRightFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import loading.LoadingDialog;
import app.util2.TextCheckUtils;
import io.reactivex.functions.Consumer;

public final class SearchRightListener implements BaseQuickAdapter.OnItemClickListener, Consumer {
    public final int mode;
    public final SearchRightFragment fragment;

    public SearchRightListener(SearchRightFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private void onDownloadSrtFailed(Throwable th) {
        th.printStackTrace();
        LoadingDialog.dismiss();
        // Appends the throwable's message to the text; a null message is shown as the word null by
        // string concatenation.
        this.fragment.showMessage("下载srt失败：" + th.getMessage());
    }

    private void onExtractError(Throwable th) {
        th.printStackTrace();
        LoadingDialog.dismiss();
        this.fragment.showMessage("提取字幕异常，请稍后再试");
    }

    private void onExtractFailed(Throwable th) {
        th.printStackTrace();
        LoadingDialog.dismiss();
        this.fragment.showMessage("提取字幕失败！");
    }

    @Override
    public final void accept(Object obj) {
        // 1 and 2 select the extract messages; any other mode, 0 included, reports a failed srt
        // download.
        switch (this.mode) {
            case 1:
                onExtractFailed((Throwable) obj);
                return;
            case 2:
                onExtractError((Throwable) obj);
                return;
            default:
                onDownloadSrtFailed((Throwable) obj);
                return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SearchRightFragment searchRightFragment = this.fragment;
        // Taps are ignored unless the position is inside worksList's bounds.
        if (searchRightFragment.worksList.size() == 0 || position < 0 || position >= searchRightFragment.worksList.size()) {
            return;
        }
        WorksBean worksBean = (WorksBean) baseQuickAdapter.getData().get(position);
        searchRightFragment.selectedWork = worksBean;
        searchRightFragment.workId = worksBean.getWkid();
        searchRightFragment.workName = searchRightFragment.selectedWork.getWkname();
        searchRightFragment.musicPath = searchRightFragment.selectedWork.getMusicpath();
        searchRightFragment.audioUtime = searchRightFragment.selectedWork.getAudioutime();
        searchRightFragment.shareUrl = searchRightFragment.selectedWork.getShareurl();
        // Builds a fallback share link from sharePrefix and the work id only when the work has
        // none and a prefix exists; for example, prefix "p/" and id "42" give "p/42".
        if (TextUtils.isEmpty(searchRightFragment.shareUrl) && !TextUtils.isEmpty(searchRightFragment.sharePrefix)) {
            searchRightFragment.shareUrl = searchRightFragment.sharePrefix + searchRightFragment.workId;
        }
        // An empty audio time means the audio must be fetched before the details screen can be
        // shown.
        if (TextCheckUtils.isEmpty(searchRightFragment.audioUtime)) {
            searchRightFragment.requestAudio();
        } else {
            DialogueDetailsActivity.launch(searchRightFragment.activity, searchRightFragment.workId, searchRightFragment.workName, true);
        }
    }
}
