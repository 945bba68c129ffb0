package com.android.yz.pyy.bean;

public class VipEquityImgBean {

    private String doubleVipImg;

    public String getDoubleVipImg() {
        return doubleVipImg;
    }
}
