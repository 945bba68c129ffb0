package com.android.yz.pyy.bean;

public class Model4Invoice {

    private String crgid;
    private String rmb;

    public Model4Invoice(String crgid, String rmb) {
        this.crgid = crgid;
        this.rmb = rmb;
    }

    public String getCrgid() {
        return crgid;
    }

    public String getRmb() {
        return rmb;
    }
}
