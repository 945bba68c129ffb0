package com.android.yz.pyy.bean.v2model;

public class CrtLiveWorkResponse {

    private String wkid;

    public String getWkid() {
        return wkid;
    }
}
