package com.android.yz.pyy.bean.v2model;

public class QryLiveWorkResponse {

    private String wkname;
    private String voicetext;
    private int txtnum;
    private String speakerid;
    private String speakername;
    private String cover;
    private String bgname;
    private String price;
    private String initprice;
    private String isurgent;
    private String crgstatus;
    private String processstatus;
    private String url1;
    private String videourl;
    private String videocover;

    public String getBgname() {
        return bgname;
    }

    public String getCover() {
        return cover;
    }

    public String getCrgstatus() {
        return crgstatus;
    }

    public String getInitprice() {
        return initprice;
    }

    public String getIsurgent() {
        return isurgent;
    }

    public String getPrice() {
        return price;
    }

    public String getProcessstatus() {
        return processstatus;
    }

    public String getSpeakerid() {
        return speakerid;
    }

    public String getSpeakername() {
        return speakername;
    }

    public int getTxtnum() {
        return txtnum;
    }

    public String getUrl1() {
        return url1;
    }

    public String getVideocover() {
        return videocover;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getVoicetext() {
        return voicetext;
    }

    public String getWkname() {
        return wkname;
    }
}
