package com.android.yz.pyy.activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class UserInfoActivity_ViewBinding$UnbindPhoneClick extends DebouncingClickListener {

    public final UserInfoActivity activity;
    public UserInfoActivity_ViewBinding$UnbindPhoneClick(UserInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
