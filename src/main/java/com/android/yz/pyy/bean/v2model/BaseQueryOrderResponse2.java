package com.android.yz.pyy.bean.v2model;

public class BaseQueryOrderResponse2 {

    private String status;

    public String getStatus() {
        return status;
    }
}
