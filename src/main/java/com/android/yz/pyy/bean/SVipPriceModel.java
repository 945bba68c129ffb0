package com.android.yz.pyy.bean;

public class SVipPriceModel {

    private String viptype;
    private String time;
    private String rmb;
    private String rmbshow;
    private String per;
    private String pertype;
    private boolean select;
    private boolean couponSelect;
    private String yhqid;
    private String yhrmb;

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

    public boolean isCouponSelect() {
        return couponSelect;
    }

    public boolean isSelect() {
        return select;
    }

    public String getYhqid() {
        return yhqid;
    }

    public String getYhrmb() {
        return yhrmb;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setCouponSelect(boolean couponSelect) {
        this.couponSelect = couponSelect;
    }
}
