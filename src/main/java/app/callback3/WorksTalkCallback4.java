/*
 * Handles RxJava results for the works screen, with the type passed at construction picking the
 * branch, and also handles child taps in the folder list. Type 0 reads a string id from a
 * successful result and loads that folder's detail. Types 2 and 3 reload the folder list after a
 * successful request, and type 3 also restarts the works list from page 1. Any other type is the
 * error handler. A tap on the more view opens MoreFoldersFragment for the tapped folder.
 */
package app.callback3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.MoreFoldersFragment;
import com.android.yz.pyy.fragment.WorksTalkFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import base.BaseFragment;
import loading.LoadingDialog;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class WorksTalkCallback4 implements Consumer, BaseQuickAdapter.OnItemChildClickListener {
    public final WorksTalkFragment fragment;
    /**
     * Picks the branch in accept. The default label sits before cases 2 and 3, but a switch
     * matches by value, so only types other than 0, 2 and 3 reach it.
     */
    public final int type;

    public WorksTalkCallback4(WorksTalkFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        switch (type) {
            case 0:
                ResultV2 result = (ResultV2) o;
                WorksTalkFragment fragment = this.fragment;
                int zeroCode = WorksTalkFragment.zeroCode;
                Objects.requireNonNull(fragment);
                // A non-zero rc or an empty model string counts as failure. The dialog closes and
                // the server's rd message is shown, or a fixed failure text when rd is empty.
                if (result.getRc() != 0 || TextUtils.isEmpty((CharSequence) result.getModel())) {
                    LoadingDialog.dismiss();
                    if (!TextUtils.isEmpty(result.getRd())) {
                        fragment.showToast(result.getRd());
                    } else {
                        fragment.showToast("提取字幕失败！");
                    }
                    return;
                }
                // On success the loading dialog is not dismissed here, and the id string goes to
                // loadFolderDetail.
                String id = (String) result.getModel();
                fragment.loadFolderDetail(id);
                break;
            default:
                Throwable throwable = (Throwable) o;
                BaseFragment fragment4 = this.fragment;
                int zeroCode4 = WorksTalkFragment.zeroCode;
                Objects.requireNonNull(fragment4);
                throwable.printStackTrace();
                LoadingDialog.dismiss();
                // The throwable's message is appended to the toast text. A throwable without a
                // message shows the word null, since string concatenation prints a null reference
                // that way.
                fragment4.showToast("下载srt失败：" + throwable.getMessage());
                break;
            case 2:
                ResultV2 result2 = (ResultV2) o;
                WorksTalkFragment fragment2 = this.fragment;
                int zeroCode2 = WorksTalkFragment.zeroCode;
                Objects.requireNonNull(fragment2);
                LoadingDialog.dismiss();
                // Type 2 refreshes only the folders, and only when rc is 0; on any other code it
                // just closes the dialog.
                if (result2.getRc() == 0) {
                    fragment2.loadFolders();
                }
                break;
            case 3:
                ResultV2 result3 = (ResultV2) o;
                WorksTalkFragment fragment3 = this.fragment;
                int zeroCode3 = WorksTalkFragment.zeroCode;
                Objects.requireNonNull(fragment3);
                LoadingDialog.dismiss();
                if (result3.getRc() == 0) {
                    fragment3.loadFolders();
                    // pageNo is reset to 1 and allWorks is cleared before loadWorks, so the list
                    // is rebuilt from the first page instead of appended to.
                    fragment3.pageNo = 1;
                    fragment3.allWorks.clear();
                    fragment3.loadWorks();
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WorksTalkFragment fragment = this.fragment;
        // Taps are ignored when the folder list is empty or the position falls outside it. The
        // bounds are checked against fragment.folders, and the item is then read from the
        // adapter's data at the same position.
        if (fragment.folders.size() == 0 || position < 0 || position >= fragment.folders.size()) {
            return;
        }

        FolderResponse folder = (FolderResponse) adapter.getData().get(position);
        String folderId = folder.getFolderid();
        String folderName = folder.getFoldername();

        // Only the more view reacts. The new MoreFoldersFragment gets an empty argument bundle and
        // a MoreFoldersCallback that holds the fragment and this folder's id and name.
        if (view.getId() == R.id.ll_more) {
            // 查看更多
            MoreFoldersFragment folderFragment = new MoreFoldersFragment();
            folderFragment.setArguments(new Bundle());
            folderFragment.setOnMoreFoldersClickListener(new MoreFoldersCallback(fragment, folderId, folderName));
            folderFragment.show(fragment.getFragmentManager(), "MoreFoldersFragment");
        }
    }
}
