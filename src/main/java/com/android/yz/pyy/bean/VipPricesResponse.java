package com.android.yz.pyy.bean;

public class VipPricesResponse {

    private String jbsviplist;

    public String getJbsviplist() {
        return jbsviplist;
    }
}
