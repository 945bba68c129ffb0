/*
 * Renders IncomeResponse.IncomeBean records in recycler_item_enter_account rows: a name and id
 * split from extdata, a level label, and an amount whose text, tip and date depend on status.
 * Status "2" shows +0元 in color_666666, a visible tip with the original expected amount, and 无 as
 * the time. Any other status shows "+amount元" with the receipt date and hides both tip views.
 */
package com.android.yz.pyy.adapter;

import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.IncomeResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util2.TextCheckUtils;

public class EnterAccountAdapter extends BaseQuickAdapter<IncomeResponse.IncomeBean, BaseViewHolder> {


    /**
     * Copies the given list into a new ArrayList before setNewData. Later changes to the caller's
     * list therefore do not reach the adapter.
     */
    public void setList(List<? extends IncomeResponse.IncomeBean> list) {
        setNewData(new ArrayList<>(list));
    }

    public EnterAccountAdapter() {
        super(R.layout.recycler_item_enter_account);
    }

    @Override
    public final void convert(BaseViewHolder helper, IncomeResponse.IncomeBean item) {
        //extdata: 用户名-用户编号
        if (!TextUtils.isEmpty(item.getExtdata()) && item.getExtdata().contains("-")) {
            // Example: "abc-123" splits into name abc and id 123. "a-b-c" gives three parts, so
            // both fields fall back to 无.
            String[] strings = item.getExtdata().split("-");
            if (strings.length == 2) {
                helper.setText(R.id.tv_nickname, strings[0]);
                helper.setText(R.id.tv_id, strings[1]);
            } else {
                helper.setText(R.id.tv_nickname, "无");
                helper.setText(R.id.tv_id, "无");
            }
        } else {
            helper.setText(R.id.tv_nickname, "无");
            helper.setText(R.id.tv_id, "无");
        }

        // The two known commission descriptions are shortened to level labels. Any other desp
        // value is shown as it is.
        if ("来自下级的提成".equals(item.getDesp())) {
            helper.setText(R.id.tv_level, "下级");
        } else if ("来自下下级的提成".equals(item.getDesp())) {
            helper.setText(R.id.tv_level, "下下级");
        } else {
            helper.setText(R.id.tv_level, item.getDesp());
        }

        if ("2".equals(item.getStatus())) {
            //如果status=2，则更改label文本为“原预计收入XX元”，提成金额显示为0元
            helper.setText(R.id.tv_money, "+0元");
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_666666));

            helper.setText(R.id.tv_tips, "原预计收入" + item.getChangnumrmb() + "元");
            android.support.v4.media.a_2.w(helper, R.id.tv_tips, View.VISIBLE, R.id.ll_tips, View.VISIBLE);
            helper.setText(R.id.tv_time, "无");
        } else {
            helper.setText(R.id.tv_money, android.support.v4.media.a_2.q("+").append(item.getChangnumrmb()).append("元").toString());
            android.support.v4.media.b_2.u(mContext, R.color.color_FF932F, helper, R.id.tv_money);


            // The tip text and visibility are reset even though the views are hidden, because a
            // recycled row may still carry status-2 content.
            helper.setText(R.id.tv_tips, "原预计收入0元");
            helper.getView(R.id.tv_tips).setVisibility(View.GONE);
            helper.getView(R.id.ll_tips).setVisibility(View.GONE);
            helper.setText(R.id.tv_time, TextCheckUtils.formatDate(item.getReceipttime(), TextCheckUtils.DateFormatType.ONLY_DAY));
        }


    }
}
