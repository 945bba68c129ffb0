package com.android.yz.pyy.bean.event;

public class HideKeyboardEvent {

    private boolean hide;

    public HideKeyboardEvent(boolean hide) {
        this.hide = hide;
    }

    public boolean isHide() {
        return hide;
    }
}
