package com.android.yz.pyy.bean;

public class EmotionBean {

    private String code;
    private String title;
    private String desc;
    private String url;
    private String icon_app;
    private int playStatus;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon_app() {
        return icon_app;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
