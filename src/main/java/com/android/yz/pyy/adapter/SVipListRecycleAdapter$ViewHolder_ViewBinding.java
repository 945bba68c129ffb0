package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import viewbinding.ViewBindingFinder;

public class SVipListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SVipListRecycleAdapter$ViewHolder_ViewBinding(SVipListRecycleAdapter.ViewHolder viewHolder, View view) {
        viewHolder.llOpenSVipItem = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.ll_open_svip_item, "field 'llOpenSVipItem'"), R.id.ll_open_svip_item, "field 'llOpenSVipItem'", LinearLayout.class);
        viewHolder.tvOneDiscountPrice = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_one_discount_price, "field 'tvOneDiscountPrice'"), R.id.tv_one_discount_price, "field 'tvOneDiscountPrice'", TextView.class);
        viewHolder.linearPrice = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.linear_price, "field 'linearPrice'"), R.id.linear_price, "field 'linearPrice'", LinearLayout.class);
        viewHolder.tvOneOriginalPrice = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_one_original_price, "field 'tvOneOriginalPrice'"), R.id.tv_one_original_price, "field 'tvOneOriginalPrice'", TextView.class);
        viewHolder.tvOneMonth = ViewBindingFinder.findRequiredViewAsType(ViewBindingFinder.findRequiredView(view, R.id.tv_one_month, "field 'tvOneMonth'"), R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    }
}
