package com.android.yz.pyy.bean;

public class MultiListBean {

    private String headpath;
    private String voiceauthor;
    private String voicetext;

    public String getHeadpath() {
        return headpath;
    }

    public String getVoiceauthor() {
        return voiceauthor;
    }

    public String getVoicetext() {
        return voicetext;
    }
}
