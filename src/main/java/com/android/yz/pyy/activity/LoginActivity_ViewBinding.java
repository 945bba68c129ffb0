/*
 * Binds LoginActivity's views by id and wires five clickable views to its onClick; unbind undoes
 * all of it. Each view is found under source with findRequiredView, which throws with the quoted
 * description if the id is missing, then castView converts it to the field's type. Every clickable
 * view gets its own listener class, but all of them call the same onClick, which switches on the
 * view id. The clickable views are also kept in fields so unbind can detach their listeners.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it.
   */
  public LoginActivity target;

  public View llBackView;

  public View imgWxLoginView;

  public View tvUserManagerView;

  public View tvPrivacyView;

  public View tvOtherLoginView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$BackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    // The back, WeChat, agreement, privacy and other-login views each follow the same pattern:
    // look up, cast, store the view, then attach a listener.
    view = Utils.findRequiredView(source, R.id.img_wx_login, "field 'imgWxLogin' and method 'onClick'");
    target.imgWxLogin = Utils.castView(view, R.id.img_wx_login, "field 'imgWxLogin'", ImageView.class);
    imgWxLoginView = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$ImgWxLoginClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_user_manager, "field 'tvUserManager' and method 'onClick'");
    target.tvUserManager = Utils.castView(view, R.id.tv_user_manager, "field 'tvUserManager'", TextView.class);
    tvUserManagerView = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$TvUserManagerClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$TvPrivacyClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_other_login, "field 'tvOtherLogin' and method 'onClick'");
    target.tvOtherLogin = Utils.castView(view, R.id.tv_other_login, "field 'tvOtherLogin'", TextView.class);
    tvOtherLoginView = view;
    view.setOnClickListener(new LoginActivity_ViewBinding$TvOtherLoginClickListener(target));
    // The checkbox gets no click listener here; LoginActivity attaches its own change listener
    // after binding.
    target.checkboxPrivacy = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_privacy, "field 'checkboxPrivacy'"), R.id.checkbox_privacy, "field 'checkboxPrivacy'", CheckBox.class);
    // viewStatus is declared as a plain View, so no castView step is needed.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
  }

  @Override
  public void unbind() {
    final LoginActivity target = this.target;
    // unbind nulls target first, so a second call finds it null and throws here.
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

    // Listeners are removed so these views no longer hold listener objects that point at the
    // activity.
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
