/*
 * Renders income records in recycler_item_income rows. Name and id are parsed from extdata, and
 * the two commission descriptions map to short level labels, both exactly as in
 * EnterAccountAdapter. Unlike that adapter there is no status branch: every row shows the creation
 * date and a "+amount元" figure.
 */
package com.android.yz.pyy.adapter;

import android.text.TextUtils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.IncomeResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util2.TextCheckUtils;

public class IncomeAdapter extends BaseQuickAdapter<IncomeResponse.IncomeBean, BaseViewHolder> {

    public IncomeAdapter() {
        super(R.layout.recycler_item_income);
    }

    @Override
    public final void convert(BaseViewHolder helper, IncomeResponse.IncomeBean item) {

        //extdata: 用户名-用户编号
        if (!TextUtils.isEmpty(item.getExtdata()) && item.getExtdata().contains("-")) {
            // Requires exactly one dash. "name-123" fills both fields, while text without a dash
            // or with more parts falls back to 无 for both.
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

        if ("来自下级的提成".equals(item.getDesp())) {
            helper.setText(R.id.tv_level, "下级");
        } else if ("来自下下级的提成".equals(item.getDesp())) {
            helper.setText(R.id.tv_level, "下下级");
        } else {
            helper.setText(R.id.tv_level, item.getDesp());
        }

        // Uses ctime here, where EnterAccountAdapter shows receipttime.
        helper.setText(R.id.tv_time, TextCheckUtils.formatDate(item.getCtime(),
                TextCheckUtils.DateFormatType.ONLY_DAY));

        // Example: changnumrmb 1.5 renders as "+1.5元". The plus sign is fixed whatever the value.
        helper.setText(R.id.tv_money, new StringBuilder("+")
                .append(item.getChangnumrmb())
                .append("元").toString());

    }
}
