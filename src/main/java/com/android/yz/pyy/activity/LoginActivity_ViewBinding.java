package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import o0.c_2;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View llBackView;

  public View imgWxLoginView;

  public View tvUserManagerView;

  public View tvPrivacyView;

  public View tvOtherLoginView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.b(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = c_2.a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$BackClickListener(target));
    target.title = c_2.a(c_2.b(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = c_2.a(c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = c_2.a(c_2.b(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    view = c_2.b(source, R.id.img_wx_login, "field 'imgWxLogin' and method 'onClick'");
    target.imgWxLogin = c_2.a(view, R.id.img_wx_login, "field 'imgWxLogin'", ImageView.class);
    imgWxLoginView = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$ImgWxLoginClickListener(target));
    view = c_2.b(source, R.id.tv_user_manager, "field 'tvUserManager' and method 'onClick'");
    target.tvUserManager = c_2.a(view, R.id.tv_user_manager, "field 'tvUserManager'", TextView.class);
    tvUserManagerView = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$TvUserManagerClickListener(target));
    view = c_2.b(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = c_2.a(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$TvPrivacyClickListener(target));
    view = c_2.b(source, R.id.tv_other_login, "field 'tvOtherLogin' and method 'onClick'");
    target.tvOtherLogin = c_2.a(view, R.id.tv_other_login, "field 'tvOtherLogin'", TextView.class);
    tvOtherLoginView = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$TvOtherLoginClickListener(target));
    target.checkboxPrivacy = c_2.a(c_2.b(source, R.id.checkbox_privacy, "field 'checkboxPrivacy'"), R.id.checkbox_privacy, "field 'checkboxPrivacy'", CheckBox.class);
    target.viewStatus = c_2.b(source, R.id.view_status, "field 'viewStatus'");
  }

  @Override
  public void unbind() {
    final LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.imgWxLogin = null;
    target.tvUserManager = null;
    target.tvPrivacy = null;
    target.tvOtherLogin = null;
    target.checkboxPrivacy = null;
    target.viewStatus = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    imgWxLoginView.setOnClickListener(null);
    imgWxLoginView = null;
    tvUserManagerView.setOnClickListener(null);
    tvUserManagerView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvOtherLoginView.setOnClickListener(null);
    tvOtherLoginView = null;
  }
}
