/*
 * Wires the views of the MyVipActivity layout into that activity's fields and sets up click
 * handling, then undoes it. The constructor looks up each view in source, casts it to the field's
 * type and stores it on the target. For seven views it also installs one of the small debouncing
 * listener classes, each forwarding to target.onClick, and keeps that view so the listener can be
 * removed later. unbind reverses this: it nulls every field the constructor set and clears those
 * seven listeners. The constructor must run before unbind, and unbind may run only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class MyVipActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind call is detected.
   */
  public MyVipActivity target;
  /**
   * These seven views each carry a listener set in the constructor and are kept only so unbind can
   * detach it, since linearWxPayView and linearAliPayView have no matching field on the target.
   */
  public View imgSelectCouponView;
  public View llBackView;
  public View relativeGeneralView;
  public View relativeSuperView;
  public View llConfirmView;
  public View linearWxPayView;
  public View linearAliPayView;

  /**
   * source is the root searched for every id. If an id is missing, ButterKnife's findRequiredView
   * throws, and if a view has the wrong class, castView throws, so the layout must contain all
   * these ids with matching types. The quoted strings only name the field or method in those error
   * messages.
   */
  public MyVipActivity_ViewBinding(MyVipActivity target, View source) {
    this.target = target;
    // Scratch holder, reused for each view that needs a listener as well as, or instead of, a
    // field.
    View view;
    // Display-only views get a field and no listener.
    target.tvGeneral = Utils.castView(Utils.findRequiredView(source, R.id.tv_general, "field 'tvGeneral'"), R.id.tv_general, "field 'tvGeneral'", TextView.class);
    target.tvSuper = Utils.castView(Utils.findRequiredView(source, R.id.tv_super, "field 'tvSuper'"), R.id.tv_super, "field 'tvSuper'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearGeneralPriceList = Utils.castView(Utils.findRequiredView(source, R.id.linear_general_price_list, "field 'linearGeneralPriceList'"), R.id.linear_general_price_list, "field 'linearGeneralPriceList'", LinearLayout.class);
    target.recyclerViewSvip = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_svip, "field 'recyclerViewSvip'"), R.id.recyclerView_svip, "field 'recyclerViewSvip'", RecyclerView.class);
    target.linearSvipPriceList = Utils.castView(Utils.findRequiredView(source, R.id.linear_svip_price_list, "field 'linearSvipPriceList'"), R.id.linear_svip_price_list, "field 'linearSvipPriceList'", LinearLayout.class);
    target.tvYhqdesp = Utils.castView(Utils.findRequiredView(source, R.id.tv_yhqdesp, "field 'tvYhqdesp'"), R.id.tv_yhqdesp, "field 'tvYhqdesp'", TextView.class);
    target.tvCouponType = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'"), R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.tvTimeDay = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_day, "field 'tvTimeDay'"), R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.tvTimeHour = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_hour, "field 'tvTimeHour'"), R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_min, "field 'tvTimeMin'"), R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSec = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_sec, "field 'tvTimeSec'"), R.id.tv_time_sec, "field 'tvTimeSec'", TextView.class);
    target.tvCouponMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_money, "field 'tvCouponMoney'"), R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    // Clickable views follow four steps: look up, cast into the field, save the raw view, set the
    // listener. The view is saved here so unbind can reach it later. All seven listeners call the
    // same target.onClick, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.img_select_coupon, "field 'imgSelectCoupon' and method 'onClick'");
    target.imgSelectCoupon = Utils.castView(view, R.id.img_select_coupon, "field 'imgSelectCoupon'", ImageView.class);
    imgSelectCouponView = view;
    // As a DebouncingOnClickListener, ImgSelectCouponClick ignores a click that follows another
    // too quickly and otherwise calls onClick.
    view.setOnClickListener(new ImgSelectCouponClick(target));
    target.linearCoupons = Utils.castView(Utils.findRequiredView(source, R.id.linear_coupons, "field 'linearCoupons'"), R.id.linear_coupons, "field 'linearCoupons'", LinearLayout.class);
    target.tvExclusiveType = Utils.castView(Utils.findRequiredView(source, R.id.tv_exclusive_type, "field 'tvExclusiveType'"), R.id.tv_exclusive_type, "field 'tvExclusiveType'", TextView.class);
    target.tvExclusiveMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_exclusive_money, "field 'tvExclusiveMoney'"), R.id.tv_exclusive_money, "field 'tvExclusiveMoney'", TextView.class);
    target.imgSelectExclusive = Utils.castView(Utils.findRequiredView(source, R.id.img_select_exclusive, "field 'imgSelectExclusive'"), R.id.img_select_exclusive, "field 'imgSelectExclusive'", ImageView.class);
    target.linearExclusive = Utils.castView(Utils.findRequiredView(source, R.id.linear_exclusive, "field 'linearExclusive'"), R.id.linear_exclusive, "field 'linearExclusive'", LinearLayout.class);
    target.imgJinpaiTip = Utils.castView(Utils.findRequiredView(source, R.id.img_jinpai_tip, "field 'imgJinpaiTip'"), R.id.img_jinpai_tip, "field 'imgJinpaiTip'", ImageView.class);
    target.recyclerViewAssess = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_assess, "field 'recyclerViewAssess'"), R.id.recyclerView_assess, "field 'recyclerViewAssess'", RecyclerView.class);
    target.tvTips4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips_4, "field 'tvTips4'"), R.id.tv_tips_4, "field 'tvTips4'", TextView.class);
    target.tvTips3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips_3, "field 'tvTips3'"), R.id.tv_tips_3, "field 'tvTips3'", TextView.class);
    target.tvTips1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips_1, "field 'tvTips1'"), R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips_2, "field 'tvTips2'"), R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
    target.tvTotalPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'"), R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCouponPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice'"), R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvConfirm = Utils.castView(Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'"), R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new LlBackClick(target));
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // lineGeneral, lineSuper, viewStatus and viewTopBg are stored as plain View with no cast, so
    // any view class at those ids is accepted.
    target.lineGeneral = Utils.findRequiredView(source, R.id.line_general, "field 'lineGeneral'");
    view = Utils.findRequiredView(source, R.id.relative_general, "field 'relativeGeneral' and method 'onClick'");
    target.relativeGeneral = Utils.castView(view, R.id.relative_general, "field 'relativeGeneral'", RelativeLayout.class);
    relativeGeneralView = view;
    view.setOnClickListener(new RelativeGeneralClick(target));
    target.lineSuper = Utils.findRequiredView(source, R.id.line_super, "field 'lineSuper'");
    view = Utils.findRequiredView(source, R.id.relative_super, "field 'relativeSuper' and method 'onClick'");
    target.relativeSuper = Utils.castView(view, R.id.relative_super, "field 'relativeSuper'", RelativeLayout.class);
    relativeSuperView = view;
    view.setOnClickListener(new RelativeSuperClick(target));
    target.linearVipTypeTop = Utils.castView(Utils.findRequiredView(source, R.id.linear_vip_type_top, "field 'linearVipTypeTop'"), R.id.linear_vip_type_top, "field 'linearVipTypeTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm' and method 'onClick'");
    target.llConfirm = Utils.castView(view, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    llConfirmView = view;
    view.setOnClickListener(new LlConfirmClick(target));
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.viewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
    target.ivWxSelect = Utils.castView(Utils.findRequiredView(source, R.id.iv_wx_select, "field 'ivWxSelect'"), R.id.iv_wx_select, "field 'ivWxSelect'", ImageView.class);
    target.ivAliSelect = Utils.castView(Utils.findRequiredView(source, R.id.iv_ali_select, "field 'ivAliSelect'"), R.id.iv_ali_select, "field 'ivAliSelect'", ImageView.class);
    target.ivRight = Utils.castView(Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.castView(Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'", TextView.class);
    // linear_wx_pay and linear_ali_pay get a listener but no field on the target, which is why the
    // message names only the method.
    view = Utils.findRequiredView(source, R.id.linear_wx_pay, "method 'onClick'");
    linearWxPayView = view;
    view.setOnClickListener(new WxPayClick(target));
    view = Utils.findRequiredView(source, R.id.linear_ali_pay, "method 'onClick'");
    linearAliPayView = view;
    view.setOnClickListener(new AliPayClick(target));
  }

  /**
   * Detaches everything the constructor attached. Afterwards every bound field on the activity is
   * null, so activity code must not use these views after unbind.
   */
  @Override
  public final void unbind() {
    MyVipActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binding counts as used even if a later line throws.
    this.target = null;

    // Mirrors the constructor; any field assigned there must also be nulled here.
    target.tvGeneral = null;
    target.tvSuper = null;
    target.recyclerView = null;
    target.linearGeneralPriceList = null;
    target.recyclerViewSvip = null;
    target.linearSvipPriceList = null;
    target.tvYhqdesp = null;
    target.tvCouponType = null;
    target.tvTimeDay = null;
    target.tvTimeHour = null;
    target.tvTimeMin = null;
    target.tvTimeSec = null;
    target.tvCouponMoney = null;
    target.imgSelectCoupon = null;
    target.linearCoupons = null;
    target.tvExclusiveType = null;
    target.tvExclusiveMoney = null;
    target.imgSelectExclusive = null;
    target.linearExclusive = null;
    target.imgJinpaiTip = null;
    target.recyclerViewAssess = null;
    target.tvTips4 = null;
    target.tvTips3 = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.tvTotalPrice = null;
    target.tvCouponPrice = null;
    target.tvConfirm = null;
    target.llBack = null;
    target.viewPager = null;
    target.lineGeneral = null;
    target.relativeGeneral = null;
    target.lineSuper = null;
    target.relativeSuper = null;
    target.linearVipTypeTop = null;
    target.llConfirm = null;
    target.viewStatus = null;
    target.viewTopBg = null;
    target.ivWxSelect = null;
    target.ivAliSelect = null;
    target.ivRight = null;
    target.tvRight = null;

    // Removing each listener drops that listener's reference to the activity, and then the saved
    // view reference is dropped too.
    imgSelectCouponView.setOnClickListener(null);
    imgSelectCouponView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    relativeGeneralView.setOnClickListener(null);
    relativeGeneralView = null;
    relativeSuperView.setOnClickListener(null);
    relativeSuperView = null;
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;
    linearWxPayView.setOnClickListener(null);
    linearWxPayView = null;
    linearAliPayView.setOnClickListener(null);
    linearAliPayView = null;
  }
}
