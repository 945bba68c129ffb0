/*
 * Handles the RemindDialog opened from the live-work more menu: cancel only dismisses, while
 * confirm dismisses and then calls LiveWorkFragment.modifyWork on the selected work.
 */
package app.callback3;

import com.android.yz.pyy.bean.v2model.QryLiveWorkListResponse;
import com.android.yz.pyy.dialog.RemindDialog;
import com.android.yz.pyy.fragment.LiveWorkFragment;

/**
 * 直播作品提醒监听器
 * 处理提醒对话框的点击事件
 */
public final class LiveWorkRemindListener
        implements RemindDialog.RemindListener {

    // 更多操作监听器引用，用于访问页面和索引
    public final LiveWorkMoreListener parent;

    // 提醒弹窗对象，用于处理弹窗相关操作
    public final RemindDialog dialog;

    /**
     * 构造方法
     * @param parent 更多操作监听器引用
     * @param dialog 提醒弹窗对象
     */
    public LiveWorkRemindListener(LiveWorkMoreListener parent, RemindDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onSureClick() {
        dialog.dismiss();
        // The work id is read from the fragment's dataList at the parent's stored index, so that
        // index must still point at the same entry when confirm is pressed; modifyWork receives an
        // empty title and "0".
        String wkid = ((QryLiveWorkListResponse.ListBean) parent.fragment.dataList.get(parent.index)).getWkid();
        LiveWorkFragment.modifyWork(parent.fragment, wkid, "", "0");
    }
}
