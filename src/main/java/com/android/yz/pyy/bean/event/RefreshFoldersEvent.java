package com.android.yz.pyy.bean.event;

public class RefreshFoldersEvent {

    private boolean refresh;

    public RefreshFoldersEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
