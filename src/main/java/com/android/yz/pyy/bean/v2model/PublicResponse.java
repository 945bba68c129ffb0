package com.android.yz.pyy.bean.v2model;

public class PublicResponse {

    private String rc;

    public String getRc() {
        return rc;
    }
}
