package com.android.yz.pyy.bean;

public class NuiResponse {

    private String appkey;
    private String token;

    public String getAppkey() {
        return appkey;
    }

    public String getToken() {
        return token;
    }
}
