/*
 * A CommonDialog.ClickListener whose cancel and confirm handlers both do nothing, for dialogs
 * needing no follow-up action.
 */
package app.callback3;

import app.ui.dialog.CommonDialog;

/**
 * 空操作监听器
 * 对话框按钮均不做处理
 */
public final class EmptyActionListener
        implements CommonDialog.ClickListener {
    @Override
    public final void onCancel() {}

    @Override
    public final void onSure() {
        // 确定按钮不需要操作，保持空实现
    }
}
