package com.android.yz.pyy.dialog;

import android.view.View;

public final class ExchangeVipFragment_ViewBinding$BindClickListener extends o0.b_2 {
  public final ExchangeVipFragment fragment;

  public ExchangeVipFragment_ViewBinding$BindClickListener(ExchangeVipFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(View p0) {
    fragment.onClick(p0);
  }
}
