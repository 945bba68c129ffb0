package com.android.yz.pyy.bean;

public class CouponResponse {

    private String yhqid;
    private String desp;
    private String rmb;
    private String rmbtj;
    private String mint;
    private String status;
    private String cjsubtype;
    private String bgimg;
    private boolean selected;

    public String getBgimg() {
        return bgimg;
    }

    public String getCjsubtype() {
        return cjsubtype;
    }

    public String getDesp() {
        return desp;
    }

    public String getMint() {
        return mint;
    }

    public String getRmb() {
        return rmb;
    }

    public String getRmbtj() {
        return rmbtj;
    }

    public String getStatus() {
        return status;
    }

    public String getYhqid() {
        return yhqid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
