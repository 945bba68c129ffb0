/*
 * Connects a super-VIP price row holder to its views, then disconnects them later. The constructor
 * looks up five required ids under the item view: the row container, the discount price, the price
 * container, the original price and the duration label. It casts each one to LinearLayout or
 * TextView and stores it in the holder. unbind may run once after construction; it drops the
 * holder link and nulls every field.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class SVipListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SVipListRecycleAdapter.ViewHolder viewHolder;

    /**
     * Every lookup throws an exception naming the field if the id is missing or has the wrong view
     * type, so the layout must provide all five.
     */
    public SVipListRecycleAdapter$ViewHolder_ViewBinding(SVipListRecycleAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.llOpenSVipItem = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.ll_open_svip_item, "field 'llOpenSVipItem'"), R.id.ll_open_svip_item, "field 'llOpenSVipItem'", LinearLayout.class);
        viewHolder.tvOneDiscountPrice = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_one_discount_price, "field 'tvOneDiscountPrice'"), R.id.tv_one_discount_price, "field 'tvOneDiscountPrice'", TextView.class);
        viewHolder.linearPrice = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.linear_price, "field 'linearPrice'"), R.id.linear_price, "field 'linearPrice'", LinearLayout.class);
        viewHolder.tvOneOriginalPrice = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_one_original_price, "field 'tvOneOriginalPrice'"), R.id.tv_one_original_price, "field 'tvOneOriginalPrice'", TextView.class);
        viewHolder.tvOneMonth = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_one_month, "field 'tvOneMonth'"), R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    }

    @Override
    public final void unbind() {
        SVipListRecycleAdapter.ViewHolder viewHolder = this.viewHolder;
        // A repeated unbind throws here, because the holder link was cleared the first time.
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        // Clearing the fields stops the holder from keeping the inflated views reachable through
        // this binding.
        viewHolder.llOpenSVipItem = null;
        viewHolder.tvOneDiscountPrice = null;
        viewHolder.linearPrice = null;
        viewHolder.tvOneOriginalPrice = null;
        viewHolder.tvOneMonth = null;
    }
}
