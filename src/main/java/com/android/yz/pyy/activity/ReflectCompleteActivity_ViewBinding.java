package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.TextView;

import binding.ViewUtils;
import butterknife.R;
import butterknife.Unbinder;

public class ReflectCompleteActivity_ViewBinding implements Unbinder {
    public ReflectCompleteActivity_ViewBinding(ReflectCompleteActivity reflectCompleteActivity, View view) {
        reflectCompleteActivity.title = ViewUtils.castView(ViewUtils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        reflectCompleteActivity.tvRightBtn = ViewUtils.castView(ViewUtils.findRequiredView(view, com.android.audio.peiyinya.R.id.tv_right_btn, "field 'tvRightBtn'"), com.android.audio.peiyinya.R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        reflectCompleteActivity.viewStatus = ViewUtils.findRequiredView(view, com.android.audio.peiyinya.R.id.view_status, "field 'viewStatus'");
        ViewUtils.findRequiredView(view, com.android.audio.peiyinya.R.id.ll_back, "method 'onClick'").setOnClickListener(new ReflectCompleteActivityLlBackListener(reflectCompleteActivity));
        ViewUtils.findRequiredView(view, com.android.audio.peiyinya.R.id.tv_submit, "method 'onClick'").setOnClickListener(new ReflectCompleteActivityTvSubmitListener(reflectCompleteActivity));
    }
}
