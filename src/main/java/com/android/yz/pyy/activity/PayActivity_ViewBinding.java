package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class PayActivity_ViewBinding implements Unbinder {
  public PayActivity target;

  public View llBackView;

  public View tvRightBtnView;

  public View llOpenVipView;

  public View imgBuyGoldView;

  public View llGoldPayView;

  public View llAliPayView;

  public View llWxPayView;

  public View btnPayView;

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    View view;
    view = viewbinder.ViewFinder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = viewbinder.ViewFinder.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new BackClickListener(target));
    target.title = viewbinder.ViewFinder.castView(viewbinder.ViewFinder.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    view = viewbinder.ViewFinder.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = viewbinder.ViewFinder.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new RightBtnClickListener(target));
    target.llPublicTitle = viewbinder.ViewFinder.castView(viewbinder.ViewFinder.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.tvMoney = viewbinder.ViewFinder.castView(viewbinder.ViewFinder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGold = viewbinder.ViewFinder.castView(viewbinder.ViewFinder.findRequiredView(source, R.id.tv_gold, "field 'tvGold'"), R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvGoldUnit = viewbinder.ViewFinder.castView(viewbinder.ViewFinder.findRequiredView(source, R.id.tv_gold_unit, "field 'tvGoldUnit'"), R.id.tv_gold_unit, "field 'tvGoldUnit'", TextView.class);
    target.tvTitleTips = viewbinder.ViewFinder.castView(viewbinder.ViewFinder.findRequiredView(source, R.id.tv_title_tips, "field 'tvTitleTips'"), R.id.tv_title_tips, "field 'tvTitleTips'", TextView.class);
    view = viewbinder.ViewFinder.findRequiredView(source, R.id.ll_open_vip, "field 'llOpenVip' and method 'onClick'");
    target.llOpenVip = viewbinder.ViewFinder.castView(view, R.id.ll_open_vip, "field 'llOpenVip'", LinearLayout.class);
    llOpenVipView = view;
    view.setOnClickListener(new OpenVipClickListener(target));
    view = viewbinder.ViewFinder.findRequiredView(source, R.id.img_buy_gold, "field 'imgBuyGold' and method 'onClick'");
    target.imgBuyGold = viewbinder.ViewFinder.castView(view, R.id.img_buy_gold, "field 'imgBuyGold'", ImageView.class);
    imgBuyGoldView = view;
    view.setOnClickListener(new BuyGoldClickListener(target));
    target.tvMyGoldNum = viewbinder.ViewFinder.castView(viewbinder.ViewFinder.findRequiredView(source, R.id.tv_my_gold_num, "field 'tvMyGoldNum'"), R.id.tv_my_gold_num, "field 'tvMyGoldNum'", TextView.class);
    view = viewbinder.ViewFinder.findRequiredView(source, R.id.ll_gold_pay, "field 'llGoldPay' and method 'onClick'");
    target.llGoldPay = viewbinder.ViewFinder.castView(view, R.id.ll_gold_pay, "field 'llGoldPay'", LinearLayout.class);
    llGoldPayView = view;
    view.setOnClickListener(new GoldPayClickListener(target));
    view = viewbinder.ViewFinder.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onClick'");
    target.llAliPay = viewbinder.ViewFinder.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    llAliPayView = view;
    view.setOnClickListener(new AliPayClickListener(target));
    view = viewbinder.ViewFinder.findRequiredView(source, R.id.ll_wx_pay, "field 'llWxPay' and method 'onClick'");
    target.llWxPay = viewbinder.ViewFinder.castView(view, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
    llWxPayView = view;
    view.setOnClickListener(new WxPayClickListener(target));
    view = viewbinder.ViewFinder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = viewbinder.ViewFinder.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new PayBtnClickListener(target));
  }

  @Override
  public final void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
