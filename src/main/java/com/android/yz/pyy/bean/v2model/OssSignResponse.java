package com.android.yz.pyy.bean.v2model;

public class OssSignResponse {

    private String sign;

    public String getSign() {
        return sign;
    }
}
