package com.android.yz.pyy.bean.event;

public class ServiceMessageProSelectEvent {

    private String selectProString;

    public ServiceMessageProSelectEvent(String selectProString) {
        this.selectProString = selectProString;
    }

    public String getSelectProString() {
        return selectProString;
    }
}
