package com.android.yz.pyy.bean.event;

public class WorksMakeEvent {

    private boolean refresh;

    public WorksMakeEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
