package com.android.yz.pyy.bean.event;

public class CouponStatusEvent {

    private String status;

    public CouponStatusEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
