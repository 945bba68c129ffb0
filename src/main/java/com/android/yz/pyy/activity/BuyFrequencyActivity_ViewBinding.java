/*
 * Binds BuyFrequencyActivity's views and clicks from an already inflated view tree, then undoes
 * that binding. The constructor looks up each required view by id and casts five of them into the
 * activity's fields. It hooks four clickable views to the activity's single onViewClicked handler
 * and keeps those views here so unbind can detach them later. unbind may run only once after
 * construction, because a second call throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the target and the four click views only so unbind can clear them; the caller holds this
 * Unbinder and calls unbind when the views go away.
 */
public class BuyFrequencyActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  public BuyFrequencyActivity target;

  public View viewBack;

  public View viewBuy;

  public View viewWxPay;

  public View viewAliPay;

  public BuyFrequencyActivity_ViewBinding(final BuyFrequencyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field if the id is absent, and castView
    // fails if the view has the wrong type, so a layout mismatch surfaces at bind time rather than
    // later.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.recyclerView, "field 'recyclerView'"), com.android.audio.peiyinya.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgWxPay = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.img_wx_pay, "field 'imgWxPay'"), com.android.audio.peiyinya.R.id.img_wx_pay, "field 'imgWxPay'", ImageView.class);
    target.imgAliPay = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.img_ali_pay, "field 'imgAliPay'"), com.android.audio.peiyinya.R.id.img_ali_pay, "field 'imgAliPay'", ImageView.class);
    target.tv_counts = Utils.castView(Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_counts, "field 'tv_counts'"), com.android.audio.peiyinya.R.id.tv_counts, "field 'tv_counts'", TextView.class);
    // The same local is reused for each clickable view; the field copy is what lets unbind reach
    // it.
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    // Debouncing drops rapid repeat clicks, so one tap on back, buy or a pay option reaches
    // onViewClicked once, and the handler tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.tv_buy, "method 'onViewClicked'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.linear_wx_pay, "method 'onViewClicked'");
    viewWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.audio.peiyinya.R.id.linear_ali_pay, "method 'onViewClicked'");
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    BuyFrequencyActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.imgWxPay = null;
    target.imgAliPay = null;
    target.tv_counts = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks that point at the activity.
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
