package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewUtils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class ReflectActivity_ViewBinding implements Unbinder {
    public ReflectActivity_ViewBinding(ReflectActivity reflectActivity, View view) {
        View llBackView = ViewUtils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        reflectActivity.llBack = ViewUtils.castView(llBackView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView.setOnClickListener(new ReflectActivityLlBackListener(reflectActivity));
        reflectActivity.title = ViewUtils.castView(ViewUtils.findRequiredView(view, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        View tvRightBtnView = ViewUtils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
        reflectActivity.tvRightBtn = ViewUtils.castView(tvRightBtnView, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        tvRightBtnView.setOnClickListener(new ReflectActivityTvRightBtnListener(reflectActivity));
        reflectActivity.edit_money = ViewUtils.castView(ViewUtils.findRequiredView(view, R.id.edit_money, "field 'edit_money'"), R.id.edit_money, "field 'edit_money'", EditText.class);
        View tvGoReflectView = ViewUtils.findRequiredView(view, R.id.tv_go_reflect, "field 'tv_go_reflect' and method 'onClick'");
        reflectActivity.tv_go_reflect = ViewUtils.castView(tvGoReflectView, R.id.tv_go_reflect, "field 'tv_go_reflect'", TextView.class);
        tvGoReflectView.setOnClickListener(new ReflectActivityTvGoReflectListener(reflectActivity));
        View imgDelView = ViewUtils.findRequiredView(view, R.id.img_del, "field 'img_del' and method 'onClick'");
        reflectActivity.img_del = ViewUtils.castView(imgDelView, R.id.img_del, "field 'img_del'", ImageView.class);
        imgDelView.setOnClickListener(new ReflectActivityImgDelListener(reflectActivity));
        View tvWeixinView = ViewUtils.findRequiredView(view, R.id.tv_weixin, "field 'tv_weixin' and method 'onClick'");
        reflectActivity.tv_weixin = ViewUtils.castView(tvWeixinView, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
        tvWeixinView.setOnClickListener(new ReflectActivityTvWeixinListener(reflectActivity));
        reflectActivity.tv_all_money = ViewUtils.castView(ViewUtils.findRequiredView(view, R.id.tv_all_money, "field 'tv_all_money'"), R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
        reflectActivity.viewStatus = ViewUtils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        ViewUtils.findRequiredView(view, R.id.tv_select_all_money, "method 'onClick'").setOnClickListener(new ReflectActivityTvSelectAllMoneyListener(reflectActivity));
    }
}
