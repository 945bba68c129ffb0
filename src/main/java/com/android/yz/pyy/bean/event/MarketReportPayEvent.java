package com.android.yz.pyy.bean.event;

public class MarketReportPayEvent {

    private boolean success;

    public MarketReportPayEvent(boolean success) {
        this.success = success;
    }
}
