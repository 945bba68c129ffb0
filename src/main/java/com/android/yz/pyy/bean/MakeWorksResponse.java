package com.android.yz.pyy.bean;

public class MakeWorksResponse {

    private String wkid;
    private String shareurl;

    public String getShareurl() {
        return shareurl;
    }

    public String getWkid() {
        return wkid;
    }
}
