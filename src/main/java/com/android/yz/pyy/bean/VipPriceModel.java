package com.android.yz.pyy.bean;

public class VipPriceModel {

    private String viptype;
    private String time;
    private String rmb;
    private String rmbshow;
    private String per;
    private String pertype;
    private boolean select;

    public String getPer() {
        return per;
    }

    public String getPertype() {
        return pertype;
    }

    public String getRmb() {
        return rmb;
    }

    public String getRmbshow() {
        return rmbshow;
    }

    public String getTime() {
        return time;
    }

    public String getViptype() {
        return viptype;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
