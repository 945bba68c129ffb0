package com.android.yz.pyy.bean;

public class UpgradeVipPriceResponse {

    private String upsviptype;
    private String rmb;
    private String originrmb;
    private boolean select;

    public String getOriginrmb() {
        return originrmb;
    }

    public String getRmb() {
        return rmb;
    }

    public String getUpsviptype() {
        return upsviptype;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
