package com.android.yz.pyy.bean;

public class MoreTtsMakeUpload {

    private String wkid;

    public String getWkid() {
        return wkid;
    }
}
