package com.android.yz.pyy.bean.v2model;

public class BillCashBean {

    private String ordername;
    private String ordertype;
    private String rctype;
    private String rmb;
    private String ctime;

    public String getCtime() {
        return ctime;
    }

    public String getOrdername() {
        return ordername;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getRctype() {
        return rctype;
    }

    public String getRmb() {
        return rmb;
    }
}
