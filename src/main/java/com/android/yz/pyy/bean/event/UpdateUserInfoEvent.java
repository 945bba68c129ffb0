package com.android.yz.pyy.bean.event;

public class UpdateUserInfoEvent {

    private boolean refresh;

    public UpdateUserInfoEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
