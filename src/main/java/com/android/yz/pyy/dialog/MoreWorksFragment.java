/*
 * A bottom sheet of actions for a work, with edit, rename, move and delete entries plus cancel.
 * Its variant is chosen by a type string, which newInstance stores in the arguments and onCreate
 * copies into the type field. updateView then shows or hides rows from that type and from a check
 * on the stored user id. Every action tap first closes the sheet and then calls the listener, if
 * one is set.
 */
package com.android.yz.pyy.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;

import app.util2.SpUtils;
import base.BaseDialogFragment;

/**
 * 作品,更多对话框
 */
public class MoreWorksFragment extends BaseDialogFragment {

    @BindView(R.id.ll_edit)
    public LinearLayout llEdit;
    @BindView(R.id.ll_rename)
    public LinearLayout llRename;
    @BindView(R.id.ll_move)
    public LinearLayout llMove;
    @BindView(R.id.ll_delete)
    public LinearLayout llDelete;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    /**
     * The default applies only when the fragment has no arguments. Once arguments exist, onCreate
     * overwrites it even if the key is absent, which leaves null.
     */
    public String type = "make";
    public OnMoreWorksClickListener clickListener;

    public MoreWorksFragment() {

    }

    /**
     * Carrying type in the arguments bundle, rather than in a constructor, lets onCreate read it
     * back whenever the framework recreates the fragment.
     */
    public static MoreWorksFragment newInstance(String type) {
        MoreWorksFragment fragment = new MoreWorksFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void updateView() {
        // For "make" the edit row is shown and for "talk" it is hidden. Any other value, including
        // null, leaves the row as the layout defines it.
        if ("make".equals(type)) {
            llEdit.setVisibility(View.VISIBLE);
        } else if ("talk".equals(type)) {
            llEdit.setVisibility(View.GONE);
        }

        // The user id defaults to "" when none is stored. The move row stays visible only when
        // SpUtils.isEnable accepts that id.
        if (!SpUtils.isEnable(SpUtils.getString(context, "userId", ""))) {
            llMove.setVisibility(View.GONE);
        } else {
            llMove.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getString returns null for a missing key, so this can replace the "make"
            // default with null.
            type = arguments.getString("type");
        }
    }

    @Override
    public final void configureWindow() {
        // Needs the dialog to exist already, and its window is pinned full width to the bottom
        // edge.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        android.support.v4.media.b_2.v(window, layoutParams, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_more_works;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
    }

    @OnClick({R.id.ll_edit, R.id.ll_rename, R.id.ll_move, R.id.ll_delete,
            R.id.tv_cancel})
    public void onClick(View v) {
        // Each action case dismisses before it notifies the listener, and cancel only dismisses.
        switch (v.getId()) {
            case R.id.ll_edit:
                dismissDialog(false, false);
                // Skipped when no listener is set, so the tap still closes the sheet without any
                // other effect.
                if (clickListener != null) {
                    clickListener.onEdit();
                }
                break;
            case R.id.ll_rename:
                dismissDialog(false, false);
                if (clickListener != null) {
                    clickListener.onRename();
                }
                break;
            case R.id.ll_move:
                dismissDialog(false, false);
                if (clickListener != null) {
                    clickListener.onMove();
                }
                break;
            case R.id.ll_delete:
                dismissDialog(false, false);
                if (clickListener != null) {
                    clickListener.onDelete();
                }
                break;
            case R.id.tv_cancel:
                dismissDialog(false, false);
                break;
        }
    }

    public void setOnMoreWorksClickListener(OnMoreWorksClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnMoreWorksClickListener {
        void onEdit();

        void onRename();

        void onMove();

        void onDelete();
    }

}
