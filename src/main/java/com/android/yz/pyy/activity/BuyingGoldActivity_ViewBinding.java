package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class BuyingGoldActivity_ViewBinding implements Unbinder {
  public BuyingGoldActivity target;

  public View backView;

  public View wxPayView;

  public View aliPayView;

  public View payView;

  public BuyingGoldActivity_ViewBinding(final BuyingGoldActivity target, View source) {
    this.target = target;

    View view;
    view = o0.c_2.b(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = o0.c_2.a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
    target.title = o0.c_2.a(o0.c_2.b(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = o0.c_2.a(o0.c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.recyclerView = o0.c_2.a(o0.c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgWxSelect = o0.c_2.a(o0.c_2.b(source, R.id.img_wx_select, "field 'imgWxSelect'"), R.id.img_wx_select, "field 'imgWxSelect'", ImageView.class);
    view = o0.c_2.b(source, R.id.ll_wx_pay, "field 'llWxPay' and method 'onClick'");
    target.llWxPay = o0.c_2.a(view, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
    wxPayView = view;
    view.setOnClickListener(new WxPayClickListener(target));
    target.imgAlipaySelect = o0.c_2.a(o0.c_2.b(source, R.id.img_alipay_select, "field 'imgAlipaySelect'"), R.id.img_alipay_select, "field 'imgAlipaySelect'", ImageView.class);
    view = o0.c_2.b(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onClick'");
    target.llAliPay = o0.c_2.a(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    aliPayView = view;
    view.setOnClickListener(new AliPayClickListener(target));
    view = o0.c_2.b(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = o0.c_2.a(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payView = view;
    view.setOnClickListener(new PayButtonClickListener(target));
  }

  @Override
  public final void unbind() {
    BuyingGoldActivity target = this.target;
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

    backView.setOnClickListener(null);
    backView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    payView.setOnClickListener(null);
    payView = null;
  }

  public static final class BackClickListener extends o0.b_2 {
    public final BuyingGoldActivity activity;

    public BackClickListener(BuyingGoldActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void a(View view) {
      activity.onClick(view);
    }
  }

  public static final class WxPayClickListener extends o0.b_2 {
    public final BuyingGoldActivity activity;

    public WxPayClickListener(BuyingGoldActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void a(View view) {
      activity.onClick(view);
    }
  }

  public static final class AliPayClickListener extends o0.b_2 {
    public final BuyingGoldActivity activity;

    public AliPayClickListener(BuyingGoldActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void a(View view) {
      activity.onClick(view);
    }
  }

  public static final class PayButtonClickListener extends o0.b_2 {
    public final BuyingGoldActivity activity;

    public PayButtonClickListener(BuyingGoldActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void a(View view) {
      activity.onClick(view);
    }
  }
}
