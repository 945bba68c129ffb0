package com.android.yz.pyy.bean;

public class XiaomiResponse {

    private Integer code;

    public Integer getCode() {
        return code;
    }
}
