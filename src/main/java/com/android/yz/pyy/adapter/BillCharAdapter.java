/*
 * Fills each character-usage bill row with its text content, its creation time formatted by
 * TextCheckUtils using the ALL_TIME pattern, and its character count.
 */
package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.v2model.BillCharBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util2.TextCheckUtils;

public class BillCharAdapter extends BaseQuickAdapter {

    public BillCharAdapter() {
        super(R.layout.recycler_item_bill_char);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Any item that is not a BillCharBean throws ClassCastException here.
        BillCharBean result = (BillCharBean) item;
        holder.setText(R.id.tv_desc, android.support.v4.media.a_2.q("内容：").append(result.getTxt()).toString());
        holder.setText(R.id.tv_time, "时间：" + TextCheckUtils.formatTime(result.getCtime(), TextCheckUtils.DateFormatType.ALL_TIME));
        holder.setText(R.id.tv_use_char, result.getTxtnum() + "字符");
    }
}
