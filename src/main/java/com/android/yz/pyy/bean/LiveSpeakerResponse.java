package com.android.yz.pyy.bean;

public class LiveSpeakerResponse {

    private String speakerid;
    private String speakername;
    private String cover;
    private String desp;
    private String musicnum;
    private String score;

    public String getCover() {
        return cover;
    }

    public String getDesp() {
        return desp;
    }

    public String getMusicnum() {
        return musicnum;
    }

    public String getScore() {
        return score;
    }

    public String getSpeakerid() {
        return speakerid;
    }

    public String getSpeakername() {
        return speakername;
    }
}
