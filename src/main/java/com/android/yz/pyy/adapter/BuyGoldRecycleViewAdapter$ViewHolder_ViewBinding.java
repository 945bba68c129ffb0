/*
 * Binds the seven views of a gold-purchase option row into the holder's public fields, and clears
 * them again. The constructor finds each id under source and casts it to the field's widget type.
 * unbind nulls every field and succeeds only once per binding object.
 */
package com.android.yz.pyy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class BuyGoldRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BuyGoldRecycleViewAdapter.ViewHolder target;

  public BuyGoldRecycleViewAdapter$ViewHolder_ViewBinding(
      BuyGoldRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The "field '...'" text names the holder field in the exception thrown when the id is missing
    // from source or the view has the wrong class, so the layout must provide all seven ids.
    target.tvZhekou = Utils.castView(Utils.findRequiredView(source, R.id.tv_zhekou, "field 'tvZhekou'"), R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
    target.tvPayMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'"), R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOldMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_old_money, "field 'tvOldMoney'"), R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    target.llShowMoney = Utils.castView(Utils.findRequiredView(source, R.id.ll_show_money, "field 'llShowMoney'"), R.id.ll_show_money, "field 'llShowMoney'", LinearLayout.class);
    target.tvGold = Utils.castView(Utils.findRequiredView(source, R.id.tv_gold, "field 'tvGold'"), R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.llShowGold = Utils.castView(Utils.findRequiredView(source, R.id.ll_show_gold, "field 'llShowGold'"), R.id.ll_show_gold, "field 'llShowGold'", LinearLayout.class);
    target.rlSelectMoney = Utils.castView(Utils.findRequiredView(source, R.id.rl_select_money, "field 'rlSelectMoney'"), R.id.rl_select_money, "field 'rlSelectMoney'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    BuyGoldRecycleViewAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

    target.tvZhekou = null;
    target.tvPayMoney = null;
    target.tvOldMoney = null;
    target.llShowMoney = null;
    target.tvGold = null;
    target.llShowGold = null;
    target.rlSelectMoney = null;
  }
}
