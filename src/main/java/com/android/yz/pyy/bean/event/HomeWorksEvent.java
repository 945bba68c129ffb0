package com.android.yz.pyy.bean.event;

public class HomeWorksEvent {

    private String eventType;

    public HomeWorksEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
