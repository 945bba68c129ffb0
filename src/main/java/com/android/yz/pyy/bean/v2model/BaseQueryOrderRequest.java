package com.android.yz.pyy.bean.v2model;

public class BaseQueryOrderRequest extends PublicRequest {

    private String crgid;

    public BaseQueryOrderRequest(String timestamp, String qd, String bimei, String simei, String did, String userid, String version, String crgid) {
        super(timestamp, qd, bimei, simei, did, userid, version);
        this.crgid = crgid;
    }

    public String getCrgid() {
        return crgid;
    }

    public void setCrgid(String crgid) {
        this.crgid = crgid;
    }
}
