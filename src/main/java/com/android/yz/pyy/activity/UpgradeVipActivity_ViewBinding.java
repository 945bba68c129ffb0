/*
 * Connects the upgrade screen's layout views to UpgradeVipActivity's fields and sends taps on
 * seven views to its onClick. The constructor finds each view by id under source and casts it to
 * the field's type, and for each clickable view it keeps the View here so unbind can detach the
 * listener. unbind works once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.R;
import butterknife.Unbinder;

public class UpgradeVipActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a null here means the bindings are
   * already cleared.
   */
  public UpgradeVipActivity target;

  /**
   * Each View field in this class holds one clickable view so that unbind can remove its click
   * listener.
   */
  public View view2131296831;

  public View view2131296833;

  public View view2131296800;

  public View view2131296803;

  public View view2131297194;

  public View view2131297228;

  /**
   * The back row has no field in the activity, so this is the only reference kept to it.
   */
  public View viewLlBack;

  /**
   * findRequiredView fails with an exception naming the field if the layout under source lacks
   * that id, so a layout change must keep every bound id.
   */
  public UpgradeVipActivity_ViewBinding(final UpgradeVipActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_right_btn, "field 'tvRightBtn'"), com.android.audio.peiyinya.R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.ivHead = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.iv_head, "field 'ivHead'"), com.android.audio.peiyinya.R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_nickname, "field 'tvNickname'"), com.android.audio.peiyinya.R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvStatus = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_status, "field 'tvStatus'"), com.android.audio.peiyinya.R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.recyclerView, "field 'recyclerView'"), com.android.audio.peiyinya.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method because this one view fills a field and
    // also forwards clicks.
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.iv_we_chat_selected, "field 'ivWeChatSelected' and method 'onClick'");
    target.ivWeChatSelected = Utils.castView(view, com.android.audio.peiyinya.R.id.iv_we_chat_selected, "field 'ivWeChatSelected'", ImageView.class);
    view2131296831 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onClick's switch can tell the views apart by id.
        target.onClick(p0);
      }
    });
    // The shared view variable is reused for each clickable view in turn.
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.cl_we_chat, "field 'clWeChat' and method 'onClick'");
    target.clWeChat = Utils.castView(view, com.android.audio.peiyinya.R.id.cl_we_chat, "field 'clWeChat'", ConstraintLayout.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.iv_ali_pay_selected, "field 'ivAliPaySelected' and method 'onClick'");
    target.ivAliPaySelected = Utils.castView(view, com.android.audio.peiyinya.R.id.iv_ali_pay_selected, "field 'ivAliPaySelected'", ImageView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.cl_ali_pay, "field 'clAliPay' and method 'onClick'");
    target.clAliPay = Utils.castView(view, com.android.audio.peiyinya.R.id.cl_ali_pay, "field 'clAliPay'", ConstraintLayout.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The coupon list and its container only fill fields; no click handler is attached.
    target.rvCoupon = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.rv_coupon, "field 'rvCoupon'"), com.android.audio.peiyinya.R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.llCoupon = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.ll_coupon, "field 'llCoupon'"), com.android.audio.peiyinya.R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_use_rules, "field 'tvUseRules' and method 'onClick'");
    target.tvUseRules = Utils.castView(view, com.android.audio.peiyinya.R.id.tv_use_rules, "field 'tvUseRules'", TextView.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVipIntro = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.iv_vip_intro, "field 'ivVipIntro'"), com.android.audio.peiyinya.R.id.iv_vip_intro, "field 'ivVipIntro'", ImageView.class);
    target.tvTips10 = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_tips_10, "field 'tvTips10'"), com.android.audio.peiyinya.R.id.tv_tips_10, "field 'tvTips10'", TextView.class);
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_open_svip, "field 'tvOpenSvip' and method 'onClick'");
    target.tvOpenSvip = Utils.castView(view, com.android.audio.peiyinya.R.id.tv_open_svip, "field 'tvOpenSvip'", TextView.class);
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back is bound only for its click, with no field set on target.
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    UpgradeVipActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the instance counts as unbound even while the views
    // are being released.
    this.target = null;

    // Clearing the activity's view fields lets the views be collected after unbinding.
    target.title = null;
    target.tvRightBtn = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvStatus = null;
    target.recyclerView = null;
    target.ivWeChatSelected = null;
    target.clWeChat = null;
    target.ivAliPaySelected = null;
    target.clAliPay = null;
    target.rvCoupon = null;
    target.llCoupon = null;
    target.tvUseRules = null;
    target.ivVipIntro = null;
    target.tvTips10 = null;
    target.tvOpenSvip = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
