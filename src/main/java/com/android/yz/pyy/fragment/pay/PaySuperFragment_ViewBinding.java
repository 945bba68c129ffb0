package com.android.yz.pyy.fragment.pay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import viewbinding.ViewBindingFinder;

public class PaySuperFragment_ViewBinding implements Unbinder {
    public PaySuperFragment_ViewBinding(PaySuperFragment paySuperFragment, View view) {
        paySuperFragment.tvTitle = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        paySuperFragment.tvVipTimes = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_vip_times, "field 'tvVipTimes'"), R.id.tv_vip_times, "field 'tvVipTimes'", TextView.class);
        View view2 = ViewBindingFinder.findRequiredView(view, R.id.relative_user, "field 'relativeUser' and method 'onViewClicked'");
        paySuperFragment.relativeUser = ViewBindingFinder.castView(view2, R.id.relative_user, "field 'relativeUser'", RelativeLayout.class);
        view2.setOnClickListener(new PaySuperClickListener(paySuperFragment));
        paySuperFragment.tvSvipTextNum = ViewBindingFinder.castView(ViewBindingFinder.findRequiredView(view, R.id.tv_svip_text_num, "field 'tvSvipTextNum'"), R.id.tv_svip_text_num, "field 'tvSvipTextNum'", TextView.class);
    }
}
