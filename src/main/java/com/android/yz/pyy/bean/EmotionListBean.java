package com.android.yz.pyy.bean;

public class EmotionListBean {

    private String code;
    private String title;
    private String desc;
    private String icon;
    private String url;
    private int playStatus;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
