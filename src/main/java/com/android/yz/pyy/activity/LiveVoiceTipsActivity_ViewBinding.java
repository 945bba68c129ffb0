package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class LiveVoiceTipsActivity_ViewBinding implements Unbinder {
    public LiveVoiceTipsActivity_ViewBinding(LiveVoiceTipsActivity activity, View view) {
        View backView = n0.c_2.b(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        activity.llBack = n0.c_2.a(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView.setOnClickListener(new LiveVoiceTipsBackClickListener(activity));
        activity.title = n0.c_2.a(n0.c_2.b(view, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        activity.tvRightBtn = n0.c_2.a(n0.c_2.b(view, R.id.tv_right_btn, "field \'tvRightBtn\'"), R.id.tv_right_btn, "field \'tvRightBtn\'", TextView.class);
        activity.llPublicTitle = n0.c_2.a(n0.c_2.b(view, R.id.ll_public_title, "field \'llPublicTitle\'"), R.id.ll_public_title, "field \'llPublicTitle\'", LinearLayout.class);
        activity.imgTips = n0.c_2.a(n0.c_2.b(view, R.id.img_tips, "field \'imgTips\'"), R.id.img_tips, "field \'imgTips\'", ImageView.class);
        View nextView = n0.c_2.b(view, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        activity.tvNext = n0.c_2.a(nextView, R.id.tv_next, "field \'tvNext\'", TextView.class);
        nextView.setOnClickListener(new LiveVoiceTipsNextClickListener(activity));
    }
}
