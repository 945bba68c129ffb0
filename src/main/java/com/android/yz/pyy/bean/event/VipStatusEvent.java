package com.android.yz.pyy.bean.event;

public class VipStatusEvent {

    private boolean open;

    public VipStatusEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
