/*
 * Click listener for the logout view; forwards each debounced click to UserInfoActivity.onClick,
 * where the view id selects the logout confirmation branch.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UserInfoActivity_ViewBinding$LoginoutClick extends DebouncingOnClickListener {

    public final UserInfoActivity activity;
    public UserInfoActivity_ViewBinding$LoginoutClick(UserInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
