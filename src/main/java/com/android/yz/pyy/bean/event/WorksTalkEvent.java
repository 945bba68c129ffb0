package com.android.yz.pyy.bean.event;

public class WorksTalkEvent {

    private boolean refresh;

    public WorksTalkEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
