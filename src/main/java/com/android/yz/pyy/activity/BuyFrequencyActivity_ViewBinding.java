package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

public class BuyFrequencyActivity_ViewBinding implements Unbinder {
  public BuyFrequencyActivity target;

  public View viewBack;

  public View viewBuy;

  public View viewWxPay;

  public View viewAliPay;

  public BuyFrequencyActivity_ViewBinding(final BuyFrequencyActivity target, View source) {
    this.target = target;

    View view;
    target.title = bindings.ViewFinder.castView(bindings.ViewFinder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.recyclerView = bindings.ViewFinder.castView(bindings.ViewFinder.findRequiredView(source, com.android.audio.peiyinya.R.id.recyclerView, "field 'recyclerView'"), com.android.audio.peiyinya.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgWxPay = bindings.ViewFinder.castView(bindings.ViewFinder.findRequiredView(source, com.android.audio.peiyinya.R.id.img_wx_pay, "field 'imgWxPay'"), com.android.audio.peiyinya.R.id.img_wx_pay, "field 'imgWxPay'", ImageView.class);
    target.imgAliPay = bindings.ViewFinder.castView(bindings.ViewFinder.findRequiredView(source, com.android.audio.peiyinya.R.id.img_ali_pay, "field 'imgAliPay'"), com.android.audio.peiyinya.R.id.img_ali_pay, "field 'imgAliPay'", ImageView.class);
    target.tv_counts = bindings.ViewFinder.castView(bindings.ViewFinder.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_counts, "field 'tv_counts'"), com.android.audio.peiyinya.R.id.tv_counts, "field 'tv_counts'", TextView.class);
    view = bindings.ViewFinder.findRequiredView(source, com.android.audio.peiyinya.R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new bindings.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = bindings.ViewFinder.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_buy, "method 'onViewClicked'");
    viewBuy = view;
    view.setOnClickListener(new bindings.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = bindings.ViewFinder.findRequiredView(source, com.android.audio.peiyinya.R.id.linear_wx_pay, "method 'onViewClicked'");
    viewWxPay = view;
    view.setOnClickListener(new bindings.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = bindings.ViewFinder.findRequiredView(source, com.android.audio.peiyinya.R.id.linear_ali_pay, "method 'onViewClicked'");
    viewAliPay = view;
    view.setOnClickListener(new bindings.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    BuyFrequencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.imgWxPay = null;
    target.imgAliPay = null;
    target.tv_counts = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
  }
}
