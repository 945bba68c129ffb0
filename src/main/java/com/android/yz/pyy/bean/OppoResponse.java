package com.android.yz.pyy.bean;

public class OppoResponse {

    private int ret;

    public int getRet() {
        return ret;
    }
}
