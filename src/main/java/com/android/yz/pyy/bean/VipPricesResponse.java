package com.android.yz.pyy.bean;

public class VipPricesResponse {

    private String jbsviplist;
    private String jbviplist;

    public String getJbsviplist() {
        return jbsviplist;
    }

    public String getJbviplist() {
        return jbviplist;
    }
}
