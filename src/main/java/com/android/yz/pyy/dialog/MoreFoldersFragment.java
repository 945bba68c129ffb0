/*
 * A bottom-anchored, full-width sheet that offers rename and delete actions for a folder, plus a
 * cancel button. Each tap on rename or delete closes the sheet first and then calls the matching
 * method of the listener, if one is set. Cancel only closes the sheet. The layout is supplied
 * through getLayoutId, and the lifecycle hooks are left empty because the sheet has no data or
 * state to load.
 */
package com.android.yz.pyy.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;

import base.BaseDialogFragment;

/**
 * 文件夹,更多对话框
 */
public class MoreFoldersFragment extends BaseDialogFragment {
    @BindView(R.id.ll_rename)
    public LinearLayout llRename;
    @BindView(R.id.ll_delete)
    public LinearLayout llDelete;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    /**
     * Optional, so when no listener is set a tap still closes the sheet but nothing else happens.
     */
    public OnMoreFoldersClickListener clickListener;

    public MoreFoldersFragment() {

    }



    @Override
    public final void configureWindow() {
        // Assumes the dialog already exists, so this must run only after the base class has
        // created it.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity combined with MATCH_PARENT width makes the sheet span the screen edge to
        // edge along the bottom.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        android.support.v4.media.b_2.v(window, layoutParams, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_more_folders;
    }

    @Override
    public final void initView() {}

    @Override
    public final void initData() {}

    @Override
    public final void updateView() {}

    /**
     * One handler serves all three ids, so adding a new row requires both its id in this
     * annotation and a matching branch below.
     */
    @OnClick({R.id.ll_rename, R.id.ll_delete, R.id.tv_cancel})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_rename) {
            // The sheet is dismissed before the listener is called, so a listener that opens
            // another dialog does not have this one still on screen.
            dismissDialog(false, false);
            if (clickListener != null) {
                clickListener.onRename();
            }
        } else if (id == R.id.ll_delete) {
            dismissDialog(false, false);
            if (clickListener != null) {
                clickListener.onDelete();
            }
        } else if (id == R.id.tv_cancel) {
            dismissDialog(false, false);
        }
    }

    public void setOnMoreFoldersClickListener(OnMoreFoldersClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnMoreFoldersClickListener {
        void onRename();

        void onDelete();
    }

}
