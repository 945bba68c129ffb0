/*
 * Reacts to the pay dialog for a FolderMakeActivity: a successful payment refreshes user info and
 * reloads the list from page one, while opening VIP starts the VIP screen.
 */
package app.callback2;

import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.dialog.PayDialogFragment;

/* 支付弹框回调 */
public final class FolderMakePayCallback implements PayDialogFragment.OnPayClickListener {
    // Parameter 0
    public final FolderMakeActivity activity;

    public FolderMakePayCallback(FolderMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPaySuccess() {
        FolderMakeActivity folderMakeActivity = this.activity;
        int code = FolderMakeActivity.DEFAULT_CODE;
        folderMakeActivity.refreshUserInfo();
        // 支付成功后从第一页重新加载
        FolderMakeActivity current = this.activity;
        // Page index and list are reset before loadData runs, so the reload begins from an empty
        // list at page one.
        current.pageIndex = 1;
        current.dataList.clear();
        this.activity.loadData();
    }

    @Override
    public final void onOpenVip() {
        FolderMakeActivity.startVipActivity(activity, "支付弹框-开通VIP");
    }
}
