package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class InvitationDetailsActivity_ViewBinding implements Unbinder {
    public InvitationDetailsActivity_ViewBinding(InvitationDetailsActivity activity, View view) {
        activity.viewPager = n0.c_2.a(n0.c_2.b(view, R.id.view_pager, "field \'viewPager\'"), R.id.view_pager, "field \'viewPager\'", ViewPager.class);
        activity.tv_xiaji = n0.c_2.a(n0.c_2.b(view, R.id.tv_xiaji, "field \'tv_xiaji\'"), R.id.tv_xiaji, "field \'tv_xiaji\'", TextView.class);
        activity.tv_xiaji_line = n0.c_2.a(n0.c_2.b(view, R.id.tv_xiaji_line, "field \'tv_xiaji_line\'"), R.id.tv_xiaji_line, "field \'tv_xiaji_line\'", TextView.class);
        activity.tv_xiaxiaji = n0.c_2.a(n0.c_2.b(view, R.id.tv_xiaxiaji, "field \'tv_xiaxiaji\'"), R.id.tv_xiaxiaji, "field \'tv_xiaxiaji\'", TextView.class);
        activity.tv_xiaxiaji_line = n0.c_2.a(n0.c_2.b(view, R.id.tv_xiaxiaji_line, "field \'tv_xiaxiaji_line\'"), R.id.tv_xiaxiaji_line, "field \'tv_xiaxiaji_line\'", TextView.class);
        activity.viewStatus = n0.c_2.b(view, R.id.view_status, "field \'viewStatus\'");
        n0.c_2.b(view, R.id.ll_back, "method \'onClick\'").setOnClickListener(new InvitationBackClickListener(activity));
        n0.c_2.b(view, R.id.tv_right_btn, "method \'onClick\'").setOnClickListener(new InvitationRightBtnClickListener(activity));
        n0.c_2.b(view, R.id.layout_xiaji, "method \'onClick\'").setOnClickListener(new InvitationXiajiClickListener(activity));
        n0.c_2.b(view, R.id.layout_xiaxiaji, "method \'onClick\'").setOnClickListener(new InvitationXiaxiajiClickListener(activity));
    }
}
