/*
 * Folder handler for WorksMakeFragment with two roles. As an RxJava consumer, kind 0 applies the
 * folder list from a ResultV2, showing the folder view when the list is non-empty and hiding it
 * otherwise. Any other kind passes a non-empty string model to loadFolderWorks and otherwise
 * reports the server message. As the folder adapter's child-click listener, a tap on the more
 * button opens a MoreFoldersFragment bound to that folder's id and name.
 */
package app.callback3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.MoreFoldersFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import loading.LoadingDialog;
import io.reactivex.functions.Consumer;

public final class WorksMakeClickHandler implements Consumer, BaseQuickAdapter.OnItemChildClickListener {
    public final int kind;
    public final WorksMakeFragment fragment;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ResultV2 resultV2 = (ResultV2) obj;
                int i3 = WorksMakeFragment.defaultCode;
                // A nonzero rc or a null model leaves folders, visibility and the empty state
                // untouched.
                if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                    this.fragment.folders = (List) resultV2.getModel();
                    List<FolderResponse> list = this.fragment.folders;
                    // The values 0 and 8 are View.VISIBLE and View.GONE; GONE also removes the
                    // view from layout. folderEmpty mirrors the outcome, and refreshEmptyState
                    // runs in both cases.
                    if (list != null && list.size() > 0) {
                        this.fragment.rvFolder.setVisibility(0);
                        this.fragment.folderAdapter.setNewData(this.fragment.folders);
                        this.fragment.folderEmpty = false;
                    } else {
                        this.fragment.rvFolder.setVisibility(8);
                        this.fragment.folderEmpty = true;
                    }
                    this.fragment.refreshEmptyState();
                    break;
                }
                break;
            default:
                ResultV2 resultV22 = (ResultV2) obj;
                int i10 = WorksMakeFragment.defaultCode;
                // Failure means a nonzero rc or an empty string model. Only then is the loading
                // dialog closed here, showing rd if it is present and a fixed extraction-failed
                // message otherwise. On success the loading dialog stays up while loadFolderWorks
                // runs with the returned string.
                if (resultV22.getRc() != 0 || TextUtils.isEmpty((CharSequence) resultV22.getModel())) {
                    LoadingDialog.dismissLoading();
                    if (!TextUtils.isEmpty(resultV22.getRd())) {
                        this.fragment.showMessage(resultV22.getRd());
                        break;
                    } else {
                        this.fragment.showMessage("提取字幕失败！");
                        break;
                    }
                } else {
                    this.fragment.loadFolderWorks((String) resultV22.getModel());
                    break;
                }
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i3) {
        // The click is ignored when folders is empty or the position is out of range. Only the
        // ll_more child acts on a valid click.
        if (this.fragment.folders.size() != 0 && i3 >= 0 && i3 < this.fragment.folders.size()) {
            FolderResponse item = (FolderResponse) baseQuickAdapter.getData().get(i3);
            final String folderid = item.getFolderid();
            final String foldername = item.getFoldername();
            if (view.getId() == R.id.ll_more) {
                MoreFoldersFragment moreFoldersFragment = new MoreFoldersFragment();
                moreFoldersFragment.setArguments(new Bundle());
                moreFoldersFragment.setOnMoreFoldersClickListener(new FolderActionListener(this.fragment, folderid, foldername));
                moreFoldersFragment.show(this.fragment.getFragmentManager(), "MoreFoldersFragment");
            }
        }
    }

    public WorksMakeClickHandler(WorksMakeFragment worksMakeFragment, int i3) {
        this.kind = i3;
        this.fragment = worksMakeFragment;
    }
}
