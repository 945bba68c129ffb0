package com.android.yz.pyy.fragment.pay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import viewbinding.ViewBindingFinder;

public class PayGeneralFragment_ViewBinding implements Unbinder {
    public PayGeneralFragment_ViewBinding(PayGeneralFragment payGeneralFragment, View view) {
        payGeneralFragment.tvTitle = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        payGeneralFragment.tvVipTimes = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_vip_times, "field 'tvVipTimes'"), R.id.tv_vip_times, "field 'tvVipTimes'", TextView.class);
        View view2 = ViewBindingFinder.findRequiredView(view, R.id.relative_user, "field 'relativeUser' and method 'onViewClicked'");
        payGeneralFragment.relativeUser = ViewBindingFinder.castView(view2, R.id.relative_user, "field 'relativeUser'", RelativeLayout.class);
        view2.setOnClickListener(new PayGeneralClickListener(payGeneralFragment));
    }
}
