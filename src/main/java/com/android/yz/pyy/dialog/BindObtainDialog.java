/*
 * Shows a centered, full-width dialog whose only behavior is to close itself when tv_sure is
 * tapped. The lifecycle hooks are empty, and click wiring comes from BindObtainDialog_ViewBinding.
 */
package com.android.yz.pyy.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import base.BaseDialogFragment;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;

public class BindObtainDialog extends BaseDialogFragment {
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_bind_obtain;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void onDialogShow() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void configureWindow() {
        Window mWindow = dialog.getWindow();
        // Gravity and width are set on the window's own attribute object, then passed with the
        // window to the b_2.v call below.
        WindowManager.LayoutParams wlParams = mWindow.getAttributes();
        wlParams.gravity = Gravity.CENTER;
        wlParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        android.support.v4.media.b_2.v(mWindow, wlParams, 0);
    }

    /**
     * Reached from the tv_sure button through TvSureClick, which is why the method takes no view.
     */
    @OnClick()
    public void onClick() {
        dismissDialog(false, false);
    }
}
