/*
 * Binds UpgradeVipPriceResponse items into recycler_item_vip_upgrade rows. Each row shows a plan
 * label from upsviptype, the price, and the original price struck through. Unlike the other VIP
 * lists, selection is shown only through the selected flag on the container and four text views,
 * not through explicit colors.
 */
package com.android.yz.pyy.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.UpgradeVipPriceResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipUpgradeAdapter extends BaseQuickAdapter {

    public VipUpgradeAdapter() {
        super(R.layout.recycler_item_vip_upgrade);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        UpgradeVipPriceResponse item = (UpgradeVipPriceResponse) o;
        String type = item.getUpsviptype();
        String price = item.getRmb();
        String orPrice = item.getOriginrmb();

        // "包月" is the default, so type "1", null or any unknown value all show the monthly label.
        // Type "2" shows the quarterly label. Only type "3" shows the yearly label and reveals
        // tv_percent.
        String viptype = "包月";
        if ("1".equals(type)) {
            viptype = "包月";
        } else if ("2".equals(type)) {
            viptype = "包季";
        } else if ("3".equals(type)) {
            viptype = "包年";
            helper.getView(R.id.tv_percent).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_vip_type, viptype);
        helper.setText(R.id.tv_price, price);


        TextView tvOrPrice = (TextView) helper.getView(R.id.tv_original_price);
        // setFlags replaces all paint flags with strike-through only.
        tvOrPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中间杠
        tvOrPrice.setText("¥" + orPrice);

        // The selected flag is set on each child as well as the container, in both branches, so
        // recycled rows reset.
        if (item.isSelect()) {
            helper.getView(R.id.view_main).setSelected(true);
            helper.getView(R.id.tv_vip_type).setSelected(true);
            helper.getView(R.id.tv1).setSelected(true);
            helper.getView(R.id.tv_price).setSelected(true);
            helper.getView(R.id.tv_original_price).setSelected(true);
        } else {
            helper.getView(R.id.view_main).setSelected(false);
            helper.getView(R.id.tv_vip_type).setSelected(false);
            helper.getView(R.id.tv1).setSelected(false);
            helper.getView(R.id.tv_price).setSelected(false);
            helper.getView(R.id.tv_original_price).setSelected(false);
        }


    }

}
