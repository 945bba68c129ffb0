package app.callback3;

import android.text.TextUtils;

import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.dialog.MoreWorksFragment;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.fragment.SearchRightFragment;

import app.network.ApiClient;
import app.ui.dialog.CommonDialog;
import app.ui.dialog.InputDialog2;

public final class MoreWorksClickHandler implements MoreWorksFragment.OnMoreWorksClickListener {
    public final SearchRightFragment fragment;

    public MoreWorksClickHandler(SearchRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEdit() {
    }

    @Override
    public final void onRename() {
        SearchRightFragment searchRightFragment = this.fragment;
        InputDialog2 inputDialog = new InputDialog2(searchRightFragment.activity);
        inputDialog.title = "修改作品名称";
        inputDialog.hint = "作品名称在30字以内";
        inputDialog.text = searchRightFragment.workName;
        inputDialog.setOnClickBottomListener(new InputDialog2.InputDialogListener() {
            @Override
            public void onCancel() {
                inputDialog.dismiss();
            }

            @Override
            public void onInputConfirmed(String text) {
                if (TextUtils.isEmpty(text)) {
                    searchRightFragment.showToast("请输入作品名称");
                    return;
                }
                if (text.length() > 30) {
                    searchRightFragment.showToast("请添加30字以内的标题");
                    return;
                }
                inputDialog.dismiss();
                SearchRightFragment.deleteWork(searchRightFragment, searchRightFragment.selectedWork.getWkid(), text, "");
            }
        });
        inputDialog.show();
    }

    @Override
    public final void onMove() {
        SearchRightFragment searchRightFragment = this.fragment;
        if (!searchRightFragment.isLogin()) {
            LoginActivity.start(searchRightFragment.activity);
            return;
        }
        String workId = searchRightFragment.selectedWork.getWkid();
        MoveDialogFragment moveDialog = MoveDialogFragment.newInstance(searchRightFragment.folderId, "1", searchRightFragment.items.size());
        moveDialog.setOnMoveClickListener(selectedFolderId -> {
            searchRightFragment.showLoading("处理中...");
            ApiClient.getInstance().moveWorks(workId, selectedFolderId).subscribe(result -> {
                searchRightFragment.dismissLoading();
                if (result.getRc() == 0) {
                    searchRightFragment.page = 1;
                    searchRightFragment.items.clear();
                    searchRightFragment.loadWorks();
                } else {
                    searchRightFragment.showToast("移动失败，请稍后再试");
                }
            }, error -> {
                searchRightFragment.dismissLoading();
                searchRightFragment.showToast("移动失败，请稍后再试");
            });
        });
        moveDialog.show(searchRightFragment.getFragmentManager(), "MoveDialogFragment");
    }

    @Override
    public final void onDelete() {
        SearchRightFragment searchRightFragment = this.fragment;
        CommonDialog commonDialog = new CommonDialog(searchRightFragment.activity);
        commonDialog.title = "删除";
        commonDialog.content = "确定删除所选作品？";
        commonDialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                SearchRightFragment.deleteWork(searchRightFragment, searchRightFragment.selectedWork.getWkid(), "", "0");
            }
        });
        commonDialog.show();
    }
}
