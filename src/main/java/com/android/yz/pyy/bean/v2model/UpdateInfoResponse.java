package com.android.yz.pyy.bean.v2model;

public class UpdateInfoResponse {

    private String uptype;
    private String apkurl;
    private String despimgurl;

    public String getApkurl() {
        return apkurl;
    }

    public String getDespimgurl() {
        return despimgurl;
    }

    public String getUptype() {
        return uptype;
    }
}
