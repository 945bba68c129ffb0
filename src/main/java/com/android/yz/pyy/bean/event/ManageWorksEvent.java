package com.android.yz.pyy.bean.event;

public class ManageWorksEvent {

    private String eventType;

    public ManageWorksEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
