/*
 * Connects BuyingGoldActivity to its layout. Each view is looked up by ID, type-checked with
 * Utils.castView and stored in the activity's public fields. The four clickable views (back, wx
 * pay, ali pay and the pay button) each get a listener that forwards to the activity's single
 * onClick. Those views are also kept here so that unbind can detach the listeners and null every
 * field.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class BuyingGoldActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  public BuyingGoldActivity target;

  /**
   * The four saved views below are used only so that unbind can remove their click listeners.
   */
  public View backView;

  public View wxPayView;

  public View aliPayView;

  public View payView;

  public BuyingGoldActivity_ViewBinding(final BuyingGoldActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgWxSelect = Utils.castView(Utils.findRequiredView(source, R.id.img_wx_select, "field 'imgWxSelect'"), R.id.img_wx_select, "field 'imgWxSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "field 'llWxPay' and method 'onClick'");
    target.llWxPay = Utils.castView(view, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
    wxPayView = view;
    view.setOnClickListener(new WxPayClickListener(target));
    target.imgAlipaySelect = Utils.castView(Utils.findRequiredView(source, R.id.img_alipay_select, "field 'imgAlipaySelect'"), R.id.img_alipay_select, "field 'imgAlipaySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onClick'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    aliPayView = view;
    view.setOnClickListener(new AliPayClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payView = view;
    view.setOnClickListener(new PayButtonClickListener(target));
  }

  @Override
  public final void unbind() {
    BuyingGoldActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.recyclerView = null;
    target.imgWxSelect = null;
    target.llWxPay = null;
    target.imgAlipaySelect = null;
    target.llAliPay = null;
    target.btnPay = null;

    // The listeners hold the activity, so each one is detached before its view reference is
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    payView.setOnClickListener(null);
    payView = null;
  }

  /**
   * All four listener classes forward to the same onClick, which tells views apart by ID.
   * DebouncingOnClickListener ignores clicks that arrive before it re-enables on the next
   * main-thread pass, so a fast double tap runs onClick once.
   */
  public static final class BackClickListener extends DebouncingOnClickListener {
    public final BuyingGoldActivity activity;

    public BackClickListener(BuyingGoldActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick(view);
    }
  }

  /**
   * Forwards wx-pay row clicks, which set payType to 2.
   */
  public static final class WxPayClickListener extends DebouncingOnClickListener {
    public final BuyingGoldActivity activity;

    public WxPayClickListener(BuyingGoldActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick(view);
    }
  }

  /**
   * Forwards ali-pay row clicks, which set payType to 1.
   */
  public static final class AliPayClickListener extends DebouncingOnClickListener {
    public final BuyingGoldActivity activity;

    public AliPayClickListener(BuyingGoldActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick(view);
    }
  }

  /**
   * Forwards pay-button clicks, which start the login check and the cash order.
   */
  public static final class PayButtonClickListener extends DebouncingOnClickListener {
    public final BuyingGoldActivity activity;

    public PayButtonClickListener(BuyingGoldActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick(view);
    }
  }
}
