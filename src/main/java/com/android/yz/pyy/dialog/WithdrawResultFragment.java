/*
 * Centered dialog fragment reporting the result of a withdrawal. onCreate reads the status
 * argument, and initView maps "success", "fail" or "review" to an icon and two messages, all
 * sharing the same button text. The OK button dismisses the dialog.
 */
package com.android.yz.pyy.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;

public class WithdrawResultFragment extends BaseDialogFragment {
    /**
     * Defaults to "review" when no arguments are supplied, but a bundle lacking the key replaces
     * it with null.
     */
    public String status = "review";

    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.tv_ok)
    public TextView tvOk;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_result;
    }

    @Override
    public final void initView() {
        // equals is called on the literals, so a null or unknown status matches no branch and the
        // views keep their layout defaults instead of throwing.
        if ("success".equals(status)) {
            ivStatus.setImageResource(R.drawable.ic_withdraw_success);
            tvStatus.setText("提现成功");
            tvTips.setText("已成功提现到您的微信账户余额");
            tvOk.setText("我知道了");

        } else if ("fail".equals(status)) {
            ivStatus.setImageResource(R.drawable.ic_withdraw_fail);
            tvStatus.setText("提现失败");
            tvTips.setText("今日提现已达到上限，请明日再来");
            tvOk.setText("我知道了");

        } else if ("review".equals(status)) {
            ivStatus.setImageResource(R.drawable.ic_withdraw_review);
            tvStatus.setText("提现订单已提交人工审核");
            tvTips.setText("审核成功后将提现到您的微信账户余额");
            tvOk.setText("我知道了");
        }
    }

    /**
     * Centers the window at full width over a transparent background.
     */
    @Override
    public final void configureWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getString("status");
        }
    }

    @Override
    public final void initListener() {
    }

    /**
     * Nothing to load here, because all content is chosen in initView from status.
     */
    @Override
    public final void initData() {
    }

    /**
     * Reached from tv_ok through the generated binding's debounced delegate.
     */
    @OnClick({R.id.tv_ok})
    public void onClick() {
        dismissDialog(false, false);
    }
}
