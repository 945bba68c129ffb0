/*
 * Bottom sheet of actions for a selected work: edit, remark, delete, or cancel. Clicks reach
 * onClick through ButterKnife, and every branch acts only through the listener set with
 * setOnClickBottomListener, which must be a WorksMoreActionListener because each branch casts it;
 * that listener carries the WorksFragment and the work type. Each action branch first dismisses
 * the fragment's worksMoreDialog, then shows a toast, starts editing, or opens a follow-up
 * InputDialog or RemindDialog whose confirm listener is built from the same action listener.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.fragment.WorksFragment;

import h2.DeleteConfirmListener;
import h2.InputConfirmListener;
import h2.WorksMoreActionListener;

import app.util2.AppUtils2;

/**
 * 底部提示弹框
 */

public class WorksMoreDialog extends BaseDialog {
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.ll_edit)
    public LinearLayout llEdit;
    @BindView(R.id.ll_remark)
    public LinearLayout llRemark;
    @BindView(R.id.ll_delete)
    public LinearLayout llDelete;
    // 点击事件接口
    public OnBottomClickListener listener;

    @OnClick({R.id.tv_cancel, R.id.ll_edit, R.id.ll_remark, R.id.ll_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: {
                if (listener != null) {
                    ((WorksMoreActionListener) listener).fragment.worksMoreDialog.dismiss();
                }

                break;
            }
            case R.id.ll_edit: {
                if (listener != null) {
                    WorksMoreActionListener actionListener = (WorksMoreActionListener) listener;
                    actionListener.fragment.worksMoreDialog.dismiss();
                    // works of this type cannot be edited again
                    if ("2".equals(actionListener.workType)) {
                        AppUtils2.showToast("\u771f\u4eba\u793a\u4f8b\uff0c\u65e0\u6cd5\u91cd\u65b0\u7f16\u8f91");
                        break;
                    }
                    // editType is set to "2" before startEdit so the value is already in place
                    // when startEdit runs on the fragment's selectedWork.
                    WorksFragment fragment = actionListener.fragment;
                    fragment.editType = "2";
                    fragment.startEdit(fragment.selectedWork);
                }

                break;
            }
            case R.id.ll_remark: {
                if (listener != null) {
                    WorksMoreActionListener actionListener = (WorksMoreActionListener) listener;
                    actionListener.fragment.worksMoreDialog.dismiss();
                    // works of this type cannot get a remark
                    if ("2".equals(actionListener.workType)) {
                        AppUtils2.showToast("\u771f\u4eba\u793a\u4f8b\uff0c\u65e0\u6cd5\u4fee\u6539\u5907\u6ce8");
                        break;
                    }
                    InputDialog dialog = new InputDialog(actionListener.fragment.getActivity());
                    dialog.title = "\u5907\u6ce8";
                    dialog.hint = "\u6dfb\u52a030\u5b57\u4ee5\u5185\u6807\u9898";
                    // Pre-fills the input only with a non-empty existing remark; for null or ""
                    // the dialog keeps its own default text.
                    if (!TextUtils.isEmpty(actionListener.fragment.remark)) {
                        dialog.text = actionListener.fragment.remark;
                    }
                    // InputConfirmListener is given both the action listener and this input
                    // dialog, so the confirm handling has the fragment side and the dialog
                    // together.
                    dialog.setOnClickBottomListener(new InputConfirmListener(actionListener, dialog));
                    dialog.show();
                }

                break;
            }
            // Delete has no work-type check; it always asks for confirmation through a
            // RemindDialog, and DeleteConfirmListener is given the action listener and that
            // dialog.
            case R.id.ll_delete: {
                if (listener != null) {
                    WorksMoreActionListener actionListener = (WorksMoreActionListener) listener;
                    actionListener.fragment.worksMoreDialog.dismiss();
                    RemindDialog dialog = new RemindDialog(actionListener.fragment.getActivity());
                    dialog.title = "\u5220\u9664";
                    dialog.message = "\u786e\u5b9a\u5220\u9664\u6240\u9009\u4f5c\u54c1\uff1f";
                    dialog.setOnClickBottomListener(new DeleteConfirmListener(actionListener, dialog));
                    dialog.show();
                }

                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_works_more);
        ButterKnife.bind(this);
        // Anchors the sheet at the bottom of the screen, zeroes the decor view's padding and sets
        // the width to MATCH_PARENT so it spans the full screen width; with no window the default
        // placement is kept.
        Window win = this.getWindow();
        if (win != null) {
            win.setGravity(Gravity.BOTTOM);
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
        }
    }

    public interface OnBottomClickListener {
    }

    public WorksMoreDialog(@NonNull Context context) {
        super(context, R.style.publicDialog);

    }

    public void setOnClickBottomListener(OnBottomClickListener listener) {
        this.listener = listener;
    }
}
