package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  public View[] clickViews;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack' and method 'onClick'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel' and method 'onClick'", ImageView.class);
    target.llImgCode = Utils.findRequiredViewAsType(source, R.id.ll_img_code, "field 'llImgCode'", LinearLayout.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode' and method 'onClick'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'", TextView.class);
    target.viewCodeLine = Utils.findRequiredView(source, R.id.view_code_line, "field 'viewCodeLine'");
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'", Button.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.checkboxPrivacy = Utils.findRequiredViewAsType(source, R.id.checkbox_privacy, "field 'checkboxPrivacy'", CheckBox.class);
    target.layout_yszc = Utils.findRequiredViewAsType(source, R.id.layout_yszc, "field 'layout_yszc'", LinearLayout.class);
    target.llBjLogin = Utils.findRequiredViewAsType(source, R.id.ll_bj_login, "field 'llBjLogin' and method 'onClick'", LinearLayout.class);

    int[] ids = {R.id.tv_right_btn, R.id.ll_back, R.id.img_del, R.id.img_code, R.id.tv_get_code, R.id.btn_bind,
        R.id.ll_bj_login, R.id.tv_user_manager, R.id.tv_privacy};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      clickViews[i] = view;
    }
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatus = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llBack = null;
    target.etPhone = null;
    target.imgDel = null;
    target.llImgCode = null;
    target.etImgCode = null;
    target.imgCode = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.viewCodeLine = null;
    target.btnBind = null;
    target.tvTishi = null;
    target.checkboxPrivacy = null;
    target.layout_yszc = null;
    target.llBjLogin = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
