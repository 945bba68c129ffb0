package com.android.yz.pyy.bean.v2model;

public class BillCharBean {

    private String txt;
    private int txtnum;
    private long ctime;

    public long getCtime() {
        return ctime;
    }

    public String getTxt() {
        return txt;
    }

    public int getTxtnum() {
        return txtnum;
    }
}
