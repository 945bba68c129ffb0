package h2;

import android.text.TextUtils;

import com.android.yz.pyy.dialog.InputDialog;
import com.android.yz.pyy.fragment.WorksFragment;

public final class InputConfirmListener implements InputDialog.OnClickBottomListener {
    public final WorksMoreActionListener listener;
    public final InputDialog dialog;

    public InputConfirmListener(WorksMoreActionListener listener, InputDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        WorksFragment fragment = listener.fragment;
        String text = dialog.text == null ? "" : dialog.text.trim();
        if (TextUtils.isEmpty(text)) {
            fragment.showToast("请输入备注");
            return;
        }
        if (text.length() > 30) {
            fragment.showToast("备注在30字以内");
            return;
        }
        dialog.dismiss();
        // 修改备注（作品名称）
        WorksFragment.modifyWork(fragment, fragment.selectedWork.getWkid(), text, "");
    }
}
