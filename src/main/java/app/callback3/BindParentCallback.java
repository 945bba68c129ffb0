/*
 * Handles the server's reply to a bind request on the mine screen. It closes the loading dialog,
 * then turns the result code into a toast, and on success it also marks the fragment as bound.
 */
package app.callback3;

import android.text.TextUtils;

import com.android.yz.pyy.bean.BindParentBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.BindParentFragment;
import com.android.yz.pyy.fragment.MineFragment;

import loading.LoadingDialog;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class BindParentCallback implements BindParentFragment.BindListener, Consumer {
    public final MineFragment fragment;

    public BindParentCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        ResultV2 result = (ResultV2) o;
        MineFragment fragment = this.fragment;
        int requestCode = MineFragment.REQUEST_CODE;
        Objects.requireNonNull(fragment);
        // The dialog is dismissed before the code is checked, so it closes whatever result comes
        // back.
        LoadingDialog.dismiss();
        int rc = result.getRc();
        // Code 0 is success. Codes 1501, 1502, 1503 and 1504 each get their own message, and any
        // other code falls to the generic failure toast at the end.
        if (rc == 0) {
            fragment.showToast("绑定成功");
            fragment.updateBindState(true);
        } else if (rc == 1501) {
            // 已绑定过其他用户
            BindParentBean bindParentBean = (BindParentBean) result.getModel();
            // For 1501 the model is read as a BindParentBean. When its parent id is empty, no
            // toast is shown, so the user only sees the dialog close.
            String id = bindParentBean.getParentid();
            if (!TextUtils.isEmpty(id)) {
                fragment.showToast("绑定失败，您已绑定id为" + id + "的用户");
            }
        } else if (rc == 1502) {
            fragment.showToast("绑定失败，您输入的邀请码有误");
        } else if (rc == 1503) {
            fragment.showToast("绑定失败，不能绑定自己哦");
        } else if (rc == 1504) {
            fragment.showToast("绑定失败，不能相互绑定哦");
        } else {
            fragment.showToast("绑定失败，你输入的邀请码没有代理权限哦");
        }
    }
}
