package com.android.yz.pyy.bean.event;

public class PubEventBus {

    private String eventType;
    private int position;
    private String data;

    public PubEventBus(String eventType, int position, String data) {
        this.eventType = eventType;
        this.position = position;
        this.data = data;
    }

    public String getEventType() {
        return eventType;
    }
}
