/*
 * Binds withdrawal records into the recycler_item_withdraw_record layout. Each row shows the time,
 * the amount as a negative figure and a coloured status badge. The showStatus flag set at
 * construction picks between a badged look on the app background and a plain white look without
 * the badge.
 */
package com.android.yz.pyy.adapter;

import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.WithdrawResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WithdrawRecordAdapter extends BaseQuickAdapter {

    /**
     * Read on every bind, so changing it takes effect only after rows are rebound.
     */
    public boolean showStatus;

    public WithdrawRecordAdapter(boolean showStatus) {
        super(R.layout.recycler_item_withdraw_record);
        this.showStatus = showStatus;
    }

    @Override
    public final void convert(final BaseViewHolder holder, Object object) {

        WithdrawResponse.WithdrawBean recordBean = (WithdrawResponse.WithdrawBean) object;
        holder.setText(R.id.tv_time, recordBean.getCtime());
        // Status "1" is success and "2" is failure. Any other value, null included, is shown as
        // under review.
        if ("1".equals(recordBean.getStatus())) {
            holder.setText(R.id.tv_status, "提现成功");
            holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_07C160));
            holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_07c160_a10_radius_6);
        } else if ("2".equals(recordBean.getStatus())) {
            holder.setText(R.id.tv_status, "提现失败");
            holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FF532D));
            holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_ff532d_a10_radius_6);
        } else {
            holder.setText(R.id.tv_status, "审核中");
            holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FFAB2D));
            holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_ffab2d_a15_radius_6);
        }
        // Both branches set the background and the badge visibility because rows are recycled and
        // would otherwise keep the previous record's look.
        if (showStatus) {
            holder.setBackgroundColor(R.id.cl_parent, mContext.getResources().getColor(R.color.app_background_color));
            holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
        } else {
            holder.setBackgroundColor(R.id.cl_parent, mContext.getResources().getColor(R.color.colorWhite));
            holder.getView(R.id.tv_status).setVisibility(View.GONE);
        }
        // The amount is prefixed verbatim, so an rmb of "5.00" shows as "-5.00".
        holder.setText(R.id.tv_money, "-" + recordBean.getRmb());
    }
}
