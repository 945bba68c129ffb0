/*
 * Bottom dialog fragment showing one withdrawal request's status, amount, time and description,
 * all read as strings from its arguments in onCreate. initView picks the icon, status text and
 * color for "fail" or "review", and shows the apply time only for "review". initData fills in the
 * amount, time and description, and the close icon dismisses the dialog.
 */
package com.android.yz.pyy.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;

public class WithdrawStatusFragment extends BaseDialogFragment {
    /**
     * Defaults to "review" when there are no arguments; a bundle missing the key sets it to null,
     * which matches neither branch in initView.
     */
    public String status = "review";
    public String rmb;
    public String time;
    public String desc;

    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_apply_time)
    public TextView tvApplyTime;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_status;
    }

    @Override
    public final void initView() {
        // Any other status, including "success", leaves the icon, text, color and apply time
        // visibility as the layout defines them.
        if ("fail".equals(status)) {
            ivStatus.setImageResource(R.drawable.ic_withdraw_status_fail);
            tvStatus.setText("提现订单失败");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF532D));
            tvApplyTime.setVisibility(View.GONE);
        } else if ("review".equals(status)) {
            ivStatus.setImageResource(R.drawable.ic_withdraw_status_review);
            tvStatus.setText("提现订单已提交人工审核");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFAB2D));
            tvApplyTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Anchors the window to the bottom edge at full width over a transparent background.
     */
    @Override
    public final void configureWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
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
            rmb = arguments.getString("rmb");
            time = arguments.getString("time");
            desc = arguments.getString("desc");
        }
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
        // The amount string is shown as given with the unit appended, so rmb "12.5" displays as
        // 12.5元.
        tvPrice.setText(new StringBuilder().append(rmb).append("元").toString());
        tvTime.setText(time);
        // A null or empty description falls back to the placeholder text rather than leaving the
        // field blank.
        if (!TextUtils.isEmpty(desc)) {
            tvDesc.setText(desc);
        } else {
            tvDesc.setText("无");
        }
    }

    @OnClick({R.id.iv_close})
    public void onClick() {
        dismissDialog(false, false);
    }
}
