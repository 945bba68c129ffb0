package com.android.yz.pyy.bean;

public class BuyGoldListBean {

    private String jb;
    private String rmb;
    private String rmbshow;
    private String per;

    public String getJb() {
        return jb;
    }

    public String getPer() {
        return per;
    }

    public String getRmb() {
        return rmb;
    }

    public String getRmbshow() {
        return rmbshow;
    }
}
