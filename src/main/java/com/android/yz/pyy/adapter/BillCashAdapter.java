/*
 * Fills a BaseQuickAdapter row for each cash-bill record. The title and description come from the
 * record's rctype and, when rctype is "2", from its ordertype. Time and amount are filled the same
 * way for every record.
 */
package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.v2model.BillCashBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BillCashAdapter extends BaseQuickAdapter {

    public BillCashAdapter() {
        super(R.layout.recycler_item_bill_cash);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // The adapter uses raw types, so any item that is not a BillCashBean fails this cast at
        // run time.
        BillCashBean result = (BillCashBean) item;
        String redType = result.getRctype();
        // With the literal on the left, a null rctype falls through to the generic 订单 branch
        // instead of throwing.
        if ("3".equals(redType)) {
            holder.setText(R.id.tv_title, "购买会员");
            holder.setText(R.id.tv_desc, "描述：普通会员");
        }else if ("4".equals(redType)){
            holder.setText(R.id.tv_title, "购买会员");
            holder.setText(R.id.tv_desc, "描述：超级会员");
        }else if ("2".equals(redType)){
            // For example, rctype "2" with ordertype "7" gives the character-pack title and uses
            // the order name as the description. Unknown ordertypes get the same fallback as
            // unknown rctypes.
            String orderType = result.getOrdertype();
            if ("2".equals(orderType)){
                holder.setText(R.id.tv_title, "真人配音订单");
                holder.setText(R.id.tv_desc, "作品名称：" + result.getOrdername());
            }else if ("7".equals(orderType)){
                holder.setText(R.id.tv_title, "字符包订单");
                holder.setText(R.id.tv_desc, "描述：" + result.getOrdername());
            }else if ("13".equals(orderType)){
                holder.setText(R.id.tv_title, "次数包订单");
                holder.setText(R.id.tv_desc, "描述：" + result.getOrdername());
            }else if ("0".equals(orderType)){
                holder.setText(R.id.tv_title, "订单现金支付");
                holder.setText(R.id.tv_desc, "作品名称：" + result.getOrdername());
            }else {
                holder.setText(R.id.tv_title, "订单");
                holder.setText(R.id.tv_desc, "描述：无");
            }
        }else {
            holder.setText(R.id.tv_title, "订单");
            holder.setText(R.id.tv_desc, "描述：无");
        }
        holder.setText(R.id.tv_time, android.support.v4.media.a_2.q("时间：").append(result.getCtime()).toString());
        // getRmb is concatenated as is with the 元 suffix, with no number formatting here.
        holder.setText(R.id.tv_money, result.getRmb() + "元");
    }
}
