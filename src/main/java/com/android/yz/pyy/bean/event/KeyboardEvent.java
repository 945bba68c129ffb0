package com.android.yz.pyy.bean.event;

public class KeyboardEvent {

    private String eventType;

    public KeyboardEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
