package com.android.yz.pyy.bean.v2model;

public class DeviceInfoResponse {

    private String did;

    public String getDid() {
        return did;
    }
}
