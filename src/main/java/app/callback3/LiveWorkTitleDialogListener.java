/*
 * Checks the title typed into InputDialog for a live work and, when it is valid, renames that work
 * through LiveWorkFragment.modifyWork. Invalid input shows a toast and returns early, so the
 * dialog stays open for correction.
 */
package app.callback3;

import android.text.TextUtils;

import com.android.yz.pyy.bean.v2model.QryLiveWorkListResponse;
import com.android.yz.pyy.dialog.InputDialog;
import com.android.yz.pyy.fragment.LiveWorkFragment;

import app.util2.AppUtils2;

/**
 * 标题对话框监听器，用于处理对话框的点击事件
 */
public final class LiveWorkTitleDialogListener
        implements InputDialog.OnClickBottomListener {
    // 更多操作监听器引用
    public final LiveWorkMoreListener parent;
    // 对话框实例
    public final InputDialog dialog;

    /**
     * 构造方法
     * @param parent LiveWorkMoreListener引用
     * @param dialog InputDialog对话框实例
     */
    public LiveWorkTitleDialogListener(LiveWorkMoreListener parent, InputDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        // 获取输入框中的文本内容
        String inputText = dialog.text;
        // 检查文本是否为空
        if (TextUtils.isEmpty(inputText)) {
            AppUtils2.showToast("请输入标题名称");
            return;
        }
        // 检查文本长度是否超过30字
        if (inputText.length() > 30) {
            AppUtils2.showToast("请添加30字以内的标题");
            return;
        }
        // 关闭对话框
        dialog.dismiss();
        // 获取工作ID
        String wkid = ((QryLiveWorkListResponse.ListBean) parent.fragment.dataList.get(parent.index)).getWkid();
        // 调用直播工作Fragment的方法处理标题变更
        LiveWorkFragment.modifyWork(parent.fragment, wkid, inputText, "");
    }
}
