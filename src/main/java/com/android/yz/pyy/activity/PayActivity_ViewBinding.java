/*
 * Wires PayActivity's layout. The constructor looks up each required view in the source tree and
 * casts it into the matching activity field. For the eight clickable views it also attaches a
 * debounced listener that forwards to PayActivity.onClick. Those clickable views are kept in this
 * object's own fields so unbind can later detach their listeners. unbind may run only once after
 * construction: it clears the activity's view fields, then removes and forgets each stored
 * listener view.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  public PayActivity target;

  /**
   * Each of these view fields keeps one clickable view so unbind can still remove its listener
   * after the matching activity field has been nulled.
   */
  public View llBackView;

  public View tvRightBtnView;

  public View llOpenVipView;

  public View imgBuyGoldView;

  public View llGoldPayView;

  public View llAliPayView;

  public View llWxPayView;

  public View btnPayView;

  /**
   * Utils.findRequiredView throws if an id is absent from source, so the layout must contain every
   * id listed here; the description strings name the field and method in that error.
   */
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views all follow the same order: find the view, cast it into the activity field,
    // remember it here, then attach a listener that forwards to PayActivity.onClick.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new PayBackClickListener(target));
    // Views without click handling are only found and cast; nothing is stored in this object for
    // them.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new RightBtnClickListener(target));
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.tvMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGold = Utils.castView(Utils.findRequiredView(source, R.id.tv_gold, "field 'tvGold'"), R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvGoldUnit = Utils.castView(Utils.findRequiredView(source, R.id.tv_gold_unit, "field 'tvGoldUnit'"), R.id.tv_gold_unit, "field 'tvGoldUnit'", TextView.class);
    target.tvTitleTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_tips, "field 'tvTitleTips'"), R.id.tv_title_tips, "field 'tvTitleTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_vip, "field 'llOpenVip' and method 'onClick'");
    target.llOpenVip = Utils.castView(view, R.id.ll_open_vip, "field 'llOpenVip'", LinearLayout.class);
    llOpenVipView = view;
    view.setOnClickListener(new OpenVipClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_buy_gold, "field 'imgBuyGold' and method 'onClick'");
    target.imgBuyGold = Utils.castView(view, R.id.img_buy_gold, "field 'imgBuyGold'", ImageView.class);
    imgBuyGoldView = view;
    view.setOnClickListener(new BuyGoldClickListener(target));
    target.tvMyGoldNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_my_gold_num, "field 'tvMyGoldNum'"), R.id.tv_my_gold_num, "field 'tvMyGoldNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gold_pay, "field 'llGoldPay' and method 'onClick'");
    target.llGoldPay = Utils.castView(view, R.id.ll_gold_pay, "field 'llGoldPay'", LinearLayout.class);
    llGoldPayView = view;
    view.setOnClickListener(new GoldPayClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onClick'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    llAliPayView = view;
    view.setOnClickListener(new AliPayClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "field 'llWxPay' and method 'onClick'");
    target.llWxPay = Utils.castView(view, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
    llWxPayView = view;
    view.setOnClickListener(new WxPayClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new PayBtnClickListener(target));
  }

  /**
   * A second call throws IllegalStateException, because target was set to null by the first.
   */
  @Override
  public final void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call fails at the check above.
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.tvMoney = null;
    target.tvGold = null;
    target.tvGoldUnit = null;
    target.tvTitleTips = null;
    target.llOpenVip = null;
    target.imgBuyGold = null;
    target.tvMyGoldNum = null;
    target.llGoldPay = null;
    target.llAliPay = null;
    target.llWxPay = null;
    target.btnPay = null;

    // Removing each listener drops the listener's reference to the activity before the stored view
    // itself is forgotten.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    llOpenVipView.setOnClickListener(null);
    llOpenVipView = null;
    imgBuyGoldView.setOnClickListener(null);
    imgBuyGoldView = null;
    llGoldPayView.setOnClickListener(null);
    llGoldPayView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llWxPayView.setOnClickListener(null);
    llWxPayView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
