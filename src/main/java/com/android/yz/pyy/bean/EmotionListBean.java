package com.android.yz.pyy.bean;

public class EmotionListBean {

    private String code;
    private String title;
    private String desc;
    private String icon;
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
