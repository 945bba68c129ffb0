package com.android.yz.pyy.bean;

public class CarMyBean {

    private String keyno;
    private String days;
    private String status;
    private String viptype;
    private boolean select;

    public String getDays() {
        return days;
    }

    public String getKeyno() {
        return keyno;
    }

    public String getStatus() {
        return status;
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
