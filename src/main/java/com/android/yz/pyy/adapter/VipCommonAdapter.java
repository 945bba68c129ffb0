/*
 * Binds VipPriceModel items into recycler_item_vip_common rows. It turns a duration in days into a
 * plan label and shows the price with the original price struck through. It renders a discount
 * text from pertype and per, and swaps text colors and the container's selected state for the
 * chosen item.
 */
package com.android.yz.pyy.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.VipPriceModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipCommonAdapter extends BaseQuickAdapter {

    public VipCommonAdapter() {
        super(R.layout.recycler_item_vip_common);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        VipPriceModel item = (VipPriceModel) o;
        String time = item.getTime();
        String type = item.getPertype();
        String per = item.getPer();
        String orPrice = item.getRmbshow();
        String price = item.getRmb();


        String viptype = "";
        // A null or non-numeric time throws NumberFormatException here.
        final int vipTime = Integer.parseInt(time);
        // Under 30 shows days. From 30 to 1799, months come from integer division, so 60 gives
        // "2个月" and 45 gives "1个月". Exactly 30, 90 and 360 get fixed labels. From 1800 up, the
        // plan is lifetime. tv_percent is made visible only for 360 and lifetime.
        if (vipTime < 30) {
            viptype = vipTime + "天";
        } else if (vipTime < 30 * 60) {
            int mon = vipTime / 30;
            viptype = mon + "个月";
            if (vipTime == 30) {
                viptype = "包月";
            } else if (vipTime == 90) {
                viptype = "包季";
            } else if (vipTime == 360) {
                viptype = "包年";
                helper.getView(R.id.tv_percent).setVisibility(View.VISIBLE);
            }
        } else {
            viptype = "终身";
            helper.getView(R.id.tv_percent).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_vip_type, viptype);
        helper.setText(R.id.tv_price, price);


        TextView tvOrPrice = (TextView) helper.getView(R.id.tv_original_price);
        // setFlags replaces all paint flags with strike-through alone rather than adding it.
        tvOrPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中间杠
        tvOrPrice.setText("¥" + orPrice);

        // pertype "0" shows per unchanged. "1" and "2" pass per with a prefix and a suffix to
        // a_2.m. Any other value, including null, clears the text.
        if (!"0".equals(type)) {
            if ("1".equals(type)) {
                per = android.support.v4.media.a_2.m("限时", per, "折");
            } else if ("2".equals(type)) {
                per = android.support.v4.media.a_2.m("仅", per, "元/月");
            } else {
                per = "";
            }
        }
        helper.setText(R.id.tv_discount, per);

        // The selected item gets the 803A13 colors and the others get 333333 and 999999. The state
        // is written both ways so recycled rows reset.
        if (item.isSelect()) {
            helper.getView(R.id.view_main).setSelected(true);

            android.support.v4.media.b_2.u(mContext, R.color.color_803A13, helper, R.id.tv_vip_type);
            android.support.v4.media.b_2.u(mContext, R.color.color_803A13, helper, R.id.tv1);
            android.support.v4.media.b_2.u(mContext, R.color.color_803A13, helper, R.id.tv_price);
            android.support.v4.media.b_2.u(mContext, R.color.color_803A13_a50, helper, R.id.tv_original_price);
        } else {
            helper.getView(R.id.view_main).setSelected(false);

            android.support.v4.media.b_2.u(mContext, R.color.color_333333, helper, R.id.tv_vip_type);
            android.support.v4.media.b_2.u(mContext, R.color.color_333333, helper, R.id.tv1);
            android.support.v4.media.b_2.u(mContext, R.color.color_333333, helper, R.id.tv_price);
            android.support.v4.media.b_2.u(mContext, R.color.color_999999, helper, R.id.tv_original_price);

        }


    }

}
