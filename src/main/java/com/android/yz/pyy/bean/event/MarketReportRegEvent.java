package com.android.yz.pyy.bean.event;

public class MarketReportRegEvent {

    private boolean success;

    public MarketReportRegEvent(boolean success) {
        this.success = success;
    }
}
