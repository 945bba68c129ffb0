package com.android.yz.pyy.bean.v2model;

public class CommissionRateResponse {

    private String perparent;
    private String pergrand;

    public String getPergrand() {
        return pergrand;
    }

    public String getPerparent() {
        return perparent;
    }
}
